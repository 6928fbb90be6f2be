// Stand-in for Google Play services (play-services-base / -location), which needs the Google Play services app
// (absent on the JVM/Robolectric host); those AARs are left out of the build (Status, Result, ResultCallback and
// ConnectionResult come from the real play-services-basement):
// how often and how precisely locations are wanted.
package com.google.android.gms.location;

public final class LocationRequest {

    private int priority;
    private long interval, fastestInterval;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /**
     * The priority is stored unchecked, whereas the real setPriority rejects an unknown value with
     * IllegalArgumentException.
     */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }
}
