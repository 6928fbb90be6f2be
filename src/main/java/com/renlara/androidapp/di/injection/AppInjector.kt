/*
 * Sets up dependency injection at startup: init builds the graph, injects the application, then
 * registers activity callbacks so each new activity is injected when it is created. For fragment
 * activities it also hooks fragment creation and injects fragments that implement Injectable. init
 * must run in the application's onCreate before any activity exists, or those early activities
 * miss injection.
 */
package com.renlara.androidapp.di.injection

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.di.component.DaggerAppComponent

import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection

object AppInjector {

    fun init(app: IGIApp) {

        DaggerAppComponent.builder().application(app)
            .build().inject(app)

        // Only onActivityCreated does work; the other callbacks are required by the interface.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(activity)
            }

            override fun onActivityResumed(activity: Activity) {

            }

        })
    }

    private fun handleActivity(activity: Activity?) {
        // The check only filters out null, so every activity, not just Injectable ones, goes
        // through AndroidInjection and needs an entry in ActivityBuildersModule or injection
        // throws.
        if (activity is Activity) {
            AndroidInjection.inject(activity)
        }

        if (activity is FragmentActivity) {
            // Passing true makes the callbacks also fire for nested child fragments.
            activity.supportFragmentManager
                .registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentCreated(
                        fm: FragmentManager,
                        f: Fragment, savedInstanceState: Bundle?
                    ) {
                        if (f is Injectable) {
                            AndroidSupportInjection.inject(f)
                        }
                    }
                }, true)
        }
    }
}
