// Stand-in for Google Play services (play-services-base / -location), which needs the Google Play services app
// (absent on the JVM/Robolectric host); those AARs are left out of the build (Status, Result, ResultCallback and
// ConnectionResult come from the real play-services-basement):
// the result of a call, handed to a callback when it is ready.
package com.google.android.gms.common.api;

/**
 * Only the callback method is kept here; the real PendingResult also offers await and cancel.
 */
public abstract class PendingResult<R extends Result> {

    /** The callback is called on the main thread. */
    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
