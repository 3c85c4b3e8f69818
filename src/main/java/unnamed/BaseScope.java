/*
 * A scope that passes its owner to AbstractScope and adds no behaviour.
 */
package unnamed;

public class BaseScope extends AbstractScope {

    public BaseScope(ScopeOwner sink) {
        super(sink);
    }
}
