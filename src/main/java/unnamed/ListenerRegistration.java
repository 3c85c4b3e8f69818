/*
 * Holds a listener registered with a client and undoes that registration in release.
 */
package unnamed;

public abstract class ListenerRegistration<TListener> {
    public final com.google.android.gms.common.internal.a client;
    public TListener listener;
    public boolean released;

    public abstract void notifyListener(TListener listener);

    public abstract void start();

    public ListenerRegistration(com.google.android.gms.common.internal.a client, TListener listener) {
        this.client = client;
        this.listener = listener;
        this.released = false;
    }

    /**
     * The listener is cleared under this object's lock, then the registration is removed from
     * client.l under that list's lock. The two locks are never held at the same time.
     */
    public final void release() {
        synchronized (this) {
            this.listener = null;
        }
        synchronized (this.client.l) {
            this.client.l.remove(this);
        }
    }
}
