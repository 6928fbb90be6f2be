package com.renlara.androidapp.di.module


/**
 * Being private to the file, this is visible only inside IGIAppModule.kt.
 */
private const val ACCESS_TOKEN = "YOUR_ACCESS_TOKEN"
