/*
 * Stand-in for the base class of AbstractBase (a copy of a library internal that no file holds);
 * AbstractBase uses nothing of it.
 */
package unnamed;

public abstract class BaseComponent {
}
