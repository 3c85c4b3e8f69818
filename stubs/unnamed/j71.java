/*
 * Stand-in for the minified copy of the paging library's load type whose ordinals wq0 maps: no file
 * holds it; the three load directions.
 */
package unnamed;

public enum j71 {
    REFRESH,
    PREPEND,
    APPEND
}
