// Stand-in for Google Play services (play-services-base / -location), which needs the Google Play services app
// (absent on the JVM/Robolectric host); those AARs are left out of the build (Status, Result, ResultCallback and
// ConnectionResult come from the real play-services-basement):
// names an API a GoogleApiClient is built with.
package com.google.android.gms.common.api;

public final class Api {

    private final String name;

    /**
     * Takes only a name, unlike the library's generic Api.
     */
    public Api(String name) {
        this.name = name;
    }
}
