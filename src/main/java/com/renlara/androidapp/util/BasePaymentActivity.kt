/*
 * Gives its subclasses an injected PreferencesHelper; as a lateinit field it must be injected
 * before first use, or reading it throws.
 */
package com.renlara.androidapp.util

import androidx.appcompat.app.AppCompatActivity

import com.renlara.androidapp.mvp.data.local.PreferencesHelper

import javax.inject.Inject

/**
 * Base of the lock screen (RxPaymentActivity): its preferences, set by
 * BasePaymentActivity_MembersInjector.
 */
abstract class BasePaymentActivity : AppCompatActivity() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper
}
