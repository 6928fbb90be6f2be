@file:JvmName("ExtensionKt")

package com.renlara.androidapp.util.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

/**
 * This does nothing when the fragment has no view or no activity.
 */
fun Fragment.hideKeyboard() { view?.let { activity?.hideKeyboard(it) } }

fun Activity.hideKeyboard() {
    // When nothing has focus, a new View is used so the call still has a view to pass.
    hideKeyboard(currentFocus ?: View(this))
}

/**
 * The forms the sign-in, sign-up and password screens call: hideKeyboard(this) in an activity,
 * hideKeyboard(this@SomeFragment) in a fragment.
 */
fun Context.hideKeyboard(activity: Activity) = activity.hideKeyboard()

fun Fragment.hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(
        Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
