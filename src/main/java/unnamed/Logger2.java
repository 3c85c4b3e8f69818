/*
 * Fans each log call out to every tree in the static trees array through the Forest forwarder. A
 * per-thread tag can be stored in each tree before a call. With trees starting empty, logging does
 * nothing until the array is replaced.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Forwards every log call to all registered trees.
 */

public final class Logger2 {

    public static final Log2 Forest = new Log2(null);

    /**
     * Volatile, and each method reads it once into a local, so replacing the array mid-loop does
     * not affect a call already in progress.
     */
    public static volatile Tree[] trees;

    /** An error message, written to the app's log. */
    public static void e(String message) {
        Logger.Companion.error(message);
    }

    static {
        new ArrayList<>();
        trees = new Tree[0];
    }

    /** A log destination; the tag is kept per thread. */
    public static abstract class Tree {
        /**
         * ThreadLocal so a tag set on one thread never leaks into log calls made on another.
         */
        public final ThreadLocal<String> tagHolder = new ThreadLocal<>();

        public abstract void d2(String tag, Object... str) ;
        public abstract void v (String tag, Object... str) ;
        public abstract void i (String tag, Object... str) ;
        public abstract void w (String tag, Object... str) ;
    }

    public static final class Log2 extends Tree {

        public Log2(DefaultConstructorMarker marker) {}

        @Override
        public void d2(String tag, Object... str) {
            Tree[] current = trees;
            for (Tree t: current) {
                // Each tree receives its own copy of the argument array, so a tree that mutates it
                // cannot affect the trees after it.
                t.d2(tag, Arrays.copyOf(str, str.length));
            }
        }

        @Override
        public void v(String tag, Object... str) {
            Tree[] current = trees;

            for (Tree t: current) {
                t.v(tag, Arrays.copyOf(str, str.length));
            }
        }

        @Override
        public void i(String tag, Object... str) {
            Tree[] current = trees;

            for (Tree t: current) {
                t.i(tag, Arrays.copyOf(str, str.length));
            }
        }

        @Override
        public void w(String tag, Object... str) {
            Tree[] current = trees;

            for (Tree t: current) {
                t.w(tag, Arrays.copyOf(str, str.length));
            }
        }

        public final Tree tag(String tag) {
            Tree[] current = trees;
            for (Tree t: current) {
                // Sets the tag only for the current thread on the trees present now; a tree added
                // later does not get it.
                t.tagHolder.set(tag);
            }

            return this;
        }
    }
}
