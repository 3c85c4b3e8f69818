/*
 * Stand-in for the base class of ParentFragmentHolder (a copy of a library internal that no file
 * holds); ParentFragmentHolder keeps its own field and uses nothing of it. It is the map-ready
 * callback type (ib3) that MapViewDelegate.getMapAsync takes.
 */
package unnamed;

public abstract class HolderBase implements ib3 {
}
