/*
 * An abstract BaseComponent that is also a Disposable. Both constructors do nothing, and the
 * marker argument is ignored.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class AbstractBase extends BaseComponent implements Disposable {

    public AbstractBase() {
    }

    public AbstractBase(DefaultConstructorMarker marker) {
    }
}
