/*
 * View binding of fragment_driver_manager_child, one page of the driver manager: the root
 * FrameLayout, the toolbar in its app bar, the drivers list with its empty text and progress
 * overlay, and the floating menu with its add and clear buttons. BindingFactory builds it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentDriverManagerChildBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FloatingActionButton addToListButton;
    public final AppBarLayout appbar;
    public final FloatingActionButton clearListButton;
    public final FloatingActionsMenu floatingMenu;
    public final TextView pagerFragmentEmptyList;
    public final RecyclerView pagerFragmentList;
    public final FrameLayout pagerFragmentProgress;
    public final Toolbar toolbar;

    public FragmentDriverManagerChildBinding(FrameLayout rootView, FloatingActionButton addToListButton, AppBarLayout appbar, FloatingActionButton clearListButton, FloatingActionsMenu floatingMenu, TextView pagerFragmentEmptyList, RecyclerView pagerFragmentList, FrameLayout pagerFragmentProgress, Toolbar toolbar) {
        this.rootView = rootView;
        this.addToListButton = addToListButton;
        this.appbar = appbar;
        this.clearListButton = clearListButton;
        this.floatingMenu = floatingMenu;
        this.pagerFragmentEmptyList = pagerFragmentEmptyList;
        this.pagerFragmentList = pagerFragmentList;
        this.pagerFragmentProgress = pagerFragmentProgress;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
