/*
 * Feeds each edit of the nearest-firms search field into the view model's queryData, whose
 * observer asks the interactor to narrow the list to the typed town; the before and on-change
 * hooks do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

public final class NearestServicesSearchWatcher implements TextWatcher {
    public final NearestServicesViewModel viewModel;

    public NearestServicesSearchWatcher(NearestServicesViewModel nearestServicesViewModel) {
        viewModel = nearestServicesViewModel;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null editable is skipped, so queryData keeps its last query.
        if (editable != null) {
            NearestServicesViewModel nearestServicesViewModel = this.viewModel;
            nearestServicesViewModel.getClass();
            Intrinsics.checkNotNullParameter(editable, "query");
            nearestServicesViewModel.queryData.setValue(editable.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
