/*
 * Publishes Disposables.DEFAULT as one shared constant.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class Defaults {
    public static final Disposable DEFAULT = EmptyDisposable.INSTANCE;
}
