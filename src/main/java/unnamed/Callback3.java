/*
 * Declares an enable switch and a price fetch for an Order. The fetch takes a Continuation,
 * returns Object and delivers an ApiResult of PriceCalculation. BaseImpl is an ErrorInfo with a
 * shared EmptyImpl singleton; INITIAL is 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface Callback3 {
    int INITIAL = initial();

    static int initial() {
        return 0;
    }

    abstract class BaseImpl implements ErrorType {

        public BaseImpl(DefaultConstructorMarker marker) {
        }

        public static final class EmptyImpl extends Callback3.BaseImpl {
            public static final Callback3.BaseImpl.EmptyImpl INSTANCE = new Callback3.BaseImpl.EmptyImpl();

            public EmptyImpl() {
                super(null);
            }
        }
    }

    void setEnabled(boolean enabled);

    Object fetch(Order order, Continuation<? super ApiResult<PriceCalculation>> continuation);
}
