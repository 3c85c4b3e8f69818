/*
 * A Runnable with two modes. Mode 0 passes forceRefresh straight to the installations object. The
 * other mode reads the persisted entry and decides whether it needs j or d, then writes the result
 * back. It then tells fid listeners about a change, records a registered fid, and reports the
 * outcome through k or l. Reads and writes of the entry happen under the shared static monitor
 * plus a file lock. Those locks are released while j or d runs.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;

public final class FidRegistrationTask implements Runnable {
    /**
     * 0 delegates to a; any other value runs the inline sequence below.
     */
    public final int mode;
    public final com.google.firebase.installations.a installations;
    public final boolean forceRefresh;

    public FidRegistrationTask(com.google.firebase.installations.a installations, boolean forceRefresh, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.installations = installations;
            this.forceRefresh = forceRefresh;
            return;
        }
        this.installations = installations;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                this.installations.a(this.forceRefresh);
                return;

            default:
                com.google.firebase.installations.a installations = this.installations;

                boolean forceRefresh = this.forceRefresh;

                // A static object, so every instance uses the same monitor.
                Object lock = com.google.firebase.installations.a.m;

                PersistedEntry persistedEntry;
                // The JVM monitor covers threads in this process; the file lock is also taken
                // before the entry is read.
                synchronized (lock) {
                    com.google.firebase.a app = installations.a_5;
                    app.a();
                    AppContext lockFile = AppContext.openFileLock(app.a_5, "generatefid.lock");
                    try {
                        persistedEntry = installations.c.b();
                    } finally {
                        if (lockFile != null) {
                            lockFile.releaseLock();
                        }
                    }
                }
                PersistedEntry persistedEntry2;
                try {
                    // An entry with an error or UNREGISTERED status goes to j. A forced refresh,
                    // or a true result from d_4.d, goes to d.
                    if (persistedEntry.hasError() || ((PersistedEntryImpl) persistedEntry).status == RegistrationStatus.Status.UNREGISTERED) {
                        persistedEntry2 = installations.j(persistedEntry);
                    } else if (forceRefresh || installations.d_4.d(persistedEntry)) {
                        persistedEntry2 = installations.d(persistedEntry);
                    } else {
                        // Nothing needs doing: nothing is written back, no listener is called, and
                        // neither k nor l is invoked.
                        return;
                    }
                } catch (FirebaseInstallationsException e) {
                    // A failure from j or d goes to k, and the stored entry stays unchanged.
                    installations.k(e);
                    return;
                }
                // The new entry is written under the same monitor and file lock used for the read.
                synchronized (lock) {
                    com.google.firebase.a app2 = installations.a_5;
                    app2.a();
                    AppContext lockFile2 = AppContext.openFileLock(app2.a_5, "generatefid.lock");
                    try {
                        installations.c.a(persistedEntry2);
                    } finally {
                        if (lockFile2 != null) {
                            lockFile2.releaseLock();
                        }
                    }
                }
                synchronized (installations) {
                    // Listeners are called only when the fid changed. For example, old "x" and new
                    // "x" trigger nothing, while old "x" and new "y" pass "y" to each listener.
                    if (installations.k.size() != 0 && !((PersistedEntryImpl) persistedEntry).fid.equals(((PersistedEntryImpl) persistedEntry2).fid)) {
                        for (FidChangeListener fidChangeListener : installations.k) {
                            fidChangeListener.onFidChanged(((PersistedEntryImpl) persistedEntry2).fid);
                        }
                    }
                }
                // Only a registered entry updates the cached fid field.
                if (persistedEntry2.isRegistered()) {
                    String str = ((PersistedEntryImpl) persistedEntry2).fid;

                    synchronized (installations) {
                        installations.j = str;
                    }
                }
                // An error state is reported as BAD_CONFIG instead of a success.
                if (persistedEntry2.hasError()) {
                    installations.k(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
                    return;
                }
                // An entry that must be recreated is reported to k as an IOException asking the
                // caller to retry.
                if (persistedEntry2.needsRecreation()) {
                    installations.k(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    return;
                }
                // Only an entry that passed both checks reaches l.
                installations.l(persistedEntry2);
                return;
        }
    }

}
