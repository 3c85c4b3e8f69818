/*
 * View binding of fragment_invited_friends: the invite button, the friends list, the text shown
 * when there are none, the progress and the toolbar.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds only references: nothing here inflates or looks up views, so whoever calls the constructor
 * decides which view fills each field.
 */
public final class FragmentInvitedFriendsBinding implements ViewBinding {
    /**
     * The CoordinatorLayout that getRoot hands out as the binding's outermost view.
     */
    public final CoordinatorLayout rootView;
    public final FloatingActionButton inviteMoreFriends;
    public final RecyclerView list;
    public final TextView noInvitedFriends;
    public final ProgressBar progress;
    public final Toolbar toolbar;

    /**
     * Stores each argument as given, with no null check; a null view fails only later, where a
     * caller touches that field.
     */
    public FragmentInvitedFriendsBinding(CoordinatorLayout rootView, FloatingActionButton inviteMoreFriends, RecyclerView list,
                                         TextView noInvitedFriends, ProgressBar progress, Toolbar toolbar) {
        this.rootView = rootView;
        this.inviteMoreFriends = inviteMoreFriends;
        this.list = list;
        this.noInvitedFriends = noInvitedFriends;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    /**
     * Declared to return View, so callers that need CoordinatorLayout methods read rootView
     * instead of casting.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
