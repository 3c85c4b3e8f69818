/*
 * Observer shared by the three streams of CustomAddressFragment, where type picks the branch.
 * Type 0 handles the model's events: a message is shown in an info dialog, a saved form closes the
 * screen, and ClearError removes the field errors. Type 1 writes the form into the fields (only
 * where the text differs, so typing is not disturbed), shows the fields of the form's type and the
 * coordinates. Type 2 shows or hides the progress card with its background.
 */
package unnamed;

import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

import telsanix.taxi711.R;

/**
 * Implements the raw Observer, so every value arrives as Object and each branch casts it; the type
 * given at construction must match the stream the observer is registered on, or the cast throws a
 * ClassCastException.
 */
public final class CustomAddressObserver implements Observer {
    /**
     * Only 0 and 1 are named; any other number, not just 2, takes the progress branch.
     */
    public final int type;
    public final CustomAddressFragment fragment;

    public CustomAddressObserver(CustomAddressFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        // A value that comes while the fragment has no view is dropped, not kept for later, and
        // getBinding is never read in that case.
        if (obj == null || this.fragment.getView() == null) {
            return;
        }
        FragmentCustomAddressBinding binding = this.fragment.getBinding();
        switch (this.type) {
            case 0: {
                CustomAddressViewModel.Event event = (CustomAddressViewModel.Event) obj;
                if (event instanceof CustomAddressViewModel.Event.ShowMessage) {
                    FragmentActivity activity = this.fragment.getActivity();
                    if (activity != null) {
                        String text = ((CustomAddressViewModel.Event.ShowMessage) event).getText();
                        // With no activity the message is lost; the dialog is attached to the
                        // general fragment container of the activity's fragment manager.
                        InfoDialogFragment.Companion.newInstance(InfoDialogFragment.Companion, text, false, null, 6).showDialog(activity.getSupportFragmentManager(), R.id.general_view_fragment_container);
                    }
                } else if (event instanceof CustomAddressViewModel.Event.Submitted) {
                    ComponentActivity activity = this.fragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                } else {
                    // Any event other than ShowMessage or Submitted lands here, so a new event
                    // kind added to the model would also clear all six field errors.
                    binding.city.setError(null);
                    binding.street.setError(null);
                    binding.house.setError(null);
                    binding.organization.setError(null);
                    binding.organizationAddress.setError(null);
                    binding.entrance.setError(null);
                }
                return;
            }
            case 1: {
                CustomAddressViewModel.CustomAddressForm form = (CustomAddressViewModel.CustomAddressForm) obj;
                // The fragment's fields take the latest form type and location before any view is
                // touched.
                this.fragment.customTypeIntent = form.getFormType();
                this.fragment.customTypeIntentLocation = form.getLocation();
                setText(binding.city, form.getCity());
                setText(binding.street, form.getStreet());
                setText(binding.house, form.getHouse());
                setText(binding.organization, form.getOrgName());
                setText(binding.organizationAddress, form.getOrgAddress());
                setText(binding.entrance, form.getEntrance());
                setText(binding.commentForDriver, form.getCommentForDriver());
                // Only the Organization type swaps in the organization fields; for example a
                // street form shows street and house, hides both organization fields and picks the
                // street description.
                boolean organization = form.getFormType() == CustomAddressViewModel.CustomAddressForm.FormType.Organization;
                AppUtilsKt.setVisible(binding.street, !organization);
                AppUtilsKt.setVisible(binding.house, !organization);
                AppUtilsKt.setVisible(binding.organization, organization);
                AppUtilsKt.setVisible(binding.organizationAddress, organization);
                binding.typeDesc.setText(organization ? R.string.client_address_form_organization : R.string.client_address_form_street);
                // Locale.US keeps a dot as the decimal mark whatever the device language; latitude
                // 55.7558 and longitude 37.6173 show as "55.755800, 37.617300".
                binding.coordsValues.setText(String.format(Locale.US, "%.6f, %.6f", form.getLocation().getLatitude(), form.getLocation().getLongitude()));
                return;
            }
            default: {
                // Unboxing a null is ruled out by the guard above, but a value that is not a
                // Boolean throws here.
                boolean loading = (Boolean) obj;
                AppUtilsKt.setVisible(binding.progress, loading);
                AppUtilsKt.setVisible(binding.progressBackground, loading);
                return;
            }
        }
    }

    /**
     * A layout without an EditText is skipped; equal text is left alone because setText would move
     * the cursor and disturb typing.
     */
    private static void setText(TextInputLayout layout, String value) {
        EditText editText = layout.getEditText();
        if (editText != null && !String.valueOf(editText.getText()).equals(value)) {
            editText.setText(value);
        }
    }
}
