/*
 * Stand-in for the base class of BaseScope (a copy of a library internal that no file holds): it
 * keeps the sink it is given.
 */
package unnamed;

public abstract class AbstractScope {
    public final ScopeOwner sink;

    public AbstractScope(ScopeOwner sink) {
        this.sink = sink;
    }
}
