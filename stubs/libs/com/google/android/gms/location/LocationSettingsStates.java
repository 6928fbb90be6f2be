// Stand-in for Google Play services (play-services-base / -location), which needs the Google Play services app
// (absent on the JVM/Robolectric host); those AARs are left out of the build (Status, Result, ResultCallback and
// ConnectionResult come from the real play-services-basement):
// the state of the location settings, part of the settings check's answer.
package com.google.android.gms.location;

public final class LocationSettingsStates {

    /**
     * Empty here; the real class reports which location providers are usable.
     */
    LocationSettingsStates() {
    }
}
