/*
 * Subclasses androidx.fragment.app.p without adding or overriding any members.
 */
package unnamed;

public class BaseDialogFragment extends androidx.fragment.app.p {

}
