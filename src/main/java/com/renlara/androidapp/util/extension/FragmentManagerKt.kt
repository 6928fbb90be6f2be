/*
 * Adds or removes fragments by tag with slide animations that callers can override, and keeps
 * neither step on the back stack. Removal commits at once and needs a fragment under that tag to
 * exist; adding commits asynchronously.
 */
@file:JvmName("FragmentManagerKt")

package com.renlara.androidapp.util.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.renlara.androidapp.R

fun FragmentManager.removeFragment(tag: String, slideIn: Int = R.anim.slide_left, slideOut: Int = R.anim.slide_right) {
    beginTransaction().disallowAddToBackStack().setCustomAnimations(slideIn, slideOut).remove(findFragmentByTag(tag)!!).commitNow()
}

fun FragmentManager.addFragment(containerViewId: Int, fragment: Fragment,
                                    tag: String, slideIn: Int = R.anim.slide_left, slideOut: Int = R.anim.slide_right) {
    beginTransaction().disallowAddToBackStack().setCustomAnimations(slideIn, slideOut).add(containerViewId, fragment, tag).commit()
}
