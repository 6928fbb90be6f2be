package com.renlara.androidapp.helper

import androidx.appcompat.app.AppCompatActivity

/**
 * Registered with DI and the manifest; nothing in the app opens it (DashboardActivity's
 * IMAGE_SELECTION result is never asked for), so it shows nothing.
 */
class ImageLoaderActivity : AppCompatActivity()
