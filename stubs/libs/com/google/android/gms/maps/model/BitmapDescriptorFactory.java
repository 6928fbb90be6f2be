// Stand-in for Google Play services Maps (com.google.android.gms.maps), which needs the Google Play services
// app (absent on the JVM/Robolectric host); the real play-services-maps AAR is left out of the build:
// makes marker icons.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /**
     * This works before any map exists, whereas the real factory fails until the maps library is
     * initialized.
     */
    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
