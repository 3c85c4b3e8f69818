/*
 * Stand-in for the minified Play services listener holder (com.google.android.gms.common.api.internal.e,
 * which the served play-services-base does not hold under that name) that the project's location
 * copy names: only its notifier type b, which LocationAvailabilityCallback implements; a gives the
 * listener its value, b is told when that could not be done.
 */
package com.google.android.gms.common.api.internal;

public final class e {
    private e() {
    }

    public interface b<L> {
        void a(L listener);

        void b();
    }
}
