/*
 * Watches the search field of ChooseServiceFragment. After each edit it shows the clear icon only
 * while there is text, and passes the whole text to the service search. The other two TextWatcher
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final ChooseServiceFragment binding;

    @Override
    public void afterTextChanged(Editable editable) {
        // Nothing happens for a null editable or once the fragment has no view, so edits arriving
        // after its view is destroyed never touch the binding.
        if (editable == null) {
            ;
        } else if (this.binding.getView() != null) {
            boolean visiblity;

            ImageView filterClear = this.binding.getBinding().filterClear;
            Intrinsics.checkNotNullExpressionValue(filterClear, "binding.filterClear");

            if (editable.length() <= 0) {
                visiblity = false;
            } else {
                visiblity = true;
            }

            ViewUtils.setVisible(filterClear, visiblity);

            ServiceChooseViewModel vm = this.binding.viewModel;
            // Throws UninitializedPropertyAccessException if the fragment's view model was never
            // set. The search also runs when the text is empty.
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("serviceChooseViewModel");
                throw null;
            }

            String query = editable.toString();
            Intrinsics.checkNotNullParameter(query, "query");

            vm.serviceChooseInteractor.search(query);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        ;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        ;
    }

    public SearchTextWatcher(ChooseServiceFragment parent) {
        this.binding = parent;
    }
}
