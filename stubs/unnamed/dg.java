/*
 * Stand-in for the minified Runnable that NamedThreadFactory wraps its task in (a copy of a library
 * internal that no file holds): run calls a.
 */
package unnamed;

public abstract class dg implements Runnable {

    public abstract void a();

    @Override
    public final void run() {
        a();
    }
}
