/*
 * Updates the add/edit favourite address form of a FavoriteAddressesAddFormFragment, and kind
 * chooses which kind of value arrives. Kind 0 binds a FavoriteAddress2 into the fields and wires
 * their listeners. Kind 1 switches the save button between loading and idle. Any other kind reacts
 * to Event3 events. The fragment's isInitialized flag is shared between calls: the first kind-0
 * bind lays the form out directly, and every later bind animates the confirm button.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import telsanix.taxi711.R;

public final class AddressFormObserver implements ValueObserver {
    /**
     * Kinds 0 and 1 have their own branches. Every other value falls to the default branch, which
     * is written first here but is still matched only after the explicit cases.
     */
    public final int kind;
    public final FavoriteAddressesAddFormFragment owner;

    public AddressFormObserver(final FavoriteAddressesAddFormFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            default: {
                final FavoriteAddressesAddFormFragment fragment = this.owner;
                // The value must be an Event3 or null. A null event, or an event of any subtype
                // not tested below, does nothing.
                final Event3 event = (Event3)o;
                final FavoriteAddressesAddFormFragment.Companion companion = FavoriteAddressesAddFormFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                if (event != null) {
                    if (event instanceof Event3.Dismiss) {
                        final LinearLayout container = fragment.getBinding().chooseAsPointsContainer;
                        Intrinsics.checkNotNullExpressionValue((Object)container, "binding.chooseAsPointsContainer");
                        // Dismiss shows the delete button at once. A linear 0-to-1 animation over
                        // 400 ms then runs, and the fragment's update and end listeners apply each
                        // fraction to the layout.
                        fragment.constrainTopTo(container);
                        final MaterialButton deleteButton = fragment.getBinding().delete;
                        Intrinsics.checkNotNullExpressionValue((Object)deleteButton, "binding.delete");
                        ViewUtils.setVisible(deleteButton, true);
                        // No target object is given, so the animator only produces fractions and
                        // the listeners attached next do the visual work.
                        final ValueAnimator ofFloat = ObjectAnimator.ofFloat(new float[] { 0.0f, 1.0f });
                        ofFloat.setInterpolator(new LinearInterpolator());
                        ofFloat.addUpdateListener(new ContainerAnimationUpdateListener(fragment));
                        ofFloat.addListener(new ContainerAnimationListener(fragment));
                        ofFloat.setDuration(400L);
                        ofFloat.start();
                    }
                    else if (event instanceof Event3.Selection2) {
                        final Event3.Selection2 selection = (Event3.Selection2)event;
                        final int index = selection.index;
                        final FavoriteAddress2 action = selection.action;
                        // When z() returns null the whole selection is dropped, including the
                        // view-model update, so no address is set.
                        final Activity2 activity = fragment.z();
                        if (activity != null) {
                            final Logger2.Forest logger = Logger2.Forest;
                            final StringBuilder sb = new StringBuilder();
                            sb.append("Setting address at ");
                            sb.append(index);
                            sb.append(": ");
                            sb.append(action.point.getAddressText());
                            logger.a(sb.toString());
                            ((MainViewModel)fragment.viewModelLazy.getValue()).handleAction(new MainViewModel.ScreenAction.SetAddress(index, action.point));
                            // The back-stack count is read once, before any pop. For a count of 3,
                            // onBackPressed runs exactly three times, even if a press changes the
                            // stack. A count of 0 pops nothing.
                            final int backStackCount = activity.r().J();
                            if (backStackCount > 0) {
                                int popped = 0;
                                do {
                                    ++popped;
                                    activity.onBackPressed();
                                } while (popped < backStackCount);
                            }
                        }
                    }
                    else if (event instanceof Event3.Confirm) {
                        // Confirm does not submit anything. It only puts the "need entrance" error
                        // text on the entrance field.
                        fragment.getBinding().entrance.setError(fragment.T(R.string.need_entrance_enter));
                    }
                }
                break;
            }
            case 1: {
                final FavoriteAddressesAddFormFragment fragment = this.owner;
                final Boolean loading = (Boolean)o;
                final FavoriteAddressesAddFormFragment.Companion companion2 = FavoriteAddressesAddFormFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                final MaterialButton saveButton = fragment.getBinding().save;
                // The XOR with true inverts the flag, so the button is clickable only while
                // nothing is loading.
                saveButton.setEnabled(loading ^ true);
                // While loading, the text turns grey under a shimmer effect. Otherwise the text
                // turns white and the shimmer stops, so a false value always undoes a previous
                // true.
                if (loading) {
                    fragment.getBinding().save.setTextColor(ClientUtilsKt.getColorCompat(AppUtils.getAppContext(), R.color.colorLightGrey));
                    fragment.shimmerAnimator.start(fragment.getBinding().save);
                    break;
                }
                fragment.getBinding().save.setTextColor(ClientUtilsKt.getColorCompat(AppUtils.getAppContext(), R.color.colorWhite));
                fragment.shimmerAnimator.stop();
                break;
            }
            case 0: {
                final FavoriteAddressesAddFormFragment fragment = this.owner;
                final FavoriteAddress2 favoriteAddress = (FavoriteAddress2)o;
                final FavoriteAddressesAddFormFragment.Companion companion3 = FavoriteAddressesAddFormFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                fragment.getBinding().title.setText((CharSequence)favoriteAddress.title);
                final EditText editText = fragment.getBinding().entrance.getEditText();
                if (editText != null) {
                    FragmentUtils.setupEditText((TextView)editText, true);
                }
                final TextView safetyMessage = fragment.getBinding().safetyMessage;
                Intrinsics.checkNotNullExpressionValue((Object)safetyMessage, "binding.safetyMessage");
                ViewUtils.setVisible(safetyMessage, true);
                final TextView safetySubmessage = fragment.getBinding().safetySubmessage;
                Intrinsics.checkNotNullExpressionValue((Object)safetySubmessage, "binding.safetySubmessage");
                ViewUtils.setVisible(safetySubmessage, true);
                final MaterialButton deleteButton = fragment.getBinding().delete;
                Intrinsics.checkNotNullExpressionValue((Object)deleteButton, "binding.delete");
                // The delete button shows only for a positive id. An id of 0 or below hides it.
                ViewUtils.setVisible(deleteButton, favoriteAddress.id > 0);
                // This is the first bind of an address with a positive id. The save button is
                // moved 500 px down, off its resting place, so that later confirm-button
                // animations have a start position.
                if (!fragment.isInitialized && favoriteAddress.id > 0) {
                    final LinearLayout container = fragment.getBinding().chooseAsPointsContainer;
                    Intrinsics.checkNotNullExpressionValue((Object)container, "binding.chooseAsPointsContainer");
                    fragment.constrainTopTo(container);
                    fragment.getBinding().save.setTranslationY(500.0f);
                }
                final EditText editText2 = fragment.getBinding().address.getEditText();
                if (editText2 != null) {
                    editText2.setText((CharSequence)favoriteAddress.point.getAddressText());
                }
                final EditText editText3 = fragment.getBinding().entrance.getEditText();
                if (editText3 != null) {
                    editText3.setText(CardInfoKt.getMask(favoriteAddress.point));
                }
                final EditText editText4 = fragment.getBinding().comment.getEditText();
                if (editText4 != null) {
                    editText4.setText((CharSequence)favoriteAddress.comment);
                }
                fragment.getBinding().save.setOnClickListener(new AddressClickListener(fragment, 3));
                // The condition is the same as above, since isInitialized is still unchanged here.
                // The points container is put back at translation 0, so it appears in place with
                // no animation.
                if (favoriteAddress.id > 0 && !fragment.isInitialized) {
                    final LinearLayout container = fragment.getBinding().chooseAsPointsContainer;
                    Intrinsics.checkNotNullExpressionValue((Object)container, "binding.chooseAsPointsContainer");
                    fragment.constrainTopTo(container);
                    fragment.getBinding().chooseAsPointsContainer.setTranslationY(0.0f);
                }
                // This is true only on the second and later binds, because the flag is set further
                // down in this same branch.
                if (fragment.isInitialized) {
                    fragment.animateConfirmButton();
                }
                final EditText editText5 = fragment.getBinding().address.getEditText();
                if (editText5 != null) {
                    FragmentUtils.setupEditText((TextView)editText5, true);
                    // Both the outer address field and its inner EditText get a listener (variants
                    // 4 and 5), so a tap reaches the fragment whichever view takes it.
                    fragment.getBinding().address.setOnClickListener(new AddressClickListener(fragment, 4));
                    editText5.setOnClickListener(new AddressClickListener(fragment, 5));
                }
                final EditText editText6 = fragment.getBinding().entrance.getEditText();
                if (editText6 != null) {
                    // The entrance EditText and its outer field get ClickHandler2 variants 0 and
                    // 1. Both hold the address as bound now, not any later one.
                    editText6.setOnClickListener(new ClickHandler2(fragment, favoriteAddress, 0));
                }
                fragment.getBinding().entrance.setOnClickListener(new ClickHandler2(fragment, favoriteAddress, 1));
                final TextView editText7 = fragment.getBinding().entrance.getEditText();
                if (editText7 != null) {
                    // Each bind adds another watcher and the earlier ones stay attached, so
                    // repeated binds stack listeners on the same field.
                    editText7.addTextChangedListener(new EntranceTextWatcher(fragment));
                }
                fragment.getBinding().delete.setOnClickListener(new AddressClickListener(fragment, 6));
                // The flag is set after the first-bind checks above and before the watchers below,
                // so this call took the first-bind path while every later call takes the animated
                // one.
                fragment.isInitialized = true;
                final TextView editText8 = fragment.getBinding().comment.getEditText();
                if (editText8 != null) {
                    editText8.addTextChangedListener(new CommentTextWatcher(fragment));
                }
                final TextView title = fragment.getBinding().title;
                Intrinsics.checkNotNullExpressionValue((Object)title, "binding.title");
                title.addTextChangedListener(new TitleTextWatcher(fragment));
                break;
            }
        }
    }
}
