/*
 * Binds a navigation menu layout to the PromocodeEvent view contract. The constructor pulls every
 * row and label out of a weakly held binding, puts a click listener on each row and registers
 * itself with the shared TextSizeChanger. setItems hides the rows, then shows only those matching
 * the InfoItem types it receives and fills in profile, firm, guide and payment details.
 * updateBadge drives the news and promo-action counters, setLoading swaps the promo-action
 * progress bar with its title and badge, onTextSizesChanged re-applies font sizes on each
 * callback, and showAlert marks aboutRow bold with a "!" badge.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import telsanix.taxi711.R;

/**
 * Every view field may be null. Each is read from the binding during construction, and if the
 * WeakReference was already cleared the field stays null for this object's whole life, so every
 * method null-checks before touching a view.
 */
public final class AboutScreenView implements PromocodeEvent, TextSizeAware {
    public final TextView aboutRow;
    public final TextView alertBadge;
    public final FrameLayout billingRow;
    /**
     * Held weakly so this object does not keep the layout binding alive. setNotificationCount,
     * setSecondaryCount and onTextSizesChanged re-read it on every call and skip the views it no
     * longer yields.
     */
    public final WeakReference<NavigationViewLayoutBinding> bindingRef;
    /**
     * The 13 rows that setItems hides before applying items and that setEnabled toggles; entries
     * may be null. promoRow is not in this list, so setItems never hides it and setEnabled never
     * changes it.
     */
    public List<? extends View> clickableViews;
    public final LinearLayout languageRow;
    public final TextView logoutRow;
    public final TextView nameText;
    public final TextView promoRow;
    public final FrameLayout profileRow;
    public final TextView settingsRow;
    public final TextView subtitleView;
    public final TextView supportRow;
    public final TextView titleView;
    public final TextView versionText;
    public final LinearLayout versionRow;
    /**
     * Receives the menu actions; it is set through setListener and is null until then.
     */
    public Function1<? super PromocodeEvent.Action, Unit> onAction;
    /**
     * Title and URL of the most recent InfoItem.Guide passed to setItems. Both stay at the empty
     * string until a Guide arrives, and they keep their old values when a later list has no Guide.
     */
    public String lastTitle = "";
    public String lastSubtitle = "";
    public final TextView detailView;
    public final TextView helpRow;
    public final FrameLayout historyRow;
    public final TextView loadingHint;
    public final ProgressBar progressBar;
    public final TextView retryButton;
    public final TextView appVersionText;
    public final TextView feedbackRow;
    public final FrameLayout debugRow;
    public final TextView debugText;
    public final AppCompatImageView debugIcon;
    public final TextView shareRow;

    /**
     * Fails if ResourceManager or TextSizeChanger has no instance yet, so both must be initialized
     * before this view is built. The view fields are assigned first because the text-size callback
     * registered at the end reads them.
     */
    public AboutScreenView(WeakReference<NavigationViewLayoutBinding> bindingRef) {
        this.bindingRef = bindingRef;
        // Each view is looked up with a fresh get(), so a reference cleared partway through leaves
        // the remaining fields null rather than throwing.
        NavigationViewLayoutBinding binding = bindingRef.get();
        this.titleView = binding == null ? null : binding.generalNavigationTitlePhone;
        NavigationViewLayoutBinding binding2 = bindingRef.get();
        this.subtitleView = binding2 == null ? null : binding2.generalNavigationTitleUsername;
        NavigationViewLayoutBinding binding3 = bindingRef.get();
        this.detailView = binding3 == null ? null : binding3.generalNavigationTitleEmail;
        NavigationViewLayoutBinding binding4 = bindingRef.get();
        this.profileRow = binding4 == null ? null : binding4.generalNavigationTitleContainer;
        NavigationViewLayoutBinding binding5 = bindingRef.get();
        this.versionRow = binding5 == null ? null : binding5.generalNavigationChangeServiceContainer;
        NavigationViewLayoutBinding binding6 = bindingRef.get();
        this.nameText = binding6 == null ? null : binding6.generalNavigationChangeServiceTitle;
        NavigationViewLayoutBinding binding7 = bindingRef.get();
        this.versionText = binding7 == null ? null : binding7.generalNavigationChangeServiceServiceName;
        NavigationViewLayoutBinding binding8 = bindingRef.get();
        this.supportRow = binding8 == null ? null : binding8.generalNavigationHelp;
        NavigationViewLayoutBinding binding9 = bindingRef.get();
        this.logoutRow = binding9 == null ? null : binding9.generalNavigationDriverManagement;
        NavigationViewLayoutBinding binding10 = bindingRef.get();
        this.billingRow = binding10 == null ? null : binding10.generalNavigationPromoActionsContainer;
        NavigationViewLayoutBinding binding11 = bindingRef.get();
        this.promoRow = binding11 == null ? null : binding11.generalNavigationWhoInvitedYou;
        NavigationViewLayoutBinding binding12 = bindingRef.get();
        this.historyRow = binding12 == null ? null : binding12.generalNavigationNewsContainer;
        NavigationViewLayoutBinding binding13 = bindingRef.get();
        this.loadingHint = binding13 == null ? null : binding13.generalNavigationPromoActionsTitle;
        NavigationViewLayoutBinding binding14 = bindingRef.get();
        this.progressBar = binding14 == null ? null : binding14.generalNavigationPromoActionsProgress;
        NavigationViewLayoutBinding binding15 = bindingRef.get();
        this.retryButton = binding15 == null ? null : binding15.generalNavigationPromoActionsBadge;
        NavigationViewLayoutBinding binding16 = bindingRef.get();
        this.settingsRow = binding16 == null ? null : binding16.generalNavigationFavoriteAddresses;
        NavigationViewLayoutBinding binding17 = bindingRef.get();
        this.helpRow = binding17 == null ? null : binding17.generalNavigationOrderHistory;
        NavigationViewLayoutBinding binding18 = bindingRef.get();
        this.aboutRow = binding18 == null ? null : binding18.generalNavigationSettingsTitle;
        NavigationViewLayoutBinding binding19 = bindingRef.get();
        this.alertBadge = binding19 == null ? null : binding19.generalNavigationSettingsBadge;
        NavigationViewLayoutBinding binding20 = bindingRef.get();
        this.languageRow = binding20 == null ? null : binding20.generalNavigationAboutAppContainer;
        NavigationViewLayoutBinding binding21 = bindingRef.get();
        this.appVersionText = binding21 == null ? null : binding21.generalNavigationAboutAppVersion;
        NavigationViewLayoutBinding binding22 = bindingRef.get();
        this.feedbackRow = binding22 == null ? null : binding22.generalNavigationTravelGuide;
        NavigationViewLayoutBinding binding23 = bindingRef.get();
        this.debugRow = binding23 == null ? null : binding23.generalNavigationPayments;
        NavigationViewLayoutBinding binding24 = bindingRef.get();
        this.debugText = binding24 == null ? null : binding24.generalNavigationPaymentsSelected;
        NavigationViewLayoutBinding binding25 = bindingRef.get();
        this.debugIcon = binding25 == null ? null : binding25.generalNavigationPaymentsIcon;
        NavigationViewLayoutBinding binding26 = bindingRef.get();
        this.shareRow = binding26 == null ? null : binding26.generalNavigationForDevelopers;
        // Local copies that hold the same views as the promoRow and appVersionText fields, used
        // further down.
        TextView promoRow = this.promoRow;
        TextView appVersionText2 = this.appVersionText;
        // Built from the fields already assigned, so any view the binding did not yield becomes a
        // null entry here. Arrays.asList gives a fixed-size list.
        this.clickableViews = java.util.Arrays.asList(this.profileRow, this.versionRow, this.supportRow, this.logoutRow, this.billingRow, this.historyRow, this.settingsRow, this.helpRow, this.aboutRow, this.languageRow, this.feedbackRow, this.debugRow, this.shareRow);
        if (appVersionText2 != null) {
                // A missing ResourceManager instance throws UninitializedPropertyAccessException
                // here, but only when the version text view exists.
                ResourceManager resourceManager = ResourceManager.Companion.instance;
            if (resourceManager != null) {
                // The version label is formatted once, from the about_app_version string with a
                // fixed argument; nothing else in this class rewrites it.
                appVersionText2.setText(resourceManager.getString(R.string.about_app_version, "1.128 (228)"));
            } else {
                // throwUninitializedPropertyAccessException always throws, so the throw null that
                // follows is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
        }
        FrameLayout frameLayout = this.profileRow;
        if (frameLayout != null) {
            // Each row gets an ItemClickListener holding this object and a distinct index, 0 to 13
            // across the 14 rows. The indices do not follow row order: profileRow gets 0,
            // languageRow 1 and versionRow 5.
            frameLayout.setOnClickListener(new ItemClickListener(this, 0));
        }
        LinearLayout linearLayout = this.versionRow;
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new ItemClickListener(this, 5));
        }
        TextView textView = this.supportRow;
        if (textView != null) {
            textView.setOnClickListener(new ItemClickListener(this, 6));
        }
        TextView textView2 = this.logoutRow;
        if (textView2 != null) {
            textView2.setOnClickListener(new ItemClickListener(this, 7));
        }
        FrameLayout frameLayout2 = this.billingRow;
        if (frameLayout2 != null) {
            frameLayout2.setOnClickListener(new ItemClickListener(this, 8));
        }
        if (promoRow != null) {
            // promoRow is wired through the local copy taken earlier. It is the one row with a
            // listener that is outside clickableViews.
            promoRow.setOnClickListener(new ItemClickListener(this, 9));
        }
        FrameLayout frameLayout3 = this.historyRow;
        if (frameLayout3 != null) {
            frameLayout3.setOnClickListener(new ItemClickListener(this, 10));
        }
        TextView textView3 = this.settingsRow;
        if (textView3 != null) {
            textView3.setOnClickListener(new ItemClickListener(this, 11));
        }
        TextView textView4 = this.helpRow;
        if (textView4 != null) {
            textView4.setOnClickListener(new ItemClickListener(this, 12));
        }
        TextView textView5 = this.aboutRow;
        if (textView5 != null) {
            textView5.setOnClickListener(new ItemClickListener(this, 13));
        }
        LinearLayout linearLayout2 = this.languageRow;
        if (linearLayout2 != null) {
            linearLayout2.setOnClickListener(new ItemClickListener(this, 1));
        }
        TextView textView6 = this.feedbackRow;
        if (textView6 != null) {
            textView6.setOnClickListener(new ItemClickListener(this, 2));
        }
        FrameLayout frameLayout4 = this.debugRow;
        if (frameLayout4 != null) {
            frameLayout4.setOnClickListener(new ItemClickListener(this, 3));
        }
        TextView textView7 = this.shareRow;
        if (textView7 != null) {
            textView7.setOnClickListener(new ItemClickListener(this, 4));
        }
        int i2 = TextSizeChanger.DEFAULT_MODE;
        TextSizeChanger textSizeChanger = TextSizeChanger.Companion.instance;
        // Without an initialized TextSizeChanger the view cannot be built at all, because this
        // exception propagates out of the constructor.
        if (textSizeChanger == null) {
            throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
        }
        // From here on TextSizeChanger may call onTextSizesChanged on this object.
        textSizeChanger.setCallback(this);
    }

    @Override // unnamed.PromocodeEvent
    public void setItems(List<? extends InfoItem> items) {
        // A null list is rejected by the parameter check. An empty list leaves every row in
        // clickableViews hidden.
        Intrinsics.checkNotNullParameter(items, "items");
        // Rows are hidden first and then shown, so a row whose item is missing from the new list
        // disappears. For example, a list holding only Support leaves supportRow as the single
        // visible row of clickableViews, while promoRow keeps whatever visibility it had.
        Iterable<? extends View> iterable = this.clickableViews;
        for (View view : iterable) {
            if (view != null) {
                ViewUtils.setVisible(view, false);
            }
        }
        // Items are applied in list order. Types not matched below are ignored, and a repeated
        // type overwrites the texts set by an earlier one. No InfoItem type shows logoutRow, so it
        // stays hidden after every call.
        Iterator<? extends InfoItem> it = items.iterator();
        while (it.hasNext()) {
            InfoItem infoItem = (InfoItem) it.next();
            if (infoItem instanceof InfoItem.Profile) {
                FrameLayout frameLayout = this.profileRow;
                if (frameLayout != null) {
                    ViewUtils.setVisible(frameLayout, true);
                }
                TextView textView = this.titleView;
                if (textView != null) {
                    textView.setText(((InfoItem.Profile) infoItem).getPhone());
                }
                TextView textView2 = this.subtitleView;
                if (textView2 != null) {
                    textView2.setText(((InfoItem.Profile) infoItem).getName());
                }
                TextView textView3 = this.detailView;
                if (textView3 != null) {
                    textView3.setText(((InfoItem.Profile) infoItem).getEmail());
                }
                boolean z = ((InfoItem.Profile) infoItem).getName().length() > 0;
                boolean z2 = ((InfoItem.Profile) infoItem).getEmail().length() > 0;
                TextView textView4 = this.subtitleView;
                if (textView4 != null) {
                    ViewUtils.setVisible(textView4, z);
                }
                TextView textView5 = this.detailView;
                if (textView5 != null) {
                    ViewUtils.setVisible(textView5, z2);
                }
            } else if (infoItem instanceof InfoItem.FirmInfo) {
                LinearLayout linearLayout = this.versionRow;
                if (linearLayout != null) {
                    ViewUtils.setVisible(linearLayout, true);
                }
                TextView textView6 = this.versionText;
                if (textView6 != null) {
                    textView6.setText(((InfoItem.FirmInfo) infoItem).getText());
                }
            } else if (infoItem instanceof InfoItem.Support) {
                TextView textView7 = this.supportRow;
                if (textView7 != null) {
                    ViewUtils.setVisible(textView7, true);
                }
            } else if (infoItem instanceof InfoItem.Promocodes) {
                FrameLayout frameLayout2 = this.billingRow;
                if (frameLayout2 != null) {
                    ViewUtils.setVisible(frameLayout2, true);
                }
            } else if (infoItem instanceof InfoItem.BonusProgram) {
                TextView textView8 = this.promoRow;
                if (textView8 != null) {
                    ViewUtils.setVisible(textView8, true);
                }
            } else if (infoItem instanceof InfoItem.BannerItem) {
                FrameLayout frameLayout3 = this.historyRow;
                if (frameLayout3 != null) {
                    ViewUtils.setVisible(frameLayout3, true);
                }
            } else if (infoItem instanceof InfoItem.FavoriteAddresses) {
                TextView textView9 = this.settingsRow;
                if (textView9 != null) {
                    ViewUtils.setVisible(textView9, true);
                }
            } else if (infoItem instanceof InfoItem.OrderHistory) {
                TextView textView10 = this.helpRow;
                if (textView10 != null) {
                    ViewUtils.setVisible(textView10, true);
                }
            } else if (infoItem instanceof InfoItem.Preferences) {
                TextView textView11 = this.aboutRow;
                if (textView11 != null) {
                    ViewUtils.setVisible(textView11, true);
                }
            } else if (infoItem instanceof InfoItem.AboutApp) {
                LinearLayout linearLayout2 = this.languageRow;
                if (linearLayout2 != null) {
                    ViewUtils.setVisible(linearLayout2, true);
                }
            } else if (infoItem instanceof InfoItem.Guide) {
                TextView textView12 = this.feedbackRow;
                if (textView12 != null) {
                    ViewUtils.setVisible(textView12, true);
                }
                // A Guide makes only feedbackRow visible. Its title and URL are stored in the
                // fields and are not shown.
                this.lastTitle = ((InfoItem.Guide) infoItem).getTitle();
                this.lastSubtitle = ((InfoItem.Guide) infoItem).getUrl();
            } else if (infoItem instanceof InfoItem.PaymentMethods) {
                FrameLayout frameLayout4 = this.debugRow;
                if (frameLayout4 != null) {
                    ViewUtils.setVisible(frameLayout4, true);
                }
                AppCompatImageView appCompatImageView = this.debugIcon;
                if (appCompatImageView != null) {
                    // Both the icon, resolved against the application context, and the label come
                    // from ResourceMapper for the same payment method, so the two always describe
                    // one method.
                    Context context = AppUtils.application;
                    appCompatImageView.setImageDrawable(ClientUtilsKt.getDrawableOrThrow(context, ResourceMapper.iconOf(((InfoItem.PaymentMethods) infoItem).getMethod())));
                }
                TextView textView13 = this.debugText;
                if (textView13 != null) {
                    textView13.setText(ResourceMapper.titleOf(((InfoItem.PaymentMethods) infoItem).getMethod()));
                }
            } else if (infoItem instanceof InfoItem.Feedback) {
                TextView textView14 = this.shareRow;
                if (textView14 != null) {
                    ViewUtils.setVisible(textView14, true);
                }
            }
        }
    }

    @Override // unnamed.PromocodeEvent
    public void setNotificationCount(int i) {
        // The news badge and title are looked up from the binding rather than cached. If the
        // binding is gone, both are null and updateBadge changes nothing.
        NavigationViewLayoutBinding binding = this.bindingRef.get();
        TextView textView = binding == null ? null : binding.generalNavigationNewsBadge;
        NavigationViewLayoutBinding binding2 = this.bindingRef.get();
        updateBadge(textView, i, binding2 != null ? binding2.generalNavigationNewsTitle : null);
    }

    @Override // unnamed.PromocodeEvent
    public void setSecondaryCount(int i) {
        // These are the same views as retryButton and loadingHint, so the badge's visibility is
        // whatever this method or setLoading set last.
        NavigationViewLayoutBinding binding = this.bindingRef.get();
        TextView textView = binding == null ? null : binding.generalNavigationPromoActionsBadge;
        NavigationViewLayoutBinding binding2 = this.bindingRef.get();
        updateBadge(textView, i, binding2 != null ? binding2.generalNavigationPromoActionsTitle : null);
    }

    @Override // unnamed.PromocodeEvent
    public void setListener(Function1<? super PromocodeEvent.Action, Unit> listener) {
        this.onAction = listener;
    }

    @Override // unnamed.PromocodeEvent
    public void setLoading(boolean z) {
        // true shows the progress bar and hides the title and badge. false does the reverse and
        // shows the badge whatever count setSecondaryCount last gave.
        if (z) {
            TextView textView = this.retryButton;
            if (textView != null) {
                ViewUtils.setVisible(textView, false);
            }
        }
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            ViewUtils.setVisible(progressBar, z);
        }
        TextView textView2 = this.loadingHint;
        if (textView2 != null) {
            ViewUtils.setVisible(textView2, !z);
        }
        TextView textView3 = this.retryButton;
        if (textView3 != null) {
            ViewUtils.setVisible(textView3, true ^ z);
        }
    }

    /**
     * Every text label gets the M size except versionText, which gets S. Labels without a field
     * are fetched from the binding each time, and views the binding no longer yields are skipped.
     */
    @Override // unnamed.TextSizeAware
    public void onTextSizesChanged(Map<TextSize, Float> sizes) {
        // A null map is rejected by the parameter check before any view is touched.
        Intrinsics.checkNotNullParameter(sizes, "sizes");
        TextView textView21 = this.titleView;
        if (textView21 != null) {
            textView21.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
        TextView textView22 = this.subtitleView;
        if (textView22 != null) {
            textView22.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
        TextView textView23 = this.detailView;
        if (textView23 != null) {
            textView23.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
        // versionText alone uses the small size.
        TextView textView24 = this.versionText;
        if (textView24 != null) {
            textView24.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.S)));
        }
        TextView textView25 = this.nameText;
        if (textView25 != null) {
            textView25.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
        TextView textView26 = this.supportRow;
        if (textView26 != null) {
            textView26.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
        TextView textView27 = this.logoutRow;
        if (textView27 != null) {
            textView27.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
        // The news title, the news badge and the about-app title have no fields, so each is looked
        // up from the binding here.
        NavigationViewLayoutBinding binding = this.bindingRef.get();
        TextView textView28 = binding == null ? null : binding.generalNavigationNewsTitle;
        if (textView28 != null) {
            textView28.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
        NavigationViewLayoutBinding binding2 = this.bindingRef.get();
        TextView textView29 = binding2 == null ? null : binding2.generalNavigationNewsBadge;
        if (textView29 != null) {
            textView29.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
        TextView textView30 = this.promoRow;
        if (textView30 != null) {
            textView30.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
        TextView textView31 = this.loadingHint;
        if (textView31 != null) {
            textView31.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
        TextView textView32 = this.retryButton;
        if (textView32 != null) {
            textView32.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
        TextView textView33 = this.settingsRow;
        if (textView33 != null) {
            textView33.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
        TextView textView34 = this.helpRow;
        if (textView34 != null) {
            textView34.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
        TextView textView35 = this.aboutRow;
        if (textView35 != null) {
            textView35.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
        TextView textView36 = this.appVersionText;
        if (textView36 != null) {
            textView36.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
        NavigationViewLayoutBinding binding3 = this.bindingRef.get();
        TextView textView37 = binding3 == null ? null : binding3.generalNavigationAboutAppTitle;
        if (textView37 != null) {
            textView37.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
        TextView textView38 = this.feedbackRow;
        if (textView38 != null) {
            textView38.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
        TextView textView39 = this.shareRow;
        if (textView39 != null) {
            textView39.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
        }
    }

    /**
     * Marks aboutRow bold and shows alertBadge with "!". Nothing in this class undoes this, and
     * because alertBadge is outside clickableViews, setItems leaves it shown.
     */
    @Override // unnamed.PromocodeEvent
    public void showAlert() {
        TextView textView = this.aboutRow;
        if (textView != null) {
            // Style 1 is Typeface.BOLD. Typeface.create keeps the label's current family and
            // changes only the weight, and a null typeface falls back to the default family.
            Typeface typeface = textView == null ? null : textView.getTypeface();
            textView.setTypeface(Typeface.create(typeface, 1));
        }
        TextView textView2 = this.alertBadge;
        if (textView2 != null) {
            ViewUtils.setVisible(textView2, true);
        }
        TextView textView3 = this.alertBadge;
        if (textView3 != null) {
            textView3.setText("!");
        }
    }

    /**
     * Shows the counter only for a positive count but always writes the number, so 0 leaves "0" in
     * a hidden badge. The title turns bold (style 1) for a positive count and normal (style 0)
     * otherwise. For example, 3 gives a visible "3" and a bold title, and -2 gives a hidden "-2"
     * and a normal title.
     */
    public final void updateBadge(TextView textView, int i, TextView textView2) {
        if (textView != null) {
            ViewUtils.setVisible(textView, i > 0);
        }
        if (textView != null) {
            textView.setText(String.valueOf(i));
        }
        // A null title, or one with no current typeface, is left as it is.
        if (textView2 == null || textView2.getTypeface() == null) {
            return;
        }
        Typeface typeface = textView2.getTypeface();
        textView2.setTypeface(Typeface.create(typeface, i > 0 ? 1 : 0));
    }

    // The menu's items under PromocodeEvent's other name for the same call.
    @Override // unnamed.PromocodeEvent
    public void submitItems(List<? extends InfoItem> items) {
        setItems(items);
    }

    // Enables or disables every clickable row of the menu.
    @Override // unnamed.PromocodeEvent
    public void setEnabled(boolean enabled) {
        // Null entries, left by a cleared binding, are skipped.
        for (View view : this.clickableViews) {
            if (view != null) {
                view.setEnabled(enabled);
            }
        }
    }

    // The members below belong to the screen-event side of PromocodeEvent (ScreenEvent results),
    // which the navigation menu does not take part in.
    @Override // unnamed.PromocodeEvent
    public void setMode(int mode) {
        // These always throw, so callers must not use them on this view.
        throw new UnsupportedOperationException("The navigation menu has no modes");
    }

    @Override // unnamed.PromocodeEvent
    public void setIndex(int index) {
        throw new UnsupportedOperationException("The navigation menu has no index");
    }

    @Override // unnamed.PromocodeEvent
    public void setResultHandler(Function1<? super PromocodeEvent.ScreenEvent, Unit> handler) {
        throw new UnsupportedOperationException("The navigation menu sends no ScreenEvent results");
    }

    @Override // unnamed.PromocodeEvent
    public void refresh() {
        throw new UnsupportedOperationException("The navigation menu is refreshed through setItems");
    }
}
