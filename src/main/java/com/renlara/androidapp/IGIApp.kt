/*
 * Application entry point that keeps a static reference to itself, builds and runs the Dagger
 * graph at startup, and gives dagger.android its activity injector. Its LiveData fields hold
 * app-wide state reached through that reference.
 */
package com.renlara.androidapp

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import androidx.multidex.MultiDexApplication

import com.renlara.androidapp.di.injection.AppInjector
import com.renlara.androidapp.mvp.data.remote.model.response.LoginResponse

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector

import javax.inject.Inject

class IGIApp : MultiDexApplication(), HasActivityInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>


    companion object {

        private var instance: IGIApp? = null

        @JvmStatic
        fun getAppContext(): IGIApp? {
            return instance
        }

        fun applicationContext(): Context {
            // Throws NullPointerException if called before the application object is constructed,
            // since instance is set only in init and onCreate.
            return instance!!.applicationContext
        }
    }

    init {
        instance = this
    }

    @JvmField
    val contactList = MutableLiveData<ArrayList<LoginResponse.EmergencyContact>>()

    val rolllingCount = MutableLiveData<String>()

    var notifyCount = MutableLiveData<Int>()

    @JvmField
    val isFCMTokenUpdated = MutableLiveData<Boolean>()

    override fun onCreate() {
        instance = this
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Fills dispatchingAndroidInjector, so calling activityInjector before this runs throws
        // because the field is lateinit.
        AppInjector.init(this)


    }

    override fun activityInjector(): DispatchingAndroidInjector<Activity> {
        return dispatchingAndroidInjector
    }
}
