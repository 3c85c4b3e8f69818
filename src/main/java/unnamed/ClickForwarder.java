/*
 * One Function1 class that forwards click callbacks from two screens to the listeners those views
 * expose, with mode choosing the branch in invoke. Modes 0 and 1 take a payment method or a bank
 * card from the payment-methods view and hand it to its click or delete listener. Mode 2, set by
 * the second constructor, turns an adapter position on the address-type screen into a favorite
 * address index and hands that to its delete listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import telsanix.all.ui.main_screen.authorized.main.view.payment_methods_view.PaymentMethodsViewImpl;
import telsanix.all.ui.main_screen.type_address.type_address_new.TypeAddressMainViewImpl;

public final class ClickForwarder extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke: 0 and 1 expect a PaymentMethodsViewImpl target, and every
     * other value expects a TypeAddressMainViewImpl target.
     */
    public final int mode;
    public final Object target;

    public ClickForwarder(PaymentMethodsViewImpl impl, int mode) {
        super(1);
        this.mode = mode;
        this.target = impl;
    }

    @Override
    public Object invoke(Object object) {
        // Each branch casts both the argument and target to the types it expects, so a mode and
        // target passed in the wrong pairing ends in a ClassCastException.
        switch (mode) {
            case 0:
                {
                    PaymentMethod method = (PaymentMethod)object;
                    Intrinsics.checkNotNullParameter(method, "it");
                    Function1<PaymentMethod, Unit> methodClick = ((PaymentMethodsViewImpl)this.target).getMethodClick();
                    // When no listener is set, the click is dropped, but Unit is still returned.
                    if (methodClick != null) {
                        methodClick.invoke(method);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PaymentMethod.BankCardPayment card = (PaymentMethod.BankCardPayment)object;
                    Intrinsics.checkNotNullParameter(card, "it");
                    Function1<PaymentMethod.BankCardPayment, Unit> cardDeleteClick = ((PaymentMethodsViewImpl)this.target).getCardDeleteClick();
                    if (cardDeleteClick != null) {
                        cardDeleteClick.invoke(card);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The argument is an adapter position, and the item there must be a
                    // FavoriteAddressItem for the cast to hold. The listener gets that item's own
                    // index, not the position: position 3 passes items.get(3).index.
                    int position = ((Number)object).intValue();
                    TypeAddressAdapter.AddressItem.FavoriteAddressItem favorite = (TypeAddressAdapter.AddressItem.FavoriteAddressItem)((TypeAddressMainViewImpl)this.target).adapter.items.get(position);
                    Function1<Integer, Unit> deleteFavoriteAddressClickListener = ((TypeAddressMainViewImpl)this.target)
                            .getDeleteFavoriteAddressClickListener();
                    if (deleteFavoriteAddressClickListener != null) {
                        deleteFavoriteAddressClickListener.invoke(favorite.index);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ClickForwarder(TypeAddressMainViewImpl impl) {
        super(1);
        this.mode = 2;
        this.target = impl;
    }
}
