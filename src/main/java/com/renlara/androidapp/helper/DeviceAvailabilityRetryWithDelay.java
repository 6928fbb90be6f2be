package com.renlara.androidapp.helper;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Handler for RxJava retryWhen. Only NoConnectivityException, thrown directly or as the cause, is
 * retried after retryDelayMillis. Every other error is passed on at once.
 */
public class DeviceAvailabilityRetryWithDelay implements
        Function<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Counted per instance, not per subscription, and nothing here resets it. Non-connectivity
     * errors also use up the count.
     */
    private int retryCount;

    public DeviceAvailabilityRetryWithDelay(final int maxRetries, final int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.retryCount = 0;
    }

    @Override
    public Observable<?> apply(final Observable<? extends Throwable> attempts) {
	return attempts.flatMap(new Function<Throwable, ObservableSource<?>>(){
	    @Override
	    public ObservableSource<?> apply (Throwable throwable){
		// Pre-increment allows at most maxRetries - 1 retries. For example, with maxRetries = 3,
		// failures 1 and 2 are retried and the third is passed on.
		if (++retryCount < maxRetries) {

            // When this Observable calls onNext, the original
            // Observable will be retried (i.e. re-subscribed).
		    if (throwable instanceof NoConnectivityException || throwable.getCause() instanceof NoConnectivityException)
		    {
			Log.d(DeviceAvailabilityRetryWithDelay.this.getClass().getName(), "device avaiability is not ready  and will retry");
			// The timer emits once after the delay, and that emission triggers the resubscription.
			return Observable.timer(retryDelayMillis,
					TimeUnit.MILLISECONDS);
		    }
		    else
		    {
			// Not a connectivity error. Just pass the error along.
			return Observable.error(throwable);
		    }
        }

        // Max retries hit. Just pass the error along.
        return Observable.error(throwable);
	}});
    }
}
