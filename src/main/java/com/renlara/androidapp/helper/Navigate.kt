/*
 * Starts activities by class from a given Activity in three ways: a plain push onto the back
 * stack, a start that clears the existing task, and a clearing start that also carries a Bundle.
 */
package com.renlara.androidapp.helper

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import kotlin.reflect.KClass

object Navigate {
    fun startActivityOverride(activity: Activity, clazz: KClass<*>) {
        val intent = Intent(activity, clazz.java)
        activity.startActivity(intent)
    }

    fun startActivityClearAll(activity: Activity, clazz: KClass<*>){
        val intent = Intent(activity, clazz.java)
        // Together these flags start the target as the root of a fresh task, so Back does not
        // return to earlier screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    fun startActivityBundle(activity: Activity, clazz: KClass<*>, key:String, bundle: Bundle){
        val intent = Intent(activity, clazz.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The bundle travels as one extra under key, so the receiving activity reads it with
        // getBundleExtra(key).
        intent.putExtra(key,bundle)
        activity.startActivity(intent)
    }
}
