/*
 * Hands out request codes for startActivityForResult, one per call and never the same twice in a
 * run, so the screens that start activities for a result can tell their answers apart.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestCodes {
    // Starts above the small fixed codes the screens use for permission requests.
    private static final AtomicInteger counter = new AtomicInteger(1000);

    private RequestCodes() {
    }

    public static int next() {
        return counter.incrementAndGet();
    }
}
