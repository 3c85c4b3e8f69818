/*
 * Finds each required child of the fragment's root view in a fixed order and builds
 * FragmentDriverManagerChildBinding only when all eight are present. The id variable always holds
 * the lookup in progress, so when one fails, the thrown NullPointerException names that view's
 * resource.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import telsanix.taxi711.R;

/**
 * Creates the driver manager list binding from a fragment's view.
 */
public final class DriverManagerChildBindingFactory extends Lambda implements Function1 {
   @Override
   public Object invoke(Object o) {
      Fragment fragment = (Fragment) o;
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      // requireView throws IllegalStateException when the fragment has no view, so this only works
      // between onCreateView and onDestroyView.
      View view = fragment.requireView();

      // The lookups stop at the first missing view. For example, if the appbar is absent, id still
      // holds R.id.appbar when control reaches the throw.
      int id = R.id.add_to_list_button;
      FloatingActionButton addButton = (FloatingActionButton)ViewUtils.findViewByIdRecursive(view, id);
      if (addButton != null) {
         id = R.id.appbar;
         AppBarLayout appbar = (AppBarLayout)ViewUtils.findViewByIdRecursive(view, id);
         if (appbar != null) {
            id = R.id.clear_list_button;
            FloatingActionButton clearButton = (FloatingActionButton)ViewUtils.findViewByIdRecursive(view, id);
            if (clearButton != null) {
               id = R.id.floating_menu;
               FloatingActionsMenu floatingMenu = (FloatingActionsMenu)ViewUtils.findViewByIdRecursive(view, id);
               if (floatingMenu != null) {
                  id = R.id.pager_fragment_empty_list;
                  TextView emptyList = (TextView)ViewUtils.findViewByIdRecursive(view, id);
                  if (emptyList != null) {
                     id = R.id.pager_fragment_list;
                     RecyclerView list = (RecyclerView)ViewUtils.findViewByIdRecursive(view, id);
                     if (list != null) {
                        id = R.id.pager_fragment_progress;
                        FrameLayout progress = (FrameLayout)ViewUtils.findViewByIdRecursive(view, id);
                        if (progress != null) {
                           id = R.id.toolbar;
                           Toolbar toolbar = (Toolbar)ViewUtils.findViewByIdRecursive(view, id);
                           if (toolbar != null) {
                              // The root view must itself be a FrameLayout, or this cast throws
                              // ClassCastException.
                              return new FragmentDriverManagerChildBinding((FrameLayout)view, addButton, appbar, clearButton, floatingMenu, emptyList, list, progress, toolbar);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the failing id into its full resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Passes 1, matching the single argument invoke takes.
    */
   public DriverManagerChildBindingFactory() {
      super(1);
   }
}
