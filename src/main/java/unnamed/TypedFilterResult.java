/*
 * A FilterResult with the filter it came from: kind 0 an event filter (measurement b), any other
 * kind a property filter (measurement e).
 */
package unnamed;

public class TypedFilterResult extends FilterResult {
    public final int kind;
    public final Object filter;

    public TypedFilterResult(int kind, Object filter) {
        this.kind = kind;
        this.filter = filter;
    }
}
