/*
 * Runs an action mode whose title, subtitle and custom view live in an ActionBarContextView and
 * whose menu events go to a BaseActionMode.Callback. The constructor builds the menu on the
 * context view's context and attaches this mode to it, so item clicks reach the callback through a
 * and menu changes trigger b. Title and subtitle setters write straight to the view, and the
 * getters read back from it. finish ends the mode only once.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

/** Action mode that shows its title, subtitle and menu in an {@link ActionBarContextView}. */
public class ContextActionMode extends BaseActionMode implements androidx.appcompat.view.menu.e.a {

    public Context context;

    public ActionBarContextView contextView;

    public BaseActionMode.Callback callback;

    public WeakReference<View> customView;

    public boolean finished;

    public androidx.appcompat.view.menu.e menu;

    public ContextActionMode(Context context, ActionBarContextView contextView, BaseActionMode.Callback callback,
            boolean isFocusable) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        // Sets the menu's l to 1 and stores this mode in its e before keeping the menu, so menu
        // events reach this object.
        androidx.appcompat.view.menu.e menu = new androidx.appcompat.view.menu.e(contextView.getContext());
        menu.l = 1;
        this.menu = menu;
        menu.e = this;
    }

    @Override
    public boolean a(androidx.appcompat.view.menu.e menuBuilder, MenuItem item) {
        // Returns the callback's onActionItemClicked result unchanged.
        return this.callback.onActionItemClicked(this, item);
    }

    @Override
    public void b(androidx.appcompat.view.menu.e menuBuilder) {
        // Re-runs onPrepareActionMode, then calls q on the context view's k when one is present.
        invalidate();
        androidx.appcompat.widget.a mPopup = this.contextView.k;
        if (mPopup != null) {
            mPopup.q();
        }
    }

    @Override
    public void finish() {
        // The flag makes repeated calls do nothing, so onDestroyActionMode runs at most once per
        // mode.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.contextView.sendAccessibilityEvent(32);
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public View getCustomView() {
        // The view is held weakly, so this can return null after it has been collected.
        return this.customView != null ? this.customView.get() : null;
    }

    @Override
    public Menu getMenu() {
        return this.menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // Each call makes a new inflater bound to the context view's context.
        return new ActionMenuInflater(this.contextView.getContext());
    }

    @Override
    public CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public boolean isTitleOptional() {
        return this.contextView.isTitleOptional();
    }

    @Override
    public void setCustomView(View view) {
        this.contextView.setCustomView(view);
        this.customView = view != null ? new WeakReference<View>(view) : null;
    }

    @Override
    public void setSubtitle(int resId) {
        this.contextView.setSubtitle(this.context.getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.contextView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        this.contextView.setTitle(this.context.getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        this.contextView.setTitle(title);
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        // Stores the hint in the inherited field and also passes it to the view.
        this.titleOptionalHint = titleOptional;
        this.contextView.setTitleOptional(titleOptional);
    }
}
