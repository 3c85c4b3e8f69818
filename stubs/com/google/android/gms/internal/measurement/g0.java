/*
 * Stands in for Play services measurement's present optional value (minified as g0): it is ready
 * and holds the value it was given.
 */
package com.google.android.gms.internal.measurement;

import unnamed.Result;

public final class g0<T> extends Result<T> {
    public final T value;

    public g0(T value) {
        this.value = value;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public T getValue() {
        return this.value;
    }
}
