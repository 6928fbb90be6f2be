/*
 * Locks the app behind the fingerprint sensor. Every onResume checks the platform version and the
 * sensor, then starts listening with a fresh CancellationSignal, and onPause cancels it, so the
 * sensor listens only between the two. A match opens the dashboard, failures and hints are written
 * to tv_touch_message, and a device without the API, the hardware or an enrolled finger is sent to
 * sign-in instead.
 */
package com.renlara.androidapp.util

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.widget.TextView

import com.renlara.androidapp.R
import com.renlara.androidapp.helper.Navigate
import com.renlara.androidapp.mvp.view.dashboard.DashboardActivity
import com.renlara.androidapp.mvp.view.signin.SigninActivity

/**
 * The fingerprint ("touch") lock, shown while the pref isTouch is set: SplashActivity opens it for a
 * remembered sign-in, DashboardActivity each time it comes back to the front. The sensor listens
 * while the screen is in front; a recognised finger opens the dashboard in a fresh task (the
 * dashboard below is not restarted, which would lock again). Without a usable sensor the lock
 * cannot be opened by touch, so the customer signs in with the password instead.
 */
class RxPaymentActivity : BasePaymentActivity() {

    private var cancellationSignal: CancellationSignal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rx_payment)
    }

    override fun onResume() {
        super.onResume()
        // FingerprintManager exists only from API 23 (M), as SettingFragment checks it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Navigate.startActivityClearAll(this, SigninActivity::class)
            return
        }
        // The service can be missing on devices without the fingerprint feature, which is why the
        // cast allows null.
        val fingerprintManager = getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected
            || !fingerprintManager.hasEnrolledFingerprints()) {
            Navigate.startActivityClearAll(this, SigninActivity::class)
            return
        }
        cancellationSignal = CancellationSignal()
        // There is no crypto object, the flags are 0 and the handler is null, so the callbacks
        // arrive on the main thread, where the TextView can be updated.
        fingerprintManager.authenticate(null, cancellationSignal, 0, object : FingerprintManager.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                Navigate.startActivityClearAll(this@RxPaymentActivity, DashboardActivity::class)
            }

            // A finger that does not match; the sensor keeps listening, so the customer can try
            // again.
            override fun onAuthenticationFailed() {
                showMessage(getString(R.string.touch_not_recognised))
            }

            override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
                showMessage(helpString)
            }

            // Any error ends the current authentication, including a lockout after too many tries.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                // Cancelled by onPause: the sensor listens again on the next resume.
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED)
                    showMessage(errString)
            }
        }, null)
    }

    override fun onPause() {
        super.onPause()
        cancellationSignal?.cancel()
        // Set to null so that a second pause has nothing to cancel.
        cancellationSignal = null
    }

    private fun showMessage(message: CharSequence?) {
        findViewById<TextView>(R.id.tv_touch_message).text = message
    }
}
