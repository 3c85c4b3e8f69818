/*
 * Declares the contract for a screen component. It is configured through an enabled flag, a mode,
 * an index and a list of InfoItem values, and it reports outcomes as ScreenEvent objects. A caller
 * installs a Function1 through setResultHandler. That handler accepts any ScreenEvent subtype and
 * returns Unit, so it gives no value back. Every event except LoadUrlEvent carries no data and is
 * exposed as a single shared INSTANCE. LoadUrlEvent is built fresh each time with a URL and a
 * header.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface PromocodeEvent {


    /**
     * Abstract base of the event set; all of its subclasses are nested here, and each of them
     * calls the marker constructor with null.
     */
    abstract class ScreenEvent {
        public ScreenEvent() {
        }

        /**
         * The marker argument is ignored, so this overload behaves exactly like the no-argument
         * constructor; it is the one every nested subclass calls.
         */
        public ScreenEvent(DefaultConstructorMarker marker) {
        }

        public static final class AbortEvent extends ScreenEvent {
            /**
             * Shared singleton for a data-free event. equals is not overridden, so comparison is
             * by identity: a second AbortEvent built through the public constructor would not
             * equal INSTANCE.
             */
            public static final PromocodeEvent.ScreenEvent.AbortEvent INSTANCE = new PromocodeEvent.ScreenEvent.AbortEvent();

            public AbortEvent() {
                super(null);
            }
        }

        public static final class BackEvent extends ScreenEvent {
            public static final PromocodeEvent.ScreenEvent.BackEvent INSTANCE = new PromocodeEvent.ScreenEvent.BackEvent();

            public BackEvent() {
                super(null);
            }
        }

        public static final class CancelEvent extends ScreenEvent {
            public static final PromocodeEvent.ScreenEvent.CancelEvent INSTANCE = new PromocodeEvent.ScreenEvent.CancelEvent();

            public CancelEvent() {
                super(null);
            }
        }

        public static final class DoneEvent extends ScreenEvent {
            public static final PromocodeEvent.ScreenEvent.DoneEvent INSTANCE = new PromocodeEvent.ScreenEvent.DoneEvent();

            public DoneEvent() {
                super(null);
            }
        }

        public static final class ErrorEvent extends ScreenEvent {
            public static final PromocodeEvent.ScreenEvent.ErrorEvent INSTANCE = new PromocodeEvent.ScreenEvent.ErrorEvent();

            public ErrorEvent() {
                super(null);
            }
        }

        public static final class FinishEvent extends ScreenEvent {
            public static final PromocodeEvent.ScreenEvent.FinishEvent INSTANCE = new PromocodeEvent.ScreenEvent.FinishEvent();

            public FinishEvent() {
                super(null);
            }
        }

        public static final class GrantedEvent extends ScreenEvent {
            public static final PromocodeEvent.ScreenEvent.GrantedEvent INSTANCE = new PromocodeEvent.ScreenEvent.GrantedEvent();

            public GrantedEvent() {
                super(null);
            }
        }

        public static final class HiddenEvent extends ScreenEvent {
            public static final PromocodeEvent.ScreenEvent.HiddenEvent INSTANCE = new PromocodeEvent.ScreenEvent.HiddenEvent();

            public HiddenEvent() {
                super(null);
            }
        }

        public static final class InitialEvent extends ScreenEvent {
            public static final PromocodeEvent.ScreenEvent.InitialEvent INSTANCE = new PromocodeEvent.ScreenEvent.InitialEvent();

            public InitialEvent() {
                super(null);
            }
        }

        public static final class JumpEvent extends ScreenEvent {
            public static final PromocodeEvent.ScreenEvent.JumpEvent INSTANCE = new PromocodeEvent.ScreenEvent.JumpEvent();

            public JumpEvent() {
                super(null);
            }
        }

        public static final class LoadUrlEvent extends ScreenEvent {
            /**
             * Both fields are final and set once in the constructor, so a LoadUrlEvent is a fixed
             * pair of URL and header.
             */
            public final String header;
            public final String url;

            /**
             * Parameter order is url first, then header, the reverse of the field declaration
             * order, so take care at call sites.
             */
            public LoadUrlEvent(String url, String header) {
                super(null);
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(header, "header");
                this.url = url;
                this.header = header;
            }
        }

        public static final class LoadedEvent extends ScreenEvent {
            public static final PromocodeEvent.ScreenEvent.LoadedEvent INSTANCE = new PromocodeEvent.ScreenEvent.LoadedEvent();

            public LoadedEvent() {
                super(null);
            }
        }

        public static final class NothingEvent extends ScreenEvent {
            public static final PromocodeEvent.ScreenEvent.NothingEvent INSTANCE = new PromocodeEvent.ScreenEvent.NothingEvent();

            public NothingEvent() {
                super(null);
            }
        }

        public static final class StartEvent extends ScreenEvent {
            public static final PromocodeEvent.ScreenEvent.StartEvent INSTANCE = new PromocodeEvent.ScreenEvent.StartEvent();

            public StartEvent() {
                super(null);
            }
        }
    }

    void setEnabled(boolean enabled);

    void setMode(int mode);

    void setIndex(int index);

    /**
     * The wildcard lets a handler typed for ScreenEvent or any supertype be installed; it is
     * handed ScreenEvent values.
     */
    void setResultHandler(Function1<? super PromocodeEvent.ScreenEvent, Unit> handler);

    /**
     * The wildcard accepts a List of any InfoItem subtype, so a narrower list can be passed
     * without conversion.
     */
    void submitItems(List<? extends InfoItem> items);

    void refresh();

    /**
     * Navigation menu side of the contract (implemented by AboutScreenView): the menu rows'
     * items, the badge counts, the loading state, the alert mark and the listener told which row
     * was picked.
     */
    void setItems(List<? extends InfoItem> items);

    void setNotificationCount(int count);

    void setSecondaryCount(int count);

    void setListener(Function1<? super PromocodeEvent.Action, Unit> listener);

    void setLoading(boolean loading);

    void showAlert();

    /** A row picked in the navigation menu, handed to the listener set through setListener. */
    abstract class Action {
    }
}
