package com.renlara.androidapp.util

/**
 * Handed by IGIAppModule to every presenter and on to BasePresenter. The presenters pick their
 * schedulers themselves (Schedulers.io() for the calls, AndroidSchedulers.mainThread() for the
 * results), so nothing is read from it.
 */
class SchedulerProvider
