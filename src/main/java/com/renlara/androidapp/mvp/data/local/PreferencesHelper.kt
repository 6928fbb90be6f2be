/*
 * Wraps one private SharedPreferences file, named by Constant.PACKAGE_NAME, with typed getters and
 * setters. putObject and getObject layer Gson JSON over putString and getString, so objects are
 * stored as strings under the same keys as plain values.
 */
package com.renlara.androidapp.mvp.data.local

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.renlara.androidapp.di.annotation.ApplicationContext
import com.renlara.androidapp.helper.Constant

import javax.inject.Inject

import kotlin.reflect.KClass

class PreferencesHelper @Inject constructor(@ApplicationContext context: Context) {


    private val mPref: SharedPreferences =
        context.getSharedPreferences(Constant.PACKAGE_NAME, Context.MODE_PRIVATE)

    fun putInt(field: String, data: Int) {
        mPref.edit().putInt(field, data).apply()
    }

    fun putString(field: String, data: String) {
        mPref.edit().putString(field, data).apply()
    }

    fun putBoolean(field: String, data: Boolean) {
        mPref.edit().putBoolean(field, data).apply()
    }


    /**
     * A missing key reads as 0, so this nullable return is never actually null.
     */
    fun getInt(field: String): Int? {
        return mPref.getInt(field, 0)
    }

    fun getString(field: String): String? {
        return mPref.getString(field, null)
    }

    /**
     * Differs from getString only by returning an empty string instead of null for a missing key.
     */
    fun getFCMString(field: String): String? {
        return mPref.getString(field, "")
    }

    fun getBoolean(field: String): Boolean? {
        return mPref.getBoolean(field, false)
    }

    fun clear() {
        mPref.edit().clear().apply()
    }

    fun putObject(key: String, data: Any) {
        val gson = Gson()
        val json = gson.toJson(data)
        putString(key, json)
    }

    fun getObject(key: String, model: KClass<*>): Any? {
        val gson = Gson()
        // A missing or empty stored string returns null before Gson is asked to parse anything.
        if (getString(key).isNullOrEmpty()) return null
        return gson.fromJson(getString(key), model.java)
    }

    /**
     * True for any stored key, including one holding an empty string that getObject would still
     * turn into null.
     */
    fun checkObject(key: String): Boolean {
        return mPref.contains(key)

    }
}
