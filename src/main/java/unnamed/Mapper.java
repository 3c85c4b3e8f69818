/*
 * Generic two-type interface that declares no methods and only marks types.
 */
package unnamed;

public interface Mapper<T1, T2> {
}
