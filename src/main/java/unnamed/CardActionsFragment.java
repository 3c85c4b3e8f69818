/*
 * Shows actions for one saved bank card, using the layout named by getContentLayoutId. The view
 * binding is built lazily by a delegate that runs BindingFactory against the root view.
 * onViewCreated fetches the payments service from the app component and reads the card passed as
 * an argument. Only when a card is present does it style the root with a rounded background and
 * attach click handlers that receive this fragment, and in one case the card.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

public final class CardActionsFragment extends BaseFragment {
    /**
     * Describes the binding property for the delegate. getBinding passes element 0, so this array
     * and that index must stay in step.
     */
    public static final KProperty[] $$delegatedProperties = {
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CardActionsFragment.class), "binding", "getBinding()Luptaxi/all/databinding/FragmentCardActionsBinding;")
    };
    public static final Companion Companion = new Companion(
            null);
    public final BindingDelegate bindingDelegate = ViewUtils.fragmentViewBinding(this, new BindingFactory());
    public final CoroutineScope lazyValue = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    /**
     * Stays null until onViewCreated assigns it.
     */
    public PaymentsService factory;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    // Binds the fragment's root view to its views, failing on a missing one.
    private final class BindingFactory extends Lambda implements Function1 {
        BindingFactory() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((CardActionsFragment) o, "it");
            View view = CardActionsFragment.this.getContentView();
            // id tracks the view being looked up, so the exception names the first missing view.
            // close is checked before delete.
            int id = telsanix.taxi711.R.id.close;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.close);
            if (button != null) {
                id = telsanix.taxi711.R.id.delete;
                TextViewRichDrawable drawable = (TextViewRichDrawable) ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.delete);
                if (drawable != null) {
                    return new ItemBinding((LinearLayout) view, button, drawable);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * The delegate invokes BindingFactory, which calls requireView, so this must only be called
     * once the fragment has a view.
     */
    public final ItemBinding getBinding() {
        return (ItemBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Deletes the card through the payments service, in this fragment's scope, and closes the
     * sheet.
     */
    public final void action(PaymentMethod.BankCardPayment card) {
        PaymentsService service = this.factory;
        BuildersKt.launch(this.lazyValue, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> service.deleteCard(card, (Continuation) continuation));
        dismissSheet(true);
    }

    @Override
    public int getContentLayoutId() {
        return telsanix.taxi711.R.layout.fragment_card_actions;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.factory = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent()).placeSearchServiceProvider.get();
        // Without this argument, no background or listeners are set and the view stays as
        // inflated.
        PaymentMethod.BankCardPayment bankCardPayment = (PaymentMethod.BankCardPayment) AppUtilsKt.getArgumentOrNull(this, "CardActionsFragment::cardToDelete");
        if (bankCardPayment != null) {
            // The corner spec gets 6 dp for its first two values and 0 for the next two.
            getBinding().root.setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf(telsanix.taxi711.R.color.colorLightBackground), null, new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(6.0f), ClientUtilsKt.dpToPxFloat(6.0f), 0.0f, 0.0f, 12), null, null, 26).createDrawable());
            getBinding().label.setOnClickListener(new DispatchClickListener(this, bankCardPayment));
            getBinding().button.setOnClickListener(new ClickDispatcher(this));
        }
    }
}
