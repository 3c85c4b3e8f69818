/*
 * Stand-in for the minified set of load states of the paging library (refresh, prepend, append)
 * that CombinedLoadStates reports per source: no file holds it; d is the idle set, all three not
 * loading.
 */
package unnamed;

public final class i71 {
    public static final i71 d = new i71(e71.c.c, e71.c.c, e71.c.c);

    public final e71 refresh;
    public final e71 prepend;
    public final e71 append;

    public i71(e71 refresh, e71 prepend, e71 append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }
}
