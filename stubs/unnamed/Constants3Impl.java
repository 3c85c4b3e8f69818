/*
 * Stand-in for the one Constants3 that Constants3.Holder hands out (a copy of a library internal
 * that no file holds).
 */
package unnamed;

final class Constants3Impl implements Constants3 {
    static final Constants3Impl DEFAULT = new Constants3Impl();
}
