/*
 * Holds one ResultCallback8 reference in a HolderBase under the field name parent.
 */
package unnamed;

public final class ParentFragmentHolder extends HolderBase {
    public final ResultCallback8 parent;

    public ParentFragmentHolder(ResultCallback8 resultCallback8) {
        this.parent = resultCallback8;
    }
}
