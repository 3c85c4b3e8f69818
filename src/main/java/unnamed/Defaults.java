/*
 * Publishes Disposables.DEFAULT as one shared constant.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public final class Defaults {
    public static final Disposable DEFAULT = Disposables.DEFAULT;
}
