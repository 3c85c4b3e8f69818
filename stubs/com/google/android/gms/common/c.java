/*
 * Stand-in for a minified Play services parcelable (com.google.android.gms.common.c, which the
 * served play-services-basement does not hold under that name) that IMapsHandle's getInfoWindow
 * returns; IMapsHandle uses the type only.
 */
package com.google.android.gms.common;

public class c {
}
