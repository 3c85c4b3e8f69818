/*
 * Ordered size steps from XXS up to XXL; declaration order sets each ordinal.
 */
package unnamed;

public enum TextSize {
    XXS,
    XS,
    S,
    SM,
    M,
    L,
    XL,
    XXL
}
