// Stand-in for Google Play services Maps (com.google.android.gms.maps), which needs the Google Play services
// app (absent on the JVM/Robolectric host); the real play-services-maps AAR is left out of the build:
// the map's on-screen controls settings.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    /**
     * Only stored; nothing reads it, whereas the real setting shows or hides the button.
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
