/*
 * Splash screen: it shows activity_loading, runs the progress image from 0 to 100 with a 3000
 * duration argument and rotates the needle image between -90 and 90 degrees with a 2500 argument,
 * then opens sign-in on a timer.
 */
package com.renlara.androidapp.mvp.view.ui

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Animate
import com.renlara.androidapp.helper.Navigate
import com.renlara.androidapp.mvp.view.signin.SigninActivity
import com.renlara.androidapp.util.widget.ProgressImage

class Loading : AppCompatActivity() {

    private val waitForAPI = object : Runnable {
        override fun run() {

            Navigate.startActivityClearAll(this@Loading, SigninActivity::class)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)

        findViewById<ProgressImage>(R.id.vlImage).setProgress(0, 100, 3000)
        Animate.rotateThis(findViewById<AppCompatImageView>(R.id.dash_needle_over), 2500, -90f, 90f)
        // After 5000 ms the runnable passes SigninActivity to Navigate.startActivityClearAll, and
        // no condition is checked first, so the delay alone decides when the screen moves on.
        Handler().postDelayed(waitForAPI, 5000)
    }

}
