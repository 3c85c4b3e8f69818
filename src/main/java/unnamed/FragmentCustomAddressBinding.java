/*
 * View binding of fragment_custom_address: the root FrameLayout, the app bar with its toolbar,
 * the map (its container, the map view, the centre marker and the coordinates), the form (type
 * description and switch, city, street, house, organization and its address, entrance, comment
 * for the driver) in its root LinearLayout, the save button and the progress card with its
 * background.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.calrarex.viewsset.chupachups.ChupaChupsView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import telsanix.all.ui.extra_views.CardViewProgress;

/**
 * Holds twenty views of an address-editing screen: a map area, a form of text-input fields and a
 * progress overlay, all inside a FrameLayout root. The constructor stores each argument unchecked
 * in the field of the same name, and getRoot hands out the root.
 */
public final class FragmentCustomAddressBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppBarLayout appbar;
    public final MaterialButton changeType;
    public final ChupaChupsView chupaChups;
    /**
     * Seven fields are TextInputLayouts: city, commentForDriver, entrance, house, organization,
     * organizationAddress and street. Reaching the typed text goes through each layout's edit
     * text.
     */
    public final TextInputLayout city;
    public final TextInputLayout commentForDriver;
    public final TextView coordsValues;
    public final TextInputLayout entrance;
    public final TextInputLayout house;
    /**
     * linearLayoutRoot is a separate object from root, and getRoot never returns it.
     */
    public final LinearLayout linearLayoutRoot;
    /**
     * mapContainer and mapView share the FrameLayout type, so nothing catches them being passed in
     * the wrong order.
     */
    public final FrameLayout mapContainer;
    public final FrameLayout mapView;
    public final TextInputLayout organization;
    public final TextInputLayout organizationAddress;
    public final CardViewProgress progress;
    public final View progressBackground;
    public final MaterialButton save;
    public final TextInputLayout street;
    public final Toolbar toolbar;
    public final TextView typeDesc;

    /**
     * After root, the parameters follow the alphabetical order of the field names, so a new view
     * must go at the matching position in both lists. Arguments of one type, such as the seven
     * TextInputLayouts or the three FrameLayouts counting root, can be swapped without a compile
     * error.
     */
    public FragmentCustomAddressBinding(FrameLayout root, AppBarLayout appbar, MaterialButton changeType,
                                        ChupaChupsView chupaChups, TextInputLayout city, TextInputLayout commentForDriver,
                                        TextView coordsValues, TextInputLayout entrance, TextInputLayout house,
                                        LinearLayout linearLayoutRoot, FrameLayout mapContainer, FrameLayout mapView,
                                        TextInputLayout organization, TextInputLayout organizationAddress,
                                        CardViewProgress progress, View progressBackground, MaterialButton save,
                                        TextInputLayout street, Toolbar toolbar, TextView typeDesc) {
        this.root = root;
        this.appbar = appbar;
        this.changeType = changeType;
        this.chupaChups = chupaChups;
        this.city = city;
        this.commentForDriver = commentForDriver;
        this.coordsValues = coordsValues;
        this.entrance = entrance;
        this.house = house;
        this.linearLayoutRoot = linearLayoutRoot;
        this.mapContainer = mapContainer;
        this.mapView = mapView;
        this.organization = organization;
        this.organizationAddress = organizationAddress;
        this.progress = progress;
        this.progressBackground = progressBackground;
        this.save = save;
        this.street = street;
        this.toolbar = toolbar;
        this.typeDesc = typeDesc;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
