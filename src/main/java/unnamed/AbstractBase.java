package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractBase extends BaseComponent implements Disposable {

    public AbstractBase() {
    }

    public AbstractBase(DefaultConstructorMarker marker) {
    }
}
