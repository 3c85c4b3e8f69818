/*
 * Sheet for sending bonuses to another client by phone number. The view model comes from the
 * authorized component's factory; the send button goes through ClickDispatcher, which passes the
 * entered phone and amount to the view model. An effect from the view model shows its text as a
 * toast, and a Dismiss effect also closes the sheet.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import telsanix.taxi711.R;

public final class BonusTransferFragment extends BaseFragment {
    public static final KProperty[] delegatedProperties;
    public BonusesTransferViewModel viewModel;
    public final BindingDelegate bindingDelegate = ViewUtils.fragmentViewBinding(this, fragment -> FragmentBonusTransferBinding.bind(getContentView()));

    static {
        delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BonusTransferFragment.class), "binding", "getBinding()Lunnamed/FragmentBonusTransferBinding;"))};
    }

    public final FragmentBonusTransferBinding getBinding() {
        return (FragmentBonusTransferBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_bonus_transfer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewModelProvider.Factory factory = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.get()).cityViewModelFactoryProvider.get();
        this.viewModel = new ViewModelProvider(this, factory).get(BonusesTransferViewModel.class);
        this.viewModel.getMessageData().observe(getViewLifecycleOwner(), effect -> {
            if (effect instanceof BonusesTransferViewModel.Effect.Dismiss) {
                FragmentUtils.showToast(((BonusesTransferViewModel.Effect.Dismiss) effect).getWithMessage(), 1, 2);
                dismissSheet(true);
            } else if (effect instanceof BonusesTransferViewModel.Effect.InfoMessage) {
                FragmentUtils.showToast(((BonusesTransferViewModel.Effect.InfoMessage) effect).getTitle(), 1, 2);
            }
        });
        getBinding().sendButton.setOnClickListener(new ClickDispatcher(this));
    }
}
