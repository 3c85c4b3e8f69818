/* Stand-in for the Google Maps renderer (see GoogleMap): marker images from the app's bitmaps, and a plain pin. */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }

    /** The default marker: a solid circle in the given hue (0 to 360). */
    public static BitmapDescriptor defaultMarker(float hue) {
        Bitmap pin = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(new float[] {hue, 0.9f, 0.9f}));
        new Canvas(pin).drawCircle(24f, 24f, 22f, paint);
        return new BitmapDescriptor(pin);
    }
}
