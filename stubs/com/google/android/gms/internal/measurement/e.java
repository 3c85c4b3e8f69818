/*
 * Stands in for Play services measurement's property filter message (minified as e): its id (v).
 */
package com.google.android.gms.internal.measurement;

public final class e {
    public final int filterId;

    public e(int filterId) {
        this.filterId = filterId;
    }

    public int v() {
        return this.filterId;
    }
}
