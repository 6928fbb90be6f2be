// Stand-in for Google Play services (play-services-base / -location), which needs the Google Play services app
// (absent on the JVM/Robolectric host); those AARs are left out of the build (Status, Result, ResultCallback and
// ConnectionResult come from the real play-services-basement):
// the status codes of the location settings check (the common status codes' values).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

/**
 * Only two codes are kept; the real class also has SETTINGS_CHANGE_UNAVAILABLE.
 */
public final class LocationSettingsStatusCodes {

    public static final int SUCCESS = CommonStatusCodes.SUCCESS;
    public static final int RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED;

    private LocationSettingsStatusCodes() {
    }
}
