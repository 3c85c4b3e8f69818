/*
 * Stand-in for the interface that NonCloneableBase implements (a copy of a protobuf-lite internal
 * that no file holds): a message builder that can hand out a copy of itself.
 */
package unnamed;

public interface xn3 {
    xn3 zza();
}
