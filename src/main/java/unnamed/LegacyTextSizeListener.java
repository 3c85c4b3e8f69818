/*
 * A deprecated interface that joins ValueListener and Detachable and declares no members of its
 * own.
 */
package unnamed;

@Deprecated
public interface LegacyTextSizeListener extends ValueListener, Detachable {}
