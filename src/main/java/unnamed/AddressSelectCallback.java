/*
 * Set as the type-address model's onSuggestionClick: hands the picked address to whoever opened
 * the screen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressSelectCallback extends Lambda implements Function1 {
    public final TypeAddressFragment fragment;

    public AddressSelectCallback(TypeAddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Address2 address = (Address2) obj;
        Function1<? super Address2, Unit> consumer = this.fragment.onPointSelected;
        if (consumer != null) {
            consumer.invoke(address);
        }
        return Unit.INSTANCE;
    }
}
