/*
 * Base of the app's screens: a Fragment whose view is inflated from the layout given to it.
 */
package unnamed;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

public class BaseFragment2 extends Fragment {

    public BaseFragment2(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
