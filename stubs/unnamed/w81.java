/*
 * Stand-in for the minified lock-free queue of Kotlin coroutines' internals whose operation
 * StateUpdateOp is: no file holds it; its operation keeps the queue and declares c, the check made
 * on the affected node.
 */
package unnamed;

public class w81 {

    public abstract static class a {
        public final w81 queue;

        public a(w81 queue) {
            this.queue = queue;
        }

        public abstract Object c(Object affected);
    }
}
