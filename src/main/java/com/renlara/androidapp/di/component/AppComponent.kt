/*
 * Root Dagger singleton graph: the application is bound through the builder, and the listed
 * modules add the dagger.android injector maps for activities, fragments and presenters.
 */
package com.renlara.androidapp.di.component

import android.app.Application

import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.di.module.ActivityBuildersModule
import com.renlara.androidapp.di.module.FragmentBuildersModule
import com.renlara.androidapp.di.module.IGIAppModule
import com.renlara.androidapp.di.module.PresenterBuildersModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [AndroidInjectionModule::class, IGIAppModule::class, ActivityBuildersModule::class,
        FragmentBuildersModule::class, PresenterBuildersModule::class]
)
interface AppComponent {

    @Component.Builder
    interface Builder {

        /**
         * BindsInstance binds the Application itself, so application() must be called before
         * build().
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(iGIApp: IGIApp)
}
