/*
 * Stand-in for the base of StartActivityAction (a copy of a library internal): no file holds it;
 * it holds only launch.
 */
package unnamed;

public abstract class BaseAction {
    public abstract void launch();
}
