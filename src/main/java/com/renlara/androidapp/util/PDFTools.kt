/*
 * Opens a URL through an ACTION_VIEW intent, so the system picks the app; with a null activity
 * nothing is started.
 */
package com.renlara.androidapp.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Hands a document's link to the apps of the device.
 */
object PDFTools {

    /**
     * Opens the PDF at the URL in whichever app views such links (browser or PDF reader).
     */
    fun showPDFUrl(activity: Activity?, url: String) {
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
