/*
 * Declares the contract of an order-building service. It provides streams and state holders for
 * the view state, route, drivers, readiness and validity, mutable holders for the order's fields,
 * and commands that change, refresh or reset the order. Action is a family of stateless commands,
 * mostly singletons. ViewState is what observeViewState emits; Content can carry an Action because
 * Action implements ErrorType.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import java.time.LocalDateTime;
import java.util.List;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface NewOrderService {
    /**
     * Always 0; the value comes from createDefaultIndex when the interface is initialized.
     */
    int DEFAULT_INDEX = createDefaultIndex();

    static int createDefaultIndex() {
        return 0;
    }

    public abstract Observable<ViewState> getEvents();
    public abstract ReadOnlyDriverList<RouteInfo> getPaymentType();
    public abstract ReadOnlyDriverList<Order> getOrderState();
    public abstract Observable<Boolean> getPriceUpdates();
    public abstract ReadOnlyDriverList<Boolean> getCanOrder();
    public abstract MutableDriverList<Boolean> getHybridFlag();
    public abstract MutableDriverList<String> getRidePersonName();
    public abstract MutableDriverList<String> getComment();
    public abstract MutableDriverList<String> getEntrance();
    public abstract MutableDriverList<Double> getAdditionalPrice();
    public abstract MutableDriverList<Double> getBonusAmount();
    public abstract MutableDriverList<List<OrderOption>> getSelectedOptions();
    public abstract MutableDriverList<List<Address2>> getAddresses();
    public abstract MutableDriverList<Integer> getSelectedAddressIndex();
    public abstract void setIndex(int index);
    public abstract MutableDriverList<OptionalValue<CarClass>> getSelectedCarClass();
    public abstract MutableDriverList<OptionalValue<LocalDateTime>> getPreOrderTime();
    public abstract ReadOnlyDriverList<List<Order.SelectedCarClassOption>> getSelectedCarClassOptions();
    public abstract ReadOnlyDriverList<List<Pair<CarClass, RidePrice>>> getPaymentMethods();
    public abstract void removeAddress(int index);
    public abstract void setOptionsAlertDismissed(boolean dontShowAnymore);
    public abstract void setSingleOptionSelected(int id, boolean value);
    public abstract void setAddress(Address2 address, int index);
    public abstract void setAddressHouse(String house, int index);
    public abstract void setDestinationPoints(List<? extends Address2> addresses);
    public abstract void setPaymentAcknowledged();
    public abstract boolean isFirstAddressEmpty();
    /**
     * Reports its outcome as an ApiResult<Boolean> through the continuation passed in; what the
     * returned Object holds is up to the implementation.
     */
    public abstract Object createOrder(Continuation<? super ApiResult<Boolean>> continuation);
    public abstract void refreshOrder();
    public abstract void setSelectedCarClassOption(String id, String value);

    /**
     * Every subclass below passes null for the ConstructorMarker, which this constructor ignores.
     */
    public abstract static class Action implements ErrorType {
        public  Action(DefaultConstructorMarker constructorMarker) {
        }

        public static final class Cancel extends Action {
            /**
             * Stateless singleton, like Retry, Dismiss, Confirm, Back and Refresh; check for it
             * with == or instanceof instead of creating new instances.
             */
            public static final Cancel INSTANCE = new Cancel();

            public  Cancel() {
                super(null);
            }
        }

        public static final class Retry extends Action {
            public static final Retry INSTANCE = new Retry();

            public  Retry() {
                super(null);
            }
        }

        public static final class Dismiss extends Action {
            public static final Dismiss INSTANCE = new Dismiss();

            public  Dismiss() {
                super(null);
            }
        }

        public static final class Confirm extends Action {
            public static final Confirm INSTANCE = new Confirm();

            public  Confirm() {
                super(null);
            }
        }

        public static final class Back extends Action {
            public static final Back INSTANCE = new Back();

            public  Back() {
                super(null);
            }
        }

        public static final class Refresh extends Action {
            public static final Refresh INSTANCE = new Refresh();

            public  Refresh() {
                super(null);
            }
        }

        public static final class Other extends Action {
            /**
             * Unlike its siblings, Other has no INSTANCE, and its protected constructor limits
             * creation to subclasses and this package.
             */
            protected Other() {
                super(null);
            }
        }
    }
    public abstract static class ViewState {

        /**
         * Both ViewState constructors do nothing; the subclasses here use the marker form with
         * null.
         */
        public  ViewState() {
        }

        public  ViewState(DefaultConstructorMarker constructorMarker) {
        }

        public static final class Content extends ViewState {
            /**
             * Content wraps any ErrorType, and every Action is one.
             */
            public Content(ErrorType value) {
                super(null);
                this.value = value;
            }

            public final ErrorType value;
        }

        public static final class Error extends ViewState {
            public  Error(PaymentMethod error) {
                super(null);
                this.error = error;
            }

            public final PaymentMethod error;
        }
    }
}
