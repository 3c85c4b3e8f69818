/*
 * Subclasses androidx.fragment.app.DialogFragment without adding or overriding any members.
 */
package unnamed;

public class BaseDialogFragment extends androidx.fragment.app.DialogFragment {

}
