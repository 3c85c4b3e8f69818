/*
 * Holds one MapViewHolder.Component as a HolderBase, set once at construction.
 */
package unnamed;

public final class ComponentHolder extends HolderBase {

    public final MapViewHolder.Component component;

    public ComponentHolder(MapViewHolder.Component component) {
        super();
        this.component = component;
    }

}
