/*
 * Shows the splash screen, clears notifications named in the launching intent, and then routes to
 * the next screen based on stored preference flags. Routing happens once, in onCreate. The action
 * bar is shown or hidden through runnables posted on one Handler, and each scheduling method first
 * removes its pending runnable before doing anything else.
 */
package com.renlara.androidapp.mvp.view.splash

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Helper
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.view.dashboard.DashboardActivity
import com.renlara.androidapp.mvp.view.signin.SigninActivity
import com.renlara.androidapp.mvp.view.tutorial.TutorialActivity
import com.renlara.androidapp.util.RxPaymentActivity

import javax.inject.Inject

class SplashActivity : AppCompatActivity(), SplashInterfaces.SplashActivityView {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper


    /**
     * A Handler built without a looper binds to the looper of the thread that creates the
     * activity, so its runnables run on the UI thread.
     */
    private val mHideHandler = Handler()

    private val mShowPart2Runnable = Runnable {
        // Delayed display of UI elements
        supportActionBar?.show()
    }
    /**
     * Posted by delayedHide.
     */
    private val mHideRunnable = Runnable { hideActionBar() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // This runs before routing, so notifications named in the launch extras are cancelled
        // before the next screen is chosen.
        notificationClear()
        hideActionBar()


        // getBoolean returns a nullable value, so !! throws if a flag comes back null. With
        // isTouch true, isLogin false goes to SigninActivity and true goes to RxPaymentActivity,
        // both with 500.
        val isTouch = preferencesHelper.getBoolean("isTouch")!!
        if (isTouch) {
            val isLogin = preferencesHelper.getBoolean("isLogin")!!
            if (!isLogin) {
                Helper.makeDelay(this, SigninActivity::class, 500)
            } else {
                Helper.makeDelay(this, RxPaymentActivity::class, 500)
            }
        } else {
            // With isTouch false, a logged-in user goes to DashboardActivity with 5000. Otherwise
            // freshStart true goes to SigninActivity and false goes to TutorialActivity, both with
            // 500.
            val isLogin = preferencesHelper.getBoolean("isLogin")!!
            if (isLogin) {
                Helper.makeDelay(this, DashboardActivity::class, 5000)
            } else {

                val freshStart = preferencesHelper.getBoolean("freshStart")!!
                if (freshStart) {
                    Helper.makeDelay(this, SigninActivity::class, 500)
                } else {
                    Helper.makeDelay(this, TutorialActivity::class, 500)
                }
            }
        }

    }

    /**
     * This only runs when the extras contain "_id". Then every extra value, not only "_id", is
     * parsed as an integer notification id and cancelled. Non-numeric values are skipped.
     */
    fun notificationClear() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val intent: Intent = intent
        val bundle: Bundle? = intent.extras
        if (bundle != null && bundle.containsKey("_id")) {
            for (key in bundle.keySet()) {
                bundle[key]?.toString()?.toIntOrNull()?.let { manager.cancel(it) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }


    override fun showLoading() {
    }

    override fun hideLoading() {

    }

    override fun showSuccessToast() {

    }

    override fun showErrorToast() {

    }

    override fun openLoginActivity() {

    }

    override fun openMainActivity() {

    }

    override fun hideActionBar() {
        supportActionBar?.hide()

        // Removing the pending show runnable stops a queued show from bringing the bar back after
        // it was hidden.
        mHideHandler.removeCallbacks(mShowPart2Runnable)
    }

    override fun delayedHide(delayMillis: Int) {
        // Removing the previous hide first means repeated calls push back one pending hide instead
        // of queuing several.
        mHideHandler.removeCallbacks(mHideRunnable)

        mHideHandler.postDelayed(mHideRunnable, delayMillis.toLong())
    }
}
