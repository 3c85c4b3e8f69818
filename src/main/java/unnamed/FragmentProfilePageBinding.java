/*
 * View binding of fragment_profile_page: the profile toolbar, the name, e-mail and telephone texts,
 * the buttons that edit the name and the e-mail, and the row that logs out.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Keeps the profile page views given to its constructor; it inflates and looks up nothing itself.
 */
public final class FragmentProfilePageBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * A FrameLayout field of its own beside rootView; nothing here stops the constructor from
     * receiving the same view for both.
     */
    public final FrameLayout container;
    public final Toolbar profileToolbar;
    public final MaterialButton userProfileEditEmail;
    public final MaterialButton userProfileEditName;
    public final TextView userProfileEmailText;
    /**
     * A LinearLayout rather than a button, so the logout row takes clicks through View's click
     * listener.
     */
    public final LinearLayout userProfileExitFromProfile;
    public final TextView userProfileNameText;
    public final TextView userProfileTelephoneText;

    /**
     * Stores the nine arguments unchecked and in order; two FrameLayouts, two MaterialButtons and
     * three TextViews share types, so swapping such a pair compiles but binds the wrong view.
     */
    public FragmentProfilePageBinding(FrameLayout rootView, FrameLayout container, Toolbar profileToolbar,
                                      MaterialButton userProfileEditEmail, MaterialButton userProfileEditName,
                                      TextView userProfileEmailText, LinearLayout userProfileExitFromProfile,
                                      TextView userProfileNameText, TextView userProfileTelephoneText) {
        this.rootView = rootView;
        this.container = container;
        this.profileToolbar = profileToolbar;
        this.userProfileEditEmail = userProfileEditEmail;
        this.userProfileEditName = userProfileEditName;
        this.userProfileEmailText = userProfileEmailText;
        this.userProfileExitFromProfile = userProfileExitFromProfile;
        this.userProfileNameText = userProfileNameText;
        this.userProfileTelephoneText = userProfileTelephoneText;
    }

    /**
     * Returns rootView typed as FrameLayout, narrowing ViewBinding's View return.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
