/*
 * Stand-in for the interface that BinderStub implements (a copy of a Play services internal
 * that no file holds); BinderStub uses the type only.
 */
package unnamed;

public interface BinderInterface {
}
