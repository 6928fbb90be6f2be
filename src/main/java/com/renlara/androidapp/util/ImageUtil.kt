/*
 * Frees disk space by deleting everything under the app's cache directory, subfolders included;
 * when the directory cannot be listed, nothing is deleted.
 */
package com.renlara.androidapp.util

import android.content.Context

/**
 * Image files the app keeps for a while.
 */
object ImageUtil {

    /**
     * Empties the app's cache directory, where image loads leave their files. The profile picture
     * lives in the app's "user_images" directory and stays.
     */
    fun deleteCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
