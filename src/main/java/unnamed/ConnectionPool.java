/*
 * Keeps HTTP connections in a deque and runs a cleanup loop on a shared executor that closes
 * connections left unused too long or beyond the idle limit. Each pass scans every connection
 * while holding the pool's monitor. It uses pruneAndGetAllocationCount to tell busy connections
 * from idle ones, removes at most one connection, and then waits on that same monitor until the
 * next eviction could be due. When a pass finds no connections, it clears cleanupRunning and the
 * task returns.
 */
package unnamed;

import com.google.android.gms.common.util.HttpUtils;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ConnectionPool {

    public static final Executor executor;

    static {
        byte[] emptyBytes = HttpUtils.EMPTY_BYTES;
        // With a core size of 0 and a SynchronousQueue, each submitted task starts on a new or
        // reused thread at once. Threads idle for 60 seconds end, so no thread stays around
        // between cleanup runs.
        executor =
            new ThreadPoolExecutor(
                0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                new NamedThreadFactory("OkHttp ConnectionPool", true));
    }

    /**
     * Repeatedly evicts the connection that has been idle the longest if either it has exceeded the
     * keep alive limit or the idle connections limit, then sleeps until the next scheduled check.
     * Stops once the pool holds no connections.
     */
    public final Runnable cleanupTask =
        new Runnable() {
            public void run() {
                while (true) {
                    // Reading the clock once per pass means every idle time, and any back-dating
                    // done in pruneAndGetAllocationCount, uses the same instant.
                    long now = System.nanoTime();
                    long waitNanos;
                    boolean evict = false;
                    okhttp3.internal.connection.a longestIdleConnection = null;

                    synchronized (ConnectionPool.this) {
                        int inUseConnectionCount = 0;
                        int idleConnectionCount = 0;
                        // Starting at Long.MIN_VALUE makes the first idle connection found the
                        // first eviction candidate.
                        long longestIdleDurationNs = Long.MIN_VALUE;

                        // Iterate through the connections to find size and eviction candidate.
                        for (okhttp3.internal.connection.a connection : connections) {
                            // If the connection is in use, keep searching.
                            if (pruneAndGetAllocationCount(connection, now) > 0) {
                                inUseConnectionCount++;
                                continue;
                            }

                            idleConnectionCount++;

                            // Field o is treated as the nanoTime the connection went idle; e.g.
                            // now at 10 s and o at 4 s gives 6 s of idle time.
                            long idleDurationNs = now - (connection.o);
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs;
                                longestIdleConnection = connection;
                            }
                        }

                        // With the defaults, the longest-idle connection is removed once it has
                        // been idle for 5 minutes, or as soon as there are 6 idle connections even
                        // if none has expired yet.
                        if (longestIdleDurationNs >= keepAliveDurationNs
                            || idleConnectionCount > maxIdleConnections) {
                            // evict
                            connections.remove(longestIdleConnection);
                            evict = true;
                            // A zero wait makes the loop rescan at once, so several excess idle
                            // connections are removed one per pass.
                            waitNanos = 0L;
                        } else if (idleConnectionCount > 0) {
                            // return duration to evict
                            waitNanos = keepAliveDurationNs - longestIdleDurationNs;
                        } else if (inUseConnectionCount > 0) {
                            // With only busy connections, the soonest any of them could expire is
                            // one full keep-alive period after it goes idle, so the task waits
                            // that long.
                            waitNanos = keepAliveDurationNs;
                        } else {
                            // The flag is cleared while still holding the monitor, so any thread
                            // reading it under the same lock sees the stop together with the empty
                            // deque.
                            cleanupRunning = false;
                            waitNanos = -1L;
                        }
                    }

                    if (evict) {
                        // The close runs after the synchronized block, so this call does not hold
                        // the pool's lock.
                        HttpUtils.closeQuietly(longestIdleConnection.e);
                    }

                    if (waitNanos == -1) return;
                    if (waitNanos > 0) {
                        // Splits the wait into whole milliseconds and leftover nanoseconds for
                        // Object.wait; e.g. 3,000,500,000 ns becomes 3000 ms and 500,000 ns. The
                        // leftover is always below 1,000,000, as wait requires.
                        long waitMillis = waitNanos / 1000000L;
                        waitNanos -= (waitMillis * 1000000L);
                        synchronized (ConnectionPool.this) {
                            try {
                                // Waiting on the pool's monitor releases the lock while sleeping;
                                // an interrupt is swallowed and the loop simply starts another
                                // pass.
                                ConnectionPool.this.wait(waitMillis, (int) waitNanos);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }
            }
        };

    /**
     * ArrayDeque is not thread-safe; every use of it in this class happens inside a block
     * synchronized on the pool.
     */
    public final Deque<okhttp3.internal.connection.a> connections = new ArrayDeque<>();

    public final RouteRegistry routeDatabase = new RouteRegistry(1);

    /**
     * The cleanup task sets this to false only when a pass finds the pool empty.
     */
    public boolean cleanupRunning;

    public final int maxIdleConnections;
    public final long keepAliveDurationNs;

    public ConnectionPool() {
        // Defaults: at most 5 idle connections are kept, and each for at most 5 minutes of idle
        // time.
        maxIdleConnections = 5;
        keepAliveDurationNs = TimeUnit.MINUTES.toNanos(5);
    }

    /**
     * Removes leaked allocations from {@code connection} and returns how many allocations remain.
     * When the last allocation was leaked, the connection is marked as idle since
     * {@code now - keepAliveDurationNs}.
     */
    public final int pruneAndGetAllocationCount(okhttp3.internal.connection.a connection, long now) {
        // Each entry refers to a ConnectionUser holding the connection. A reference whose get
        // returns null was reclaimed without being removed, and is treated as a leak.
        List<Reference<ConnectionUser>> references = connection.n;
        // The index moves forward only past live references, because removing at i shifts the next
        // entry into slot i.
        for (int i = 0; i < references.size(); ) {
            Reference<ConnectionUser> reference = references.get(i);

            if (reference.get() != null) {
                i++;
                continue;
            }

            ConnectionUser.UserReference leakRef = (ConnectionUser.UserReference) reference;
            String message =
                "A connection to "
                    + connection.c.a.a
                    + " was leaked. Did you forget to close a response body?";
            PlatformLogger.INSTANCE.logLeak(message, leakRef.callStackTrace);

            references.remove(i);
            // Field k is set once any leaked reference is found on this connection.
            connection.k = true;

            if (references.isEmpty()) {
                // Back-dating by the keep-alive period makes now - o equal keepAliveDurationNs.
                // The calling pass therefore sees this connection as expired and removes it if it
                // is the longest-idle one.
                connection.o = now - keepAliveDurationNs;
                return 0;
            }
        }

        return references.size();
    }
}
