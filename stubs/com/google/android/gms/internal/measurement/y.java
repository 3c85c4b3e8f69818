/*
 * Stands in for Play services measurement's sequence filter timestamps message (minified as y): a
 * filter id (v sets it, y tells whether it is set, z reads it) and its timestamps in seconds (w
 * adds one, x adds many, u clears them, A, B and t read them).
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class y extends q0 {
    public int filterId;
    public boolean hasFilterId;
    public List<Long> timestamps = new ArrayList<>();

    public static a C() {
        return new a(new y());
    }

    public static void u(y message) {
        message.timestamps = new ArrayList<>();
    }

    public static void v(y message, int filterId) {
        message.filterId = filterId;
        message.hasFilterId = true;
    }

    public static void w(y message, long timestamp) {
        message.timestamps.add(timestamp);
    }

    public static void x(y message, List<Long> timestamps) {
        message.timestamps.addAll(timestamps);
    }

    public boolean y() {
        return this.hasFilterId;
    }

    public int z() {
        return this.filterId;
    }

    public List<Long> A() {
        return this.timestamps;
    }

    public int B() {
        return this.timestamps.size();
    }

    public long t(int index) {
        return this.timestamps.get(index);
    }

    @Override
    protected q0 copy() {
        y message = new y();
        message.filterId = this.filterId;
        message.hasFilterId = this.hasFilterId;
        message.timestamps.addAll(this.timestamps);
        return message;
    }

    @Override
    public a s() {
        return new a((y) copy());
    }

    public static final class a extends q0.b {
        public a(y message) {
            super(message);
        }
    }
}
