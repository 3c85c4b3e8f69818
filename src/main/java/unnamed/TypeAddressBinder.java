/*
 * Applies observed values to the address search screen of TypeAddressFragment, with the type code
 * given at construction choosing which value an instance handles. Some types fill the address view
 * with nearest, searched or favourite addresses and wire their listeners. Others drive the error
 * panel, the search text and the scroll reset. Type 4 delivers a chosen address by dismissing the
 * fragment and then notifying its addressListener. All paths read the fragment's binding, so
 * values must arrive only while its views exist.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import telsanix.all.ui.main_screen.type_address.type_address_new.TypeAddressMainView;
import telsanix.all.ui.main_screen.type_address.type_address_new.TypeAddressMainViewImpl;

public final class TypeAddressBinder implements ValueObserver {
    public final int type;
    public final TypeAddressFragment fragment;

    @Override
    public final void accept(Object o) {
        int type = this.type;
        boolean visible = true;
        // The type given at construction selects which observed value this instance handles
        switch (type) {
            case 0:
                {
                    TypeAddressFragment fragment = this.fragment;
                    List list = (List) o;
                    TypeAddressFragment.Companion companion = TypeAddressFragment.COMPANION;
                    NullChecks.checkParameter(fragment, "this$0");
                    TypeAddressMainViewImpl addressView = fragment.getBinding().addressView;
                    NullChecks.checkExpression(list, "data");
                    addressView.setNearestAddresses(list);
                    // The select listener is built with the same list that was just shown in the
                    // view.
                    fragment.getBinding().addressView.setNearestAddressSelectListener(new NearestAddressSelectListener(fragment, list));
                    return;
                }
            case 1:
                {
                    TypeAddressFragment fragment = this.fragment;
                    DialogState state = (DialogState) o;
                    TypeAddressFragment.Companion companion = TypeAddressFragment.COMPANION;
                    NullChecks.checkParameter(fragment, "this$0");
                    // Only the Error kind is handled: it shows the error panel, sets its texts and
                    // shows the action button only when state.action is set, while other kinds
                    // leave the panel as it is.
                    if (state.kind == DialogState.Kind.Error) {
                        fragment.setErrorVisible(true);
                        MaterialButton errorAction = fragment.getBinding().errorAction;
                        NullChecks.checkExpression(errorAction, "binding.errorAction");
                        ViewExtensions.setVisible(errorAction, state.action == null ? false : visible);
                        // The click listener is attached even when the button is hidden, and it
                        // carries the whole state.
                        fragment.getBinding().errorAction.setOnClickListener(new ClickDispatcher(state));
                        fragment.getBinding().errorTitle.setText(state.title);
                        fragment.getBinding().errorMessage.setText(state.message);
                    }
                    return;
                }
            case 2:
                {
                    TypeAddressFragment fragment = this.fragment;
                    String text = (String) o;
                    TypeAddressFragment.Companion companion = TypeAddressFragment.COMPANION;
                    NullChecks.checkParameter(fragment, "this$0");
                    fragment.getBinding().searchField.setText(text);
                    // The cursor moves to the end of the new text, so "Main" puts it at 4; the
                    // text must not be null because its length is read.
                    fragment.getBinding().searchField.setSelection(text.length());
                    return;
                }
            case 3:
                {
                    TypeAddressFragment fragment = this.fragment;
                    Boolean value = (Boolean) o;
                    TypeAddressFragment.Companion companion = TypeAddressFragment.COMPANION;
                    NullChecks.checkParameter(fragment, "this$0");
                    // A false value scrolls the address view to the top and resets the search bar
                    // and toolbar offsets; either value hides the error panel.
                    if (!value) {
                        fragment.getBinding().addressView.scrollTo(0, 0);
                        fragment.getBinding().searchBar.setTranslationY(0.0F);
                        fragment.getBinding().toolbar.setTranslationY(0.0F);
                    }
                    fragment.setErrorVisible(false);
                    return;
                }
            case 4:
                {
                    TypeAddressFragment fragment = this.fragment;
                    Address2 address = (Address2) o;
                    TypeAddressFragment.Companion companion = TypeAddressFragment.COMPANION;
                    NullChecks.checkParameter(fragment, "this$0");
                    if (address != null) {
                        try {
                            Bundle arguments = fragment.arguments;
                            // The dismissal is animated only when the fragment arguments hold true
                            // under that key; with no arguments the flag passed on is null.
                            fragment.dismiss(BooleanUtils.isTrue(arguments == null ? null
                                    : Boolean.valueOf(arguments.getBoolean("Animated dismiss on point consume"))));
                            // The listener is told only after dismiss is called, and with no
                            // listener the address goes nowhere.
                            AddressListener addressListener = fragment.addressListener;
                            if (addressListener != null) {
                                addressListener.onSelected(address);
                            }
                        } catch (Exception e) {
                            // Failures while dismissing or delivering the address are ignored
                        }
                    }
                    return;
                }
            case 5:
                {
                    TypeAddressFragment fragment = this.fragment;
                    OneRowSearchResult result = (OneRowSearchResult) o;
                    TypeAddressFragment.Companion companion = TypeAddressFragment.COMPANION;
                    NullChecks.checkParameter(fragment, "this$0");
                    if (result != null) {
                        OneRowSearchResult.Type resultType = result.type;
                        // OneRow and Houses results show found addresses and AddressHistory shows
                        // existing ones; any other type leaves the viewing mode unchanged but
                        // still replaces the data.
                        switch (resultType) {
                            case OneRow:
                            case Houses:
                                fragment.getBinding().addressView.setViewingDataType(TypeAddressMainView.ViewingDataType.FoundAddresses);
                                break;
                            case AddressHistory:
                                fragment.getBinding().addressView.setViewingDataType(TypeAddressMainView.ViewingDataType.ExistingAddresses);
                                break;
                            default:
                                break;
                        }
                        List<Address2> data = result.data;
                        fragment.getBinding().addressView.setGeneralAddresses(data);
                        fragment.getBinding().addressView.setGeneralAddressSelectListener(new GeneralAddressSelectListener(fragment));
                        int delay = Timeouts.DEFAULT;
                        // A DelayedAddressTask is posted 50 ms later on the main bus, and its
                        // handle goes into pendingJob, replacing any earlier one.
                        fragment.pendingJob = MainBus.INSTANCE.postDelayed(50L, new DelayedAddressTask(fragment));
                    }
                    return;
                }
            default:
                {
                    TypeAddressFragment fragment = this.fragment;
                    List list = (List) o;
                    TypeAddressFragment.Companion companion = TypeAddressFragment.COMPANION;
                    NullChecks.checkParameter(fragment, "this$0");
                    TypeAddressMainViewImpl addressView = fragment.getBinding().addressView;
                    NullChecks.checkExpression(list, "it");
                    addressView.setFavoriteAddresses(list);
                    // The select and delete listeners capture the favourites list just shown,
                    // while the add listener needs only the fragment.
                    fragment.getBinding().addressView.setFavoriteAddressSelectListener(new FavoriteAddressSelectListener(fragment, list));
                    fragment.getBinding().addressView.setAddFavoriteAddressClickListener(new AddFavoriteClickListener(fragment));
                    fragment.getBinding().addressView.setDeleteFavoriteAddressClickListener(new DeleteFavoriteClickListener(fragment, list));
                    return;
                }
        }
    }

    /**
     * Every type code stores the fragment the same way.
     */
    public TypeAddressBinder(TypeAddressFragment fragment, int type) {
        this.type = type;
        switch (type) {
            default:
                this.fragment = fragment;
                return;
        }
    }
}
