/*
 * Stand-in for the runnable base that NamedThreadFactory wraps each task in (a copy of a library
 * internal that no file holds): run calls a, which subclasses supply.
 */
package unnamed;

public abstract class dg implements Runnable {
    public abstract void a();

    @Override
    public void run() {
        a();
    }
}
