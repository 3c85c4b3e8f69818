/*
 * Stands in for Play services measurement's event filter message (minified as b): its id (x).
 */
package com.google.android.gms.internal.measurement;

public final class b {
    public final int filterId;

    public b(int filterId) {
        this.filterId = filterId;
    }

    public int x() {
        return this.filterId;
    }
}
