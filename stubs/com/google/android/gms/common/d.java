/*
 * Stand-in for a minified Play services parcelable (com.google.android.gms.common.d, which the
 * served play-services-basement does not hold under that name) that IMapsHandle's initialize
 * takes; IMapsHandle uses the type only.
 */
package com.google.android.gms.common;

public class d {
}
