// Stand-in for Google Maps' BitmapDescriptorFactory: makes the marker images the stand-in map keeps.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    public static BitmapDescriptor defaultMarker() { return new BitmapDescriptor(null); }

    public static BitmapDescriptor fromBitmap(Bitmap image) { return new BitmapDescriptor(image); }
}
