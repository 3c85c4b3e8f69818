/*
 * Stands in for Play services measurement's filter-results message (minified as p): the audience
 * id (t), whether the results are new for this session (w), the earlier results (v) and the
 * current ones (u), both as result data x.
 */
package com.google.android.gms.internal.measurement;

public final class p extends q0 {
    public int audienceId;
    public boolean newAudience;
    public x previousData;
    public x currentData;

    public static a E() {
        return new a(new p());
    }

    public static void t(p message, int audienceId) {
        message.audienceId = audienceId;
    }

    public static void u(p message, x.a data) {
        message.currentData = (x) data.n();
    }

    public static void v(p message, x data) {
        message.previousData = data;
    }

    public static void w(p message, boolean newAudience) {
        message.newAudience = newAudience;
    }

    // Whether current results are set
    public boolean A() {
        return this.currentData != null;
    }

    public x B() {
        return this.currentData != null ? this.currentData : new x();
    }

    @Override
    protected q0 copy() {
        p message = new p();
        message.audienceId = this.audienceId;
        message.newAudience = this.newAudience;
        message.previousData = this.previousData;
        message.currentData = this.currentData;
        return message;
    }

    @Override
    public a s() {
        return new a((p) copy());
    }

    public static final class a extends q0.b {
        public a(p message) {
            super(message);
        }
    }
}
