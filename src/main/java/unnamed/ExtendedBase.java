/*
 * Subclass of Base that declares no members and inherits all behaviour.
 */
package unnamed;

public class ExtendedBase extends Base {
}
