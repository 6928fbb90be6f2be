// Stand-in for Google Play services (play-services-base / -location), which needs the Google Play services app
// (absent on the JVM/Robolectric host); those AARs are left out of the build (Status, Result, ResultCallback and
// ConnectionResult come from the real play-services-basement):
// the answer of the location settings check.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class LocationSettingsResult implements Result {

    private final LocationSettingsStates states = new LocationSettingsStates();

    LocationSettingsResult() {
    }

    @Override
    public Status getStatus() {
        // Always success here, whereas the real result carries the check's actual status.
        return Status.RESULT_SUCCESS;
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return states;
    }
}
