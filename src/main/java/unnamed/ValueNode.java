/*
 * Describes a chain node that exposes a string value and the node after it.
 */
package unnamed;

public interface ValueNode {
    ValueNode next();

    String getValue();
}
