/*
 * Depending on h, reads one value through j.a_5.g, keyed by the c string of the ek3 returned by
 * j.r() after its w() call. It stores the value in the shared AtomicReference i and then notifies
 * on i. Each mode uses a different lookup (v, e, s, p or u) and a different ab3 constant. The
 * whole body runs while holding i's monitor, and notify sits in a finally block, so a thread
 * waiting on i wakes even if the lookup throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class wo3 implements Runnable {
    /**
     * Values 0 to 3 pick a case in run; any other value goes to a().
     */
    public final int h;
    public final so3 j;
    public final AtomicReference i;

    /**
     * Every branch assigns the same two fields, so the mode only affects h.
     */
    public wo3(so3 so, AtomicReference reference, int mode) {
        h = mode;
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    if (mode != 4) {
                        j = so;
                        i = reference;
                        return;
                    }
                    j = so;
                    i = reference;
                    return;
                }
                j = so;
                i = reference;
                return;
            }
            j = so;
            i = reference;
            return;
        }
        j = so;
        i = reference;
    }

    /**
     * Default path for modes outside 0 to 3, using the u lookup with ab3.Q.
     */
    private final void a() {
        synchronized (this.i) {
            try {
                AtomicReference i = this.i;
                so3 j = this.j;
                g14 g = j.a_5.g;
                ek3 ek = j.r();
                ek.w();
                i.set(g.u(ek.c, ab3.Q));
            } finally {
                this.i.notify();
            }
            return;
        }
    }

    // Each mode stores one value in the shared reference and wakes the thread waiting on it
    @Override
    public final void run() {
        switch (h) {
            case 0:
                // The monitor must be held here because Object.notify throws
                // IllegalMonitorStateException when the caller does not own the lock.
                synchronized (this.i) {
                    try {
                        AtomicReference i = this.i;
                        so3 j = this.j;
                        g14 g = j.a_5.g;
                        ek3 ek = j.r();
                        ek.w();
                        String c = ek.c;
                        i.set(g.v(c, ab3.M));
                    } finally {
                        this.i.notify();
                    }
                    return;
                }
            case 1:
                synchronized (this.i) {
                    try {
                        AtomicReference i = this.i;
                        so3 j = this.j;
                        g14 g = j.a_5.g;
                        ek3 ek = j.r();
                        ek.w();
                        String c = ek.c;
                        yj3 yj = ab3.N;
                        // A null c is passed straight to yj.a. A non-null c first goes through
                        // g.c.e with yj.a.
                        i.set(c == null ? yj.a(null) : yj.a(g.c.e(c, yj.a)));
                    } finally {
                        this.i.notify();
                    }
                    return;
                }
            case 2:
                synchronized (this.i) {
                    try {
                        AtomicReference i = this.i;
                        so3 j = this.j;
                        g14 g = j.a_5.g;
                        ek3 ek = j.r();
                        ek.w();
                        i.set(g.s(ek.c, ab3.P));
                    } finally {
                        this.i.notify();
                    }
                    return;
                }
            case 3:
                synchronized (this.i) {
                    try {
                        AtomicReference i = this.i;
                        so3 j = this.j;
                        g14 g = j.a_5.g;
                        ek3 ek = j.r();
                        ek.w();
                        i.set(g.p(ek.c, ab3.O));
                    } finally {
                        this.i.notify();
                    }
                    return;
                }
            default:
                a();
                return;
        }
    }
}
