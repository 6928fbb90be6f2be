package com.renlara.androidapp.di.injection

/**
 * Classes which inject their members with the @Inject annotation in their onCreate methods should implement this interface
 * By doing so, Dagger knows that it has to inject these objects !
 *
 */
interface Injectable
