/*
 * Builds a PreferencesBinding from a fragment's view by looking up each required child view by
 * resource ID in a fixed order and stopping at the first one that is absent. Before each lookup
 * the ID is stored in a single local, so when the chain stops, the final throw can name exactly
 * the view that was not found. The fragment's own root view is cast to FrameLayout and used as the
 * binding root. A caller gets either a binding with every view set or a NullPointerException
 * naming the first missing ID.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.suke.widget.SwitchButton;

import kotlin.jvm.functions.Function1;
import telsanix.all.ui.extra_views.CardViewProgress;

/**
 * Function from a Fragment to its PreferencesBinding, handed to the view-binding delegate in
 * PreferencesFragment so the binding is built from that fragment's current view.
 */
public final class PreferencesBindingFactory extends Lambda implements Function1 {
   @Override
   public Object invoke(Object o) {
      // Any argument that is not a Fragment fails here with ClassCastException before any view is
      // touched.
      Fragment fragment = (Fragment)o;
      // requireView throws IllegalStateException when the fragment has no view yet or it was
      // already destroyed, so this factory can only run between view creation and destruction.
      View view = fragment.requireView();
      // Seeded with the first ID so the error message is correct even if the very first lookup
      // fails.
      int id = telsanix.taxi711.R.id.appbar;
      // findChildViewById searches the children of the given view and returns null rather than
      // throwing when no view has the ID; the null check that follows drives the whole chain.
      AppBarLayout appbar = (AppBarLayout)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.appbar);
      if(appbar != null) {
         // Same pattern for every step: record the ID, look it up, descend only on non-null.
         id = telsanix.taxi711.R.id.change_language_button;
         MaterialButton changeLanguageButton = (MaterialButton)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.change_language_button);
         if(changeLanguageButton != null) {
            id = telsanix.taxi711.R.id.change_language_text;
            TextView changeLanguageText = (TextView)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.change_language_text);
            if(changeLanguageText != null) {
               id = telsanix.taxi711.R.id.confirm_order_create_container;
               LinearLayout confirmOrderCreateContainer = (LinearLayout)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.confirm_order_create_container);
               if(confirmOrderCreateContainer != null) {
                  id = telsanix.taxi711.R.id.confirm_order_create_switch;
                  SwitchButton confirmOrderCreateSwitch = (SwitchButton)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.confirm_order_create_switch);
                  if(confirmOrderCreateSwitch != null) {
                     id = telsanix.taxi711.R.id.confirm_order_create_text;
                     TextView confirmOrderCreateText = (TextView)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.confirm_order_create_text);
                     if(confirmOrderCreateText != null) {
                        id = telsanix.taxi711.R.id.connection_error_container;
                        LinearLayout connectionErrorContainer = (LinearLayout)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.connection_error_container);
                        if(connectionErrorContainer != null) {
                           id = telsanix.taxi711.R.id.connection_repeat;
                           MaterialButton connectionRepeat = (MaterialButton)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.connection_repeat);
                           if(connectionRepeat != null) {
                              id = telsanix.taxi711.R.id.container;
                              LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.container);
                              if(container != null) {
                                 id = telsanix.taxi711.R.id.disable_call_notifications;
                                 SwitchButton disableCallNotifications = (SwitchButton)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.disable_call_notifications);
                                 if(disableCallNotifications != null) {
                                    id = telsanix.taxi711.R.id.disable_call_notifications_container;
                                    LinearLayout disableCallNotificationsContainer = (LinearLayout)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.disable_call_notifications_container);
                                    if(disableCallNotificationsContainer != null) {
                                       id = telsanix.taxi711.R.id.enable_call_text;
                                       TextView enableCallText = (TextView)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.enable_call_text);
                                       if(enableCallText != null) {
                                          id = telsanix.taxi711.R.id.enable_zoom_buttons_container;
                                          LinearLayout enableZoomButtonsContainer = (LinearLayout)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.enable_zoom_buttons_container);
                                          if(enableZoomButtonsContainer != null) {
                                             id = telsanix.taxi711.R.id.enable_zoom_buttons_switch;
                                             SwitchButton enableZoomButtonsSwitch = (SwitchButton)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.enable_zoom_buttons_switch);
                                             if(enableZoomButtonsSwitch != null) {
                                                id = telsanix.taxi711.R.id.enable_zoom_buttons_text;
                                                TextView enableZoomButtonsText = (TextView)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.enable_zoom_buttons_text);
                                                if(enableZoomButtonsText != null) {
                                                   // The root is cast here without a null check; if the
                                                   // inflated root is not a FrameLayout this throws
                                                   // ClassCastException instead of the missing-view
                                                   // exception below.
                                                   FrameLayout root = (FrameLayout)view;
                                                   id = telsanix.taxi711.R.id.progress;
                                                   CardViewProgress progress = (CardViewProgress)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.progress);
                                                   if(progress != null) {
                                                      id = telsanix.taxi711.R.id.toolbar;
                                                      Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.toolbar);
                                                      if(toolbar != null) {
                                                         id = telsanix.taxi711.R.id.use_custom_font_size;
                                                         LinearLayout useCustomFontSize = (LinearLayout)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.use_custom_font_size);
                                                         if(useCustomFontSize != null) {
                                                            id = telsanix.taxi711.R.id.use_custom_font_size_slider;
                                                            Slider useCustomFontSizeSlider = (Slider)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.use_custom_font_size_slider);
                                                            if(useCustomFontSizeSlider != null) {
                                                               id = telsanix.taxi711.R.id.use_custom_font_size_text;
                                                               TextView useCustomFontSizeText = (TextView)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.use_custom_font_size_text);
                                                               if(useCustomFontSizeText != null) {
                                                                  id = telsanix.taxi711.R.id.use_system_font_size;
                                                                  LinearLayout useSystemFontSize = (LinearLayout)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.use_system_font_size);
                                                                  if(useSystemFontSize != null) {
                                                                     id = telsanix.taxi711.R.id.use_system_font_size_switch;
                                                                     SwitchButton useSystemFontSizeSwitch = (SwitchButton)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.use_system_font_size_switch);
                                                                     if(useSystemFontSizeSwitch != null) {
                                                                        id = telsanix.taxi711.R.id.use_system_font_size_text;
                                                                        TextView useSystemFontSizeText = (TextView)ViewBindings.findChildViewById(view, telsanix.taxi711.R.id.use_system_font_size_text);
                                                                        // Reached only when all 23 lookups returned views,
                                                                        // so every field of the binding is non-null.
                                                                        if(useSystemFontSizeText != null) {
                                                                           // the root frame is passed both as root view and as its own layout field
                                                                           return new PreferencesBinding(root, appbar, changeLanguageButton, changeLanguageText, confirmOrderCreateContainer, confirmOrderCreateSwitch, confirmOrderCreateText, connectionErrorContainer, connectionRepeat, container, disableCallNotifications, disableCallNotificationsContainer, enableCallText, enableZoomButtonsContainer, enableZoomButtonsSwitch, enableZoomButtonsText, root, progress, toolbar, useCustomFontSize, useCustomFontSizeSlider, useCustomFontSizeText, useSystemFontSize, useSystemFontSizeSwitch, useSystemFontSizeText);
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; id still holds the ID recorded just before that
      // lookup. For example, if change_language_text is absent, id was set to it before the lookup
      // and the message names change_language_text. getResourceName itself throws
      // Resources.NotFoundException for an unknown ID.
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
   }

   /**
    * The argument 1 goes to the Lambda superclass constructor and matches the single parameter
    * that invoke accepts.
    */
   public PreferencesBindingFactory() {
      super(1);
   }
}
