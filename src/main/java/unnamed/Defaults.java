/*
 * Publishes Disposables.DEFAULT as one shared constant.
 */
package unnamed;

public final class Defaults {
    public static final Disposable DEFAULT = Disposables.DEFAULT;
}
