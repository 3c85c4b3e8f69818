/*
 * Stands in for Play services measurement's dynamic filter timestamp message (minified as q): a
 * filter id (t) and its largest timestamp in seconds (u).
 */
package com.google.android.gms.internal.measurement;

public final class q extends q0 {
    public int filterId;
    public long timestamp;

    public static q0.b z() {
        return new q0.b(new q());
    }

    public static void t(q message, int filterId) {
        message.filterId = filterId;
    }

    public static void u(q message, long timestamp) {
        message.timestamp = timestamp;
    }

    @Override
    protected q0 copy() {
        q message = new q();
        message.filterId = this.filterId;
        message.timestamp = this.timestamp;
        return message;
    }

    @Override
    public q0.b s() {
        return new q0.b(copy());
    }
}
