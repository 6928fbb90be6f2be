package com.renlara.androidapp.di.module

import android.app.Application
import android.content.Context

import com.renlara.androidapp.IGIApp
import com.renlara.androidapp.di.annotation.ApplicationContext
import com.renlara.androidapp.helper.Constant
import com.renlara.androidapp.mvp.data.DataManager
import com.renlara.androidapp.mvp.data.local.PreferencesHelper
import com.renlara.androidapp.mvp.data.remote.ApiService
import com.renlara.androidapp.util.SchedulerProvider

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory


/**
 * Being private to the file, this is visible only inside IGIAppModule.kt.
 */
private const val ACCESS_TOKEN = "YOUR_ACCESS_TOKEN"

/**
 * System property naming the server every request goes to instead of the hosts in ApiService, for
 * example "http://127.0.0.1:8099". Unset, the URLs stay as ApiService names them.
 */
private const val API_PROPERTY = "igi.api"

/**
 * App-wide bindings: preferences, the HTTP client and Retrofit service, the DataManager over them,
 * and a fresh CompositeDisposable and SchedulerProvider for each presenter.
 */
@Module
class IGIAppModule {

    @Provides
    @ApplicationContext
    internal fun provideContext(application: Application): Context {
        return application
    }

    /**
     * IGIApp sets its instance while it is constructed, before AppInjector builds the component.
     */
    @Provides
    @Singleton
    fun providePrefs(): PreferencesHelper {
        return PreferencesHelper(IGIApp.applicationContext())
    }

    @Provides
    @Singleton
    fun provideHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(Constant.CONN_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(Constant.READ_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header(Constant.headerName, Constant.headerValue)
                        .build()
                )
            }
        // Scheme, host and port come from the property; path and query stay as the call names them.
        System.getProperty(API_PROPERTY)?.let { api ->
            val target = HttpUrl.get(api)
            builder.addInterceptor { chain ->
                val request = chain.request()
                val url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }
        return builder.build()
    }

    /**
     * Every ApiService URL is absolute, so the base URL is never joined to a path; Retrofit only
     * requires one.
     */
    @Provides
    @Singleton
    fun provideApiInterface(client: OkHttpClient): ApiService {
        return Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideDataManager(preferencesHelper: PreferencesHelper, apiService: ApiService): DataManager {
        return DataManager(preferencesHelper, apiService)
    }

    @Provides
    internal fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @Provides
    internal fun provideSchedulerProvider(): SchedulerProvider {
        return SchedulerProvider()
    }
}
