/*
 * View binding of activity_enter: the root FrameLayout, which also holds the entry screens'
 * fragments, and the connection-failure card with its logo, message and two buttons.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActivityEnterBinding implements ViewBinding {
    /**
     * The view that getRoot returns. enterActivityContainer below is a separate FrameLayout field,
     * so code that places content must pick the one it means.
     */
    public final FrameLayout root;
    public final FrameLayout enterActivityContainer;
    public final CardView initConnectFailCardView;
    public final MaterialButton initConnectFailDispatcherCall;
    public final ImageView initConnectFailLogo;
    public final MaterialButton initConnectFailRepeat;
    public final TextView initConnectFailText;

    /**
     * Stores each view exactly as passed, with no null checks, so every argument must come from
     * the same layout instance for the fields to match each other.
     */
    public ActivityEnterBinding(FrameLayout root, FrameLayout enterActivityContainer, CardView initConnectFailCardView,
                                MaterialButton initConnectFailDispatcherCall, ImageView initConnectFailLogo,
                                MaterialButton initConnectFailRepeat, TextView initConnectFailText) {
        this.root = root;
        this.enterActivityContainer = enterActivityContainer;
        this.initConnectFailCardView = initConnectFailCardView;
        this.initConnectFailDispatcherCall = initConnectFailDispatcherCall;
        this.initConnectFailLogo = initConnectFailLogo;
        this.initConnectFailRepeat = initConnectFailRepeat;
        this.initConnectFailText = initConnectFailText;
    }

    @Override
    public View getRoot() {
        // Returns root rather than enterActivityContainer, so whatever installs this binding as a
        // screen's content view gets the outermost frame.
        return this.root;
    }
}
