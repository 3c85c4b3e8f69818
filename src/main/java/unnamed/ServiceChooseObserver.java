/*
 * Carries the firm-choice interactor's streams into ServiceChooseViewModel; kind picks the stream.
 * Kind 0 takes a new step or filtered list and works out, off the main thread, either a new screen
 * model or the list diff (ObserveServiceDataContinuation), cancelling the one still running. Kind 1
 * turns the selected firm into the Loaded state; a cleared selection sends nothing. Kind 2 passes
 * the loading flag on.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ServiceChooseObserver implements Observer {
    public final ServiceChooseViewModel viewModel;
    public final int kind;

    public ServiceChooseObserver(ServiceChooseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                ServiceChooseResult result = (ServiceChooseResult) value;
                Job running = this.viewModel.job;
                if (running != null) {
                    running.cancel(null);
                }
                ObserveServiceDataContinuation step = new ObserveServiceDataContinuation(this.viewModel, result);
                this.viewModel.job = BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> step.invoke(continuation));
                return;
            }
            case 1: {
                Firm firm = (Firm) value;
                if (firm != null) {
                    this.viewModel.mutableState.setValue(new ServiceChooseViewModel.ServiceChooseState.Loaded(firm));
                }
                return;
            }
            default:
                this.viewModel.loadingData.setValue((Boolean) value);
        }
    }
}
