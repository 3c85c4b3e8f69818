/*
 * Stands in for the base of Play services measurement's protocol-buffer messages (minified as
 * q0): a message is changed only through its builder b, whose l() copies the message first when
 * it was already built, and whose n() builds it; s() gives a builder over a copy of a message.
 */
package com.google.android.gms.internal.measurement;

public abstract class q0 {

    protected abstract q0 copy();

    public abstract b s();

    public static class b {
        public q0 i;
        public boolean built;

        public b(q0 message) {
            this.i = message;
        }

        public void l() {
            if (this.built) {
                this.i = this.i.copy();
                this.built = false;
            }
        }

        public q0 n() {
            this.built = true;
            return this.i;
        }
    }
}
