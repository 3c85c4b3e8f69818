/* Stand-in for the Google Maps renderer (see GoogleMap): a marker's image. remote is the image as
   the object wrapper a binder passes (a Cap's custom bitmap carries it): one built from a bitmap
   wraps that bitmap, and one built from a wrapper keeps the bitmap it wraps locally, if any. */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptor {
    public final Bitmap bitmap;
    public final IObjectWrapper remote;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.remote = ObjectWrapper.wrap(bitmap);
    }

    public BitmapDescriptor(IObjectWrapper remote) {
        Object held = remote instanceof ObjectWrapper ? ObjectWrapper.unwrap(remote) : null;
        this.bitmap = held instanceof Bitmap ? (Bitmap) held : null;
        this.remote = remote;
    }
}
