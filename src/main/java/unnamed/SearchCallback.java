/*
 * Steps of the typed-query stream of the type-address model, where type picks the step. Type 2
 * sees every typed query before the pause and stops a search still running for an older one.
 * Type 3 gets the query once typing paused and searches it.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class SearchCallback implements Consumer<String> {
    public final TypeAddressViewModel viewModel;
    public final int type;

    public SearchCallback(TypeAddressViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void accept(String query) {
        if (this.type == 2) {
            Job job = this.viewModel.getQueryJob();
            if (job != null) {
                job.cancel((CancellationException) null);
            }
            return;
        }
        this.viewModel.onNextQuery(query);
    }
}
