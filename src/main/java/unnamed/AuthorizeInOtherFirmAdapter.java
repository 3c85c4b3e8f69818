/*
 * Bridges a one-argument Kotlin function call to SecondaryFeaturesViewModel. The bound view model
 * is the receiver, and each invocation starts authorization for the given Firm as a coroutine.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AuthorizeInOtherFirmAdapter extends FunctionReferenceImpl implements Function1 {
    public AuthorizeInOtherFirmAdapter(SecondaryFeaturesViewModel viewModel) {
        super(1, viewModel, SecondaryFeaturesViewModel.class, "authorizeInOtherFirm", "authorizeInOtherFirm(Luptaxi/client/domain/firms/TelsaNixFirm;)V", 0);
    }

    @Override
    public Object invoke(Object argument) {
        // A non-Firm argument fails this cast, and a null one fails the null check that follows,
        // so no coroutine is started for either.
        Firm service = (Firm) argument;
        Intrinsics.checkNotNullParameter(service, "p0");
        SecondaryFeaturesViewModel secondaryFeaturesViewModel = (SecondaryFeaturesViewModel) this.receiver;
        Objects.requireNonNull(secondaryFeaturesViewModel);
        Intrinsics.checkNotNullParameter(service, "firm");
        // launch returns at once, so invoke never waits for authorization. The job runs in
        // viewModelScope and is cancelled with that scope when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(secondaryFeaturesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AuthorizeInOtherFirmCoroutine(secondaryFeaturesViewModel, service).invoke(continuation));
        return Unit.INSTANCE;
    }
}
