package com.renlara.androidapp.mvp.view.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Registered with DI and the manifest; nothing in the app opens it, so it shows nothing.
 */
class Successful : AppCompatActivity()
