// Stand-in for Google Play services (play-services-base / -location), which needs the Google Play services app
// (absent on the JVM/Robolectric host); those AARs are left out of the build (Status, Result, ResultCallback and
// ConnectionResult come from the real play-services-basement):
// the location API and its settings check.
package com.google.android.gms.location;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;

public final class LocationServices {

    public static final Api API = new Api("LocationServices.API");

    /** Answers SUCCESS (the host has no location settings dialog to offer), on the main thread. */
    public static final SettingsApi SettingsApi = (client, request) -> new PendingResult<LocationSettingsResult>() {
        @Override
        public void setResultCallback(ResultCallback<? super LocationSettingsResult> callback) {
            // The client and request are ignored and every call posts a new result, whereas the
            // real settings check inspects the device and can answer RESOLUTION_REQUIRED.
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(new LocationSettingsResult()));
        }
    };

    private LocationServices() {
    }
}
