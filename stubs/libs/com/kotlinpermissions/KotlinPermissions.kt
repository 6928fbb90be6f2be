// Stand-in for KotlinPermissions (com.kotlinpermissions), which no registry here serves: asks for runtime
// permissions through a headless fragment (Fragment.requestPermissions, i.e. ActivityCompat.requestPermissions
// with the answer routed back by the FragmentActivity) and hands the answer to the callbacks.
package com.kotlinpermissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class KotlinPermissions private constructor(private val activity: FragmentActivity) {

    private var permissions: List<String> = emptyList()
    private var onAccepted: ((List<String>) -> Unit)? = null
    private var onDenied: ((List<String>) -> Unit)? = null
    private var onForeverDenied: ((List<String>) -> Unit)? = null

    fun permissions(vararg permissions: String): KotlinPermissions {
        this.permissions = permissions.toList()
        return this
    }

    /** Called with the granted permissions. */
    fun onAccepted(callback: (List<String>) -> Unit): KotlinPermissions {
        onAccepted = callback
        return this
    }

    /** Called with the refused permissions that may still be asked for again. */
    fun onDenied(callback: (List<String>) -> Unit): KotlinPermissions {
        onDenied = callback
        return this
    }

    /** Called with the refused permissions the system will not ask for again ("don't ask again"). */
    fun onForeverDenied(callback: (List<String>) -> Unit): KotlinPermissions {
        onForeverDenied = callback
        return this
    }

    /** Calls onAccepted at once when everything is granted already; otherwise asks the user. */
    fun ask() {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onAccepted?.invoke(permissions)
            return
        }
        val fragment = PermissionFragment()
        fragment.request = this
        activity.supportFragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG)
            .commitNowAllowingStateLoss()
        fragment.requestPermissions(permissions.toTypedArray(), PermissionFragment.REQUEST_CODE)
    }

    private fun answer(fragment: Fragment, asked: Array<out String>, grantResults: IntArray) {
        val accepted = ArrayList<String>()
        val denied = ArrayList<String>()
        val foreverDenied = ArrayList<String>()
        asked.forEachIndexed { i, permission ->
            when {
                i < grantResults.size && grantResults[i] == PackageManager.PERMISSION_GRANTED -> accepted.add(permission)
                fragment.shouldShowRequestPermissionRationale(permission) -> denied.add(permission)
                else -> foreverDenied.add(permission)
            }
        }
        if (accepted.isNotEmpty()) onAccepted?.invoke(accepted)
        if (denied.isNotEmpty()) onDenied?.invoke(denied)
        if (foreverDenied.isNotEmpty()) onForeverDenied?.invoke(foreverDenied)
    }

    /** The headless fragment the answer comes back to; it removes itself after the answer. */
    class PermissionFragment : Fragment() {
        internal var request: KotlinPermissions? = null

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            request?.answer(this, permissions, grantResults)
        }

        companion object {
            const val TAG = "com.kotlinpermissions.PermissionFragment"
            const val REQUEST_CODE = 41
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: FragmentActivity): KotlinPermissions = KotlinPermissions(activity)
    }
}
