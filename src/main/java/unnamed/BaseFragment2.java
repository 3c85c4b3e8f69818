/*
 * Base of the app's screens: a Fragment whose view is inflated from the layout given to it. Once
 * the view exists, the bottom system inset (navigation bar or keyboard) reaching it is handed to
 * applyBottomInset, which screens override to keep their content clear of it. A screen that takes
 * text sizes (registered with the text size changer once its view exists) stops taking them when
 * its view goes.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

public class BaseFragment2 extends Fragment {

    public BaseFragment2(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            applyBottomInset(insets.getSystemWindowInsetBottom());
            return insets;
        });
    }

    @Override
    public void onDestroyView() {
        if (this instanceof TextSizeAware) {
            FontSizeManager.textSizeChangeableSet.remove(this);
        }
        super.onDestroyView();
    }

    // Screens that move their content above the system bars override this; the base does nothing
    public void applyBottomInset(int systemBottomInset) {
    }
}
