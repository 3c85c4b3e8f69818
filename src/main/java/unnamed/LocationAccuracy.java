/*
 * Three location accuracy levels, declared in ordinal order NONE, PRECISE, APPROXIMATE.
 */
package unnamed;

public enum LocationAccuracy {
    NONE,
    PRECISE,
    APPROXIMATE;
}
