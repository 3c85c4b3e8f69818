/*
 * Stands in for Play services measurement's absent optional value (minified as f0): h is the one
 * instance; it is not ready and has no value.
 */
package com.google.android.gms.internal.measurement;

import unnamed.Result;

public final class f0 extends Result<Object> {
    public static final f0 h = new f0();

    private f0() {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public Object getValue() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
