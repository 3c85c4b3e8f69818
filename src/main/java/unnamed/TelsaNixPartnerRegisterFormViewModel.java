/*
 * Model of the partner registration form (AddressFormFragment): keeps the answers typed so far in
 * the order given and tells the form through state to clear its input after each one.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class TelsaNixPartnerRegisterFormViewModel extends ViewModel {
    public final MutableLiveData<FormResetEvent> state = new MutableLiveData<>();
    public final List<String> answers = new ArrayList<>();

    /** Takes the typed answer; a blank one is not taken and the form keeps it for correcting. */
    public final void next(String answer) {
        if (answer == null || answer.trim().isEmpty()) {
            return;
        }
        this.answers.add(answer.trim());
        this.state.setValue(FormResetEvent.INSTANCE);
    }

    /** Goes back one answer; returns false when there was none left, so the form may close. */
    public final boolean back() {
        if (this.answers.isEmpty()) {
            return false;
        }
        this.answers.remove(this.answers.size() - 1);
        this.state.setValue(FormResetEvent.INSTANCE);
        return true;
    }
}
