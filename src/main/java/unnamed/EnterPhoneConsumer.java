/*
 * One Callback class serves three EnterPhoneViewModel subscriptions, chosen by the variant given
 * to the constructor. Variant 0 reacts to a settings list by rebuilding the state with the current
 * progress flag. Variant 1 builds the state from a received progress flag. Any other value
 * launches a mask-loading coroutine for a received PhoneMask. Each branch casts the argument to
 * the type its subscription delivers.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

public final class EnterPhoneConsumer implements Consumer<Object> {
    public final int variant;
    public final EnterPhoneViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        Boolean bool = null;
        EnterPhoneViewModel enterPhoneViewModel = this.viewModel;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(enterPhoneViewModel, "this$0");
                Logger2.Forest.i("EnterPhoneViewModel", "Settings updated");
                EnterPhoneModel value = enterPhoneViewModel.uiState.getValue();
                // With no current state, bool stays null and is passed to toBoolean as null.
                if (value != null) {
                    bool = Boolean.valueOf(value.isAcceptPhoneActionEnabled);
                }
                // A fresh model with the same progress is built, so observers get a new value
                // after settings change.
                enterPhoneViewModel.uiState.postValue(new EnterPhoneModel(Boolean.TRUE.equals(bool)));
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(enterPhoneViewModel, "this$0");
                MutableLiveData<EnterPhoneModel> mutableLiveData = enterPhoneViewModel.uiState;
                // The flag must be non-null, because it is unboxed right after.
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                mutableLiveData.setValue(new EnterPhoneModel(bool2.booleanValue()));
                return;
            // Any variant other than 0 or 1 lands here, so the argument must be a PhoneMask.
            default:
                Mask phoneMask = (Mask) obj;
                Intrinsics.checkNotNullParameter(enterPhoneViewModel, "this$0");
                BuildersKt.launch(ViewModelKt.getViewModelScope(enterPhoneViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MasksLoadCoroutine(enterPhoneViewModel, phoneMask));
                return;
        }
    }

    public EnterPhoneConsumer(EnterPhoneViewModel enterPhoneViewModel, int i) {
        this.variant = i;
        this.viewModel = enterPhoneViewModel;
    }
}
