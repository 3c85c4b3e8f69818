/*
 * Closed set of events. Selection2 carries an index and a FavoriteAddress2, and Callback carries a
 * function over Address2. Dismiss, Confirm, Cancel and Refresh carry no data and each expose a
 * single INSTANCE. Consumers tell events apart by their subclass.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class Event3 {

    public Event3() { }

    /**
     * Subclasses pass null here. The a40 parameter only selects this constructor.
     */
    public Event3(DefaultConstructorMarker marker) { }

    public static final class Selection2 extends Event3 {

        public final int index;
        public final FavoriteAddress2 action;

        public Selection2(int index, FavoriteAddress2 action) {
            super(null);
            this.index = index;
            this.action = action;
        }
    }

    public static final class Callback extends Event3 {
        public final Function1<Address2, Unit> callback;

        public Callback(Function1<? super Address2, Unit> function1) {
            super(null);
            // Narrowing the wildcard type is sound, because the function only consumes Address2
            // values.
            this.callback = (Function1<Address2, Unit>) function1;
        }
    }

    public static final class Dismiss extends Event3 {

        public static final Dismiss INSTANCE = new Dismiss();
        public Dismiss() {
            super(null);
        }
    }

    public static final class Confirm extends Event3 {

        public static final Confirm INSTANCE = new Confirm();

        public Confirm() {
            super(null);
        }
    }

    public static final class Cancel extends Event3 {

        public static final Cancel INSTANCE = new Cancel();

        public Cancel() {
            super(null);
        }
    }

    public static final class Refresh extends Event3 {

        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
            super(null);
        }
    }

}
