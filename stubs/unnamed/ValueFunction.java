/*
 * Stand-in for one of the two types that MutableProperty extends (a copy of a Kotlin reflection
 * internal that no file holds); MutableProperty uses the type only.
 */
package unnamed;

public interface ValueFunction {
}
