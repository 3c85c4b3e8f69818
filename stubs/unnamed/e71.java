/*
 * Stand-in for the minified load state of the paging library that CombinedLoadStates holds: no file
 * holds it; c is the not-loading state, and c.c the one not loading with more pages to come.
 */
package unnamed;

public abstract class e71 {

    public static final class c extends e71 {
        public static final c c = new c(false);

        public final boolean endOfPaginationReached;

        public c(boolean endOfPaginationReached) {
            this.endOfPaginationReached = endOfPaginationReached;
        }
    }
}
