/*
 * Declares the contract of an order-building service. It provides streams and state holders for
 * the view state, route, drivers, readiness and validity, mutable holders for the order's fields,
 * and commands that change, refresh or reset the order. Action is a family of stateless commands,
 * mostly singletons. ViewState is what observeViewState emits; Content can carry an Action because
 * Action implements ErrorType.
 */
package unnamed;

import java.time.LocalDateTime;
import java.util.List;

public interface NewOrderService {
    /**
     * Always 0; the value comes from createDefaultIndex when the interface is initialized.
     */
    int DEFAULT_INDEX = createDefaultIndex();

    static int createDefaultIndex() {
        return 0;
    }

    public abstract EventStream<ViewState> observeViewState();
    public abstract StateHolder<RouteInfo> observeDrivers();
    public abstract StateHolder<Order> observeRoute();
    public abstract EventStream<Boolean> observeReady();
    public abstract StateHolder<Boolean> observeValidity();
    public abstract MutableStateHolder<Boolean> getBusyState();
    public abstract MutableStateHolder<String> getSelectedAddressName();
    public abstract MutableStateHolder<String> getCurrentTitle();
    public abstract MutableStateHolder<String> getStatusText();
    public abstract MutableStateHolder<Double> getDistance();
    public abstract MutableStateHolder<Double> getPrice();
    public abstract MutableStateHolder<List<OrderOption>> getCarItems();
    public abstract MutableStateHolder<List<Address2>> getAddresses();
    public abstract MutableStateHolder<OptionalValue<CarClass>> getSelectedCarClass();
    public abstract MutableStateHolder<OptionalValue<LocalDateTime>> getScheduledTime();
    public abstract StateHolder<List<Order.SelectedCarClassOption>> getPaymentOptions();
    public abstract StateHolder<List<ValuePair<CarClass, RidePrice>>> getCarClassOptions();
    public abstract void selectItem(int i);
    public abstract void setEnabled(boolean enabled);
    public abstract void setFlag(int i, boolean value);
    public abstract void updateAddress(Address2 remarkableLocationDto, int i);
    public abstract void setPhone(String str, int i);
    public abstract void setRoutePoints(List<? extends Address2> list);
    public abstract void clearErrors();
    public abstract boolean hasPendingOrder();
    /**
     * Reports its outcome as an Outcome<Boolean> through the continuation passed in; what the
     * returned Object holds is up to the implementation.
     */
    public abstract Object refreshOrder(ResumeCallback<? super Outcome<Boolean>> continuation);
    public abstract void reset();
    public abstract void saveNote(String str, String str2);

    /**
     * Every subclass below passes null for the ConstructorMarker, which this constructor ignores.
     */
    public abstract static class Action implements ErrorType {
        public  Action(ConstructorMarker constructorMarker) {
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

        public  ViewState(ConstructorMarker constructorMarker) {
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
            }
        }
    }
}
