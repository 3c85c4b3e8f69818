/*
 * Three modes, IMMEDIATE, BOUNDARY and END, with no fields or behaviour.
 */
package unnamed;

public enum TriggerMode {
    IMMEDIATE,
    BOUNDARY,
    END
}
