/*
 * Adds no members of its own; all behaviour comes from AbstractBase.
 */
package unnamed;

public class ConcreteBase extends AbstractBase {}
