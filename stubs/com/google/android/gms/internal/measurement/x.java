/*
 * Stands in for Play services measurement's filter result data message (minified as x): the
 * filters that apply (C) and those that matched (x), as bits packed into longs, the largest
 * timestamp per filter (E) and the timestamp lists per filter (G, read back by J).
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class x extends q0 {
    public List<Long> presentBits = new ArrayList<>();
    public List<Long> resultBits = new ArrayList<>();
    public List<q> timestamps = new ArrayList<>();
    public List<y> sequenceTimestamps = new ArrayList<>();

    public static a L() {
        return new a(new x());
    }

    public static void C(x message, List<Long> bits) {
        message.presentBits.addAll(bits);
    }

    public static void x(x message, List<Long> bits) {
        message.resultBits.addAll(bits);
    }

    public static void E(x message, List<q> timestamps) {
        if (timestamps != null) {
            message.timestamps.addAll(timestamps);
        }
    }

    public static void G(x message, List<y> sequenceTimestamps) {
        message.sequenceTimestamps.addAll(sequenceTimestamps);
    }

    public List<y> J() {
        return this.sequenceTimestamps;
    }

    @Override
    protected q0 copy() {
        x message = new x();
        message.presentBits.addAll(this.presentBits);
        message.resultBits.addAll(this.resultBits);
        message.timestamps.addAll(this.timestamps);
        message.sequenceTimestamps.addAll(this.sequenceTimestamps);
        return message;
    }

    @Override
    public a s() {
        return new a((x) copy());
    }

    public static final class a extends q0.b {
        public a(x message) {
            super(message);
        }
    }
}
