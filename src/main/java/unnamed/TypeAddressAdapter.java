/*
 * Flattens an address-picking screen into one RecyclerView list. reloadItems rebuilds the items
 * list from the host view's flags and data, and getItemViewType maps each entry to one of five
 * layouts. onCreateViewHolder inflates those layouts, and onBindViewHolder fills them and routes
 * clicks to the host's listeners. The host is the RecyclerView itself, cast to
 * TypeAddressMainViewImpl in onAttachedToRecyclerView, so attaching must come before any reload or
 * bind. The expand flags of the nearest and favourite groups are shared state: header clicks flip
 * them and call reloadItems, which then inserts or leaves out that group's rows.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import telsanix.all.ui.main_screen.type_address.type_address_new.TypeAddressMainView;
import telsanix.all.ui.main_screen.type_address.type_address_new.TypeAddressMainViewImpl;
import telsanix.taxi711.R;

import static unnamed.AppUtilsKt.contextOf;
import static unnamed.AppUtilsKt.floatOrZero;
import static unnamed.AppUtilsKt.getInflater;
import static unnamed.AppUtilsKt.setVisible;

public final class TypeAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Whether the nearest-addresses group shows its rows. A click on its header flips it,
     * reloadItems reads it to add the rows, and binding reads it to turn the arrow and show the
     * divider.
     */
    public boolean nearestExpanded;
    
    /**
     * Whether the favourites group shows its rows. A click on its header flips it, and reloadItems
     * and binding read it in the same way as nearestExpanded.
     */
    public boolean favoritesExpanded;
    
    /**
     * The host list view, set on attach. Every bind and reload reads its data, flags and listeners
     * through this field, so it must be set before either of them runs.
     */
    public TypeAddressMainViewImpl mainView;
    
    /**
     * Source of the place-type label array used by reloadItems. It is taken from the shared
     * ResourceManager instance on attach.
     */
    public ResourceManager resManager;
    
    /**
     * Flattened rows in display order. getItemCount, getItemViewType and binding read only this
     * list, and reloadItems clears and refills it in place.
     */
    public List<AddressItem> items = new ArrayList<>();
    
    /**
     * Adapter position of the nearest group's header, or -1 when reloadItems leaves that header
     * out. It also starts at -1, before the first reload.
     */
    public int nearestHeaderPosition = -1;
    
    /**
     * Adapter position of the favourites header, or -1 when reloadItems leaves it out.
     */
    public int favoriteHeaderPosition = -1;
    
    /**
     * Nearest rows supplied from outside. reloadItems adds all of them after the header only while
     * nearestExpanded is set, and their count goes into the header text. The default empty list
     * leaves the whole group out.
     */
    public List<AddressItem.NearestAddress> nearestAddresses = Collections.emptyList();
    /**
     * Favourite rows supplied from outside. An empty list makes the favourites header show its add
     * text, a plus icon and an unrotated arrow.
     */
    public List<AddressItem.FavoriteAddressItem> favoriteAddresses = Collections.emptyList();
    
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    // 1 - entrance, 2 - expandable header, 3 - general addresses header, 4 - address, 5 - typed favorite address
    @Override
    public int getItemViewType(int position) {
        // Both group headers keep the default 2. An untyped favourite also keeps 2, because it is
        // drawn with the header layout. Nearest, general and not-found rows all fall to 4.
        // Example: a FavoriteAddressItem whose type is TypedFavoriteType gives 5, while one with
        // UntypedFavoriteType skips the inner branch and stays 2.
        AddressItem item = items.get(position);
        int viewType = 2;
        if (item instanceof AddressItem.EntranceItem) {
            viewType = 1;
        } else if (!(item instanceof AddressItem.NearestAddressesHeader)
                   && !(item instanceof AddressItem.FavoriteAddressesHeader)) {
            if (item instanceof AddressItem.FavoriteAddressItem) {
                if (((AddressItem.FavoriteAddressItem) item).type
                    instanceof AddressItem.FavoriteAddressItem.FavoriteAddressType.TypedFavoriteType) {
                    viewType = 5;
                }
            } else {
                // Every remaining class except the general header, including NearestAddress,
                // GeneralAddress and NotFoundItem, shares the address layout 4.
                viewType = item instanceof AddressItem.GeneralAddressHeader ? 3 : 4;
            }
        }
        return viewType;
    }
    
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The cast ties this adapter to TypeAddressMainViewImpl, so attaching it to any other kind
        // of RecyclerView throws ClassCastException.
        mainView = (TypeAddressMainViewImpl) recyclerView;
        resManager = ResourceManager.Companion.instance;
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Each holder type declared here implements TextSizeAware, so each bind first reapplies
        // the current text sizes. A recycled holder therefore picks up size changes made after it
        // was created.
        if (holder instanceof TextSizeAware) {
            TextSizeChanger textSizeChanger = TextSizeChanger.Companion.instance;
            // Binding fails at once if the shared text size changer was never set up.
            if (textSizeChanger == null) {
                throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
            }
            ((TextSizeAware) holder).onTextSizesChanged(textSizeChanger.getUnitValues());
        }
        
        // The holder casts below rely on getItemViewType having chosen the matching layout for
        // this same item class.
        AddressItem item = items.get(position);
        
        if (item instanceof AddressItem.EntranceItem) {
            EntranceViewHolder h = (EntranceViewHolder) holder;
            // Installs a listener that does nothing, so tapping the row itself has no effect and
            // only the entrance button reacts.
            h.itemView.setOnClickListener(v -> { });
            // Visibility follows the same viewing-type test that reloadItems uses to decide
            // whether to include this row.
            setVisible(h.itemView, mainView.getViewingDataType() == TypeAddressMainView.ViewingDataType.ExistingAddresses);
            
            h.entranceText.setText(mainView.getEntrance());
            h.entranceButton.setOnClickListener(v -> {
                if (mainView.entranceClickListener != null)
                    mainView.entranceClickListener.invoke();
            });
        } else if (item instanceof AddressItem.NearestAddressesHeader) {
            HeaderViewHolder h = (HeaderViewHolder) holder;
            // A tap flips the group flag and rebuilds the whole list, so the nearest rows appear
            // or vanish directly below this header.
            h.itemView.setOnClickListener(v -> {
                nearestExpanded = !nearestExpanded;
                reloadItems();
            });
            setVisible(h.itemView, mainView.getViewingDataType() == TypeAddressMainView.ViewingDataType.ExistingAddresses);
            
            h.title.setText(((AddressItem.NearestAddressesHeader) item).text);
            h.icon.setImageDrawable(ClientUtilsKt.getDrawableOrThrow(contextOf(h), R.drawable.ic_location_nearest));
            // 270 degrees marks the expanded state and 180 degrees the collapsed one. The divider
            // under the header shows only while the group is expanded.
            h.arrow.setRotation(nearestExpanded ? 270F : 180F);
            setVisible(h.divider, nearestExpanded);
        } else if (item instanceof AddressItem.NearestAddress) {
            AddressViewHolder h = (AddressViewHolder) holder;
            h.itemView.setOnClickListener(v -> {
                // The listener receives the row's index field, not its adapter position, so the
                // host can find the address in its own list.
                if (mainView.nearestAddressSelectListener != null)
                    mainView.nearestAddressSelectListener.invoke(((AddressItem.NearestAddress) item).index);
            });
            setVisible(h.itemView, mainView.getViewingDataType() == TypeAddressMainView.ViewingDataType.ExistingAddresses);
            
            // Nearest rows reuse the address layout with only a title, so the subtitle is hidden
            // on each bind to clear whatever a recycled holder showed before.
            setVisible(h.subtitle, false);
            h.title.setText(((AddressItem.NearestAddress) item).text);
            h.icon.setImageDrawable(ClientUtilsKt.getDrawableOrThrow(contextOf(h), R.drawable.black_ring_history));
            h.arrow.setRotation(180);
        } else if (item instanceof AddressItem.GeneralAddressHeader) {
            GeneralHeaderViewHolder h = (GeneralHeaderViewHolder) holder;
            h.itemView.setOnClickListener(v -> { });
            setVisible(h.itemView, true);
            
            // The text and both colours come from the item, which reloadItems filled according to
            // the viewing type.
            h.title.setText(((AddressItem.GeneralAddressHeader) item).headerText);
            h.title.setTextColor(((AddressItem.GeneralAddressHeader) item).headerTextColor);
            h.title.setBackgroundColor(((AddressItem.GeneralAddressHeader) item).headerBackgroundColor);
        } else if (item instanceof AddressItem.GeneralAddress) {
            AddressViewHolder h = (AddressViewHolder) holder;
            // Passes the index that reloadItems gave this row from its place in
            // mainView.getGeneralAddresses().
            h.itemView.setOnClickListener(v -> {
                if (mainView.generalAddressSelectListener != null)
                    mainView.generalAddressSelectListener.invoke(((AddressItem.GeneralAddress) item).index);
            });
            // Unlike the other address rows this one is always visible, because general addresses
            // are listed in both viewing types.
            setVisible(h.itemView, true);
            setVisible(h.subtitle, true);
            
            h.icon.setImageDrawable(ClientUtilsKt.getDrawableOrThrow(contextOf(h), R.drawable.black_ring_history));
            h.title.setText(((AddressItem.GeneralAddress) item).address);
            h.subtitle.setText(((AddressItem.GeneralAddress) item).subtitle);
            h.arrow.setRotation(180F);
        } else if (item instanceof AddressItem.FavoriteAddressesHeader) {
            HeaderViewHolder h = (HeaderViewHolder) holder;
            h.itemView.setOnClickListener(v -> {
                favoritesExpanded = !favoritesExpanded;
                reloadItems();
            });
            setVisible(h.itemView, mainView.getViewingDataType() == TypeAddressMainView.ViewingDataType.ExistingAddresses);
            
            h.title.setText(((AddressItem.FavoriteAddressesHeader) item).text);
            // With no favourites the arrow stays at 0 degrees and the icon is a plus, marking an
            // add action rather than an expandable group. Otherwise the arrow turns to 270 or 180
            // degrees, as on the nearest header.
            h.arrow.setRotation(favoriteAddresses.isEmpty() ? 0F : (favoritesExpanded ? 270F : 180F));
            Drawable drawable = ClientUtilsKt.getDrawableOrThrow(contextOf(h),
                                                                 favoriteAddresses.isEmpty() ? R.drawable.ic_plus : R.drawable.ic_favorite_border);
            h.icon.setImageDrawable(drawable);
            setVisible(h.divider, favoritesExpanded);
        } else if (item instanceof AddressItem.FavoriteAddressItem) {
            AddressItem.FavoriteAddressItem favorite = (AddressItem.FavoriteAddressItem) item;
            AddressItem.FavoriteAddressItem.FavoriteAddressType type = favorite.type;
            // An untyped favourite is drawn with the header layout (view type 2) and works as an
            // add button rather than a selectable address.
            if (type instanceof AddressItem.FavoriteAddressItem.FavoriteAddressType.UntypedFavoriteType) {
                HeaderViewHolder h = (HeaderViewHolder) holder;
                h.itemView.setOnClickListener(v -> {
                    if (mainView.addFavoriteAddressClickListener != null)
                        mainView.addFavoriteAddressClickListener.invoke();
                });
                
                h.title.setText(favorite.name);
                h.arrow.setRotation(0);
                h.icon.setImageDrawable(ClientUtilsKt.getDrawableOrThrow(contextOf(h), R.drawable.ic_plus));
            } else if (type instanceof AddressItem.FavoriteAddressItem.FavoriteAddressType.TypedFavoriteType) {
                AddressViewHolder h = (AddressViewHolder) holder;
                h.itemView.setOnClickListener(v -> {
                    if (mainView.favoriteAddressSelectListener != null)
                        mainView.favoriteAddressSelectListener.invoke(((AddressItem.FavoriteAddressItem) item).index);
                });
                setVisible(h.itemView, mainView.getViewingDataType() == TypeAddressMainView.ViewingDataType.ExistingAddresses);
                
                h.subtitle.setText(favorite.address);
                h.arrow.setRotation(180F);
                h.title.setText(favorite.name);
                h.icon.setImageDrawable(ClientUtilsKt.getDrawableOrThrow(contextOf(h), type.getIconRes()));
                setVisible(h.subtitle, true);
            }
        } else if (item instanceof AddressItem.NotFoundItem) {
            AddressViewHolder h = (AddressViewHolder) holder;
            setVisible(h.itemView, true);
            setVisible(h.subtitle, true);
            
            // The not-found row uses the address layout with fixed strings, and its search icon
            // gets a black tint.
            h.icon.setImageDrawable(ClientUtilsKt.getDrawableOrThrow(contextOf(holder),
                                                                     R.drawable.ic_search));
            ImageViewCompat.setImageTintList(h.icon,
                                          ClientUtilsKt.getColorStateListCompat(h.icon.getContext(), R.color.colorBlack));
            h.title.setText(R.string.havent_find_needed_address_title);
            h.subtitle.setText(R.string.havent_find_needed_address_description);
            h.arrow.setRotation(180F);
            // Tapping it invokes the host's custom-address listener when one is set.
            h.itemView.setOnClickListener(v -> {
                if (mainView.customClientAddressSelectListener != null)
                    mainView.customClientAddressSelectListener.invoke();
            });
        }
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Builds each holder from its layout according to view type. Types 1 and 2 look up child
        // views by id one at a time and set missingId before each lookup, so the thrown message
        // names the first id that was not found.
        LayoutInflater inflater = getInflater(parent);
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.type_address_main_view_entrance, parent, false);
            // Example: if entrance_button is found but entrance_text is not, missingId already
            // holds entrance_text when the exception message is built.
            int missingId = R.id.entrance_button;
            MaterialButton entranceButton =
                (MaterialButton) ViewBindings.findChildViewById(view, R.id.entrance_button);
            if (entranceButton != null) {
                missingId = R.id.entrance_text;
                TextView entranceText = (TextView) ViewBindings.findChildViewById(view, R.id.entrance_text);
                if (entranceText != null) {
                    LinearLayout root = (LinearLayout) view;
                    BindingHolder binding = new BindingHolder(root, entranceButton, entranceText);
                    return new EntranceViewHolder(binding);
                }
            }
            throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.type_address_main_view_nearest_addresses_header, parent, false);
            int missingId = R.id.header_arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(view, R.id.header_arrow);
            if (arrow != null) {
                missingId = R.id.header_bottom_divider;
                View divider = ViewBindings.findChildViewById(view, R.id.header_bottom_divider);
                if (divider != null) {
                    missingId = R.id.header_icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.header_icon);
                    if (icon != null) {
                        missingId = R.id.header_title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.header_title);
                        if (title != null) {
                            LinearLayout root = (LinearLayout) view;
                            HeaderBinding binding = new HeaderBinding(root, arrow, divider, icon, title, root);
                            return new HeaderViewHolder(binding);
                        }
                    }
                }
            }
            throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        RecyclerView.ViewHolder holder;
        if (viewType == 3) {
            View view = inflater.inflate(R.layout.type_address_main_view_general_addresses_header, parent, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            TypeAddressMainViewGeneralAddressesHeaderBinding binding =
                new TypeAddressMainViewGeneralAddressesHeaderBinding((TextView) view);
            holder = new GeneralHeaderViewHolder(binding);
        } else if (viewType == 4) {
            // Types 4 and 5 share the address layout; the highlight flag is true only for type 5,
            // the typed favourites.
            AddressItemBinding binding = AddressItemBinding.inflate(inflater, parent, false);
            holder = new AddressViewHolder(binding, false);
        } else if (viewType == 5) {
            AddressItemBinding binding = AddressItemBinding.inflate(inflater, parent, false);
            holder = new AddressViewHolder(binding, true);
        } else {
            // A type outside 1 to 5 means getItemViewType and this method disagree.
            throw new RuntimeException("Unexpected view type: " + viewType);
        }
        
        return holder;
    }
    
    /**
     * Rebuilds items in a fixed order: entrance, nearest header with its rows if expanded,
     * favourites header with its rows if expanded, general header, general addresses, then the
     * not-found row. It then tells RecyclerView that everything changed. The entrance and both
     * groups are included only while existing addresses are viewed, so a search-result list holds
     * just the general header, the results and the not-found row.
     */
    public final void reloadItems() {
        boolean isExistingAddressesShown =
            mainView.getViewingDataType() == TypeAddressMainView.ViewingDataType.ExistingAddresses;
        
        items.clear();
        if (mainView.entranceEnabled && isExistingAddressesShown) {
            items.add(AddressItem.EntranceItem.INSTANCE);
        }
        Context context = mainView.getContext();
        
        // The nearest count is formatted into the header text even when the header is then left
        // out.
        String nearestLt = context.getString(R.string.addresses_nearest, nearestAddresses.size());
        if (mainView.nearestAddressesEnabled && (!nearestAddresses.isEmpty()) &&
            isExistingAddressesShown) {
            items.add(new AddressItem.NearestAddressesHeader(nearestLt));
            // The header follows the entrance row when there is one, so it sits at position 1 or
            // 0.
            nearestHeaderPosition = mainView.entranceEnabled ? 1 : 0;
            if (nearestExpanded) {
                items.addAll(nearestAddresses);
            }
        } else {
            nearestHeaderPosition = -1;
        }
        
        if (mainView.favoriteAddressesEnabled && isExistingAddressesShown) {
            String favoritesLt = favoriteAddresses.isEmpty()
                                 ? context.getString(R.string.add_favorite_addresses)
                                 : context.getString(R.string.favorite_addresses_with_count,
                                                     String.valueOf(favoriteAddresses.size() - 1));
            items.add(new AddressItem.FavoriteAddressesHeader(favoritesLt));
            
            int currentIndex;
            // Example: with the entrance enabled and three expanded nearest rows,
            // nearestHeaderPosition is 1, so currentIndex becomes 1 + 1 + 3 = 5. That is the
            // favourites header's place after the entrance, the nearest header and three rows.
            if (nearestHeaderPosition > 0) {
                currentIndex = nearestHeaderPosition + 1;
                if (nearestExpanded) {
                    currentIndex += nearestAddresses.size();
                }
            } else {
                currentIndex = mainView.entranceEnabled && isExistingAddressesShown ? 1 : 0;
            }
            
            favoriteHeaderPosition = currentIndex;
            if (favoritesExpanded) {
                items.addAll(favoriteAddresses);
            }
        } else {
            favoriteHeaderPosition = -1;
        }
        
        int backgroundColor;
        // In the existing-addresses view the general header takes its background colour from the
        // host and uses light text. In the found-addresses view the background is light and the
        // text very dark.
        if (mainView.getViewingDataType() == TypeAddressMainView.ViewingDataType.ExistingAddresses) {
            backgroundColor = ClientUtilsKt.getColorCompat(context, (mainView.getGeneralAddressesHeaderBackground()));
        } else {
            backgroundColor = ClientUtilsKt.getColorCompat(context, R.color.colorLightBackground);
        }
        
        int headerTextColor;
        if (mainView.getViewingDataType() == TypeAddressMainView.ViewingDataType.ExistingAddresses) {
            headerTextColor = ClientUtilsKt.getColorCompat(context, (R.color.colorLightBackground));
        } else {
            headerTextColor = ClientUtilsKt.getColorCompat(context, R.color.colorPrimaryVeryDark);
        }
        
        String headerText;
        // Any viewing type other than the two handled here throws, so a new value needs its own
        // branch in this switch.
        switch (mainView.getViewingDataType()) {
            case ExistingAddresses:
                headerText = context.getString(R.string.type_address_address_history);
                break;
            case FoundAddresses:
                headerText = context.getString(R.string.type_address_searched_addresses);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        items.add(new AddressItem.GeneralAddressHeader(headerText, headerTextColor, backgroundColor));
        
        List<AddressItem> generalAddressesItems = new ArrayList<>();
        int index = 0;
        // index counts the host's general addresses from 0 and is stored in each row for the
        // select listener.
        for (Address2 address : mainView.getGeneralAddresses()) {
            String addressText;
            // A non-empty mask is appended after a bar. Example: query text A with mask B gives "A
            // | B", and an empty or null mask leaves just A.
            String mask = CardInfoKt.getMask(address);
            if (mask == null || mask.length() == 0) {
                addressText = address.toQueryString();
            } else {
                addressText = address.toQueryString() + " | " + mask;
            }
            String subtitle;
            // A non-empty token becomes a bullet suffix on the subtitle; when the token is empty
            // or null the subtitle is the place label alone.
            String token = CardInfoKt.getToken(address);
            if (token == null || token.length() == 0) {
                subtitle = "";
            } else {
                subtitle = " • " + CardInfoKt.getToken(address);
            }
            
            String placeTypeText = "";
            // The label array is read once per address and indexed by query type, so it must hold
            // at least five entries. Query types without a case get an empty subtitle, which also
            // drops the token suffix.
            String[] types = resManager.getStringArray(R.array.places_types);
            switch (address.getQueryType()) {
                case Place:
                case Organization:
                    placeTypeText = types[1] + subtitle;
                    break;
                case Address:
                    placeTypeText = types[4] + subtitle;
                    break;
                case Locality:
                    placeTypeText = types[2] + subtitle;
                    break;
                case Street:
                    placeTypeText = types[0] + subtitle;
                    break;
                default:
                    break;
            }
            
            generalAddressesItems.add(new AddressItem.GeneralAddress(addressText, placeTypeText, index));
            index++;
        }
        items.addAll(generalAddressesItems);
        
        // The not-found row always closes the list, even when there are no general addresses.
        items.add(AddressItem.NotFoundItem.INSTANCE);
        
        // The whole list is redrawn because rows are inserted and removed at varying positions.
        notifyDataSetChanged();
    }
    
    /**
     * Row models for the flattened list. Classes carrying data override equals, hashCode and
     * toString over their fields, while the entrance and not-found rows are used through shared
     * INSTANCE objects.
     */
    public abstract static class AddressItem {
        public AddressItem() {
        }
        
        public static final class NearestAddressesHeader extends AddressItem {
            @NotNull
            public final String text;
            
            public NearestAddressesHeader(@NotNull String text) {
                this.text = text;
            }
            
            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj)
                    return true;
                if (!(obj instanceof NearestAddressesHeader)) {
                    return false;
                } else {
                    NearestAddressesHeader other = (NearestAddressesHeader) obj;
                    return Objects.equals(this.text, other.text);
                }
            }
            
            @Override
            public int hashCode() {
                return this.text.hashCode();
            }
            
            @NotNull
            @Override
            public String toString() {
                return "NearestAddressesHeader(text=" + this.text + ')';
            }
        }
        
        public static final class GeneralAddressHeader extends AddressItem {
            @NotNull
            public final String headerText;
            
            /**
             * The colours are resolved colour ints, not resource ids, ready for setTextColor and
             * setBackgroundColor.
             */
            public final int headerTextColor;
            
            public final int headerBackgroundColor;
            
            public GeneralAddressHeader(@NotNull String headerText, int headerTextColor,
                                        int headerBackgroundColor) {
                this.headerText = headerText;
                this.headerTextColor = headerTextColor;
                this.headerBackgroundColor = headerBackgroundColor;
            }
            
            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj)
                    return true;
                if (!(obj instanceof GeneralAddressHeader)) {
                    return false;
                } else {
                    GeneralAddressHeader other = (GeneralAddressHeader) obj;
                    if (!Objects.equals(this.headerText, other.headerText)) {
                        return false;
                    } else if (this.headerTextColor != other.headerTextColor) {
                        return false;
                    } else {
                        return this.headerBackgroundColor == other.headerBackgroundColor;
                    }
                }
            }
            
            @Override
            public int hashCode() {
                // Combines the text hash with both colour ints, multiplying by 31 at each step.
                int result = this.headerText.hashCode();
                result = result * 31 + this.headerTextColor;
                return result * 31 + this.headerBackgroundColor;
            }
            
            @NotNull
            @Override
            public String toString() {
                return "GeneralAddressHeader(headerText=" + this.headerText + ", headerTextColor=" +
                    this.headerTextColor + ", headerBackgroundColor=" + this.headerBackgroundColor + ')';
            }
        }
        
        public static final class NearestAddress extends AddressItem {
            @NotNull
            public final String text;
            
            /**
             * Position of this address in the host's nearest list, handed back when the row is
             * selected.
             */
            public final int index;
            
            public NearestAddress(@NotNull String text, int index) {
                this.text = text;
                this.index = index;
            }
            
            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj)
                    return true;
                if (!(obj instanceof NearestAddress)) {
                    return false;
                } else {
                    NearestAddress other = (NearestAddress) obj;
                    if (!Objects.equals(this.text, other.text)) {
                        return false;
                    } else {
                        return this.index == other.index;
                    }
                }
            }
            
            @Override
            public int hashCode() {
                return this.text.hashCode() * 31 + this.index;
            }
            
            @NotNull
            @Override
            public String toString() {
                return "NearestAddress(text=" + this.text + ", index=" + this.index + ')';
            }
        }
        
        public static final class FavoriteAddressesHeader extends AddressItem {
            @NotNull
            public final String text;
            
            public FavoriteAddressesHeader(@NotNull String text) {
                this.text = text;
            }
            
            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj)
                    return true;
                if (!(obj instanceof FavoriteAddressesHeader)) {
                    return false;
                } else {
                    FavoriteAddressesHeader other = (FavoriteAddressesHeader) obj;
                    return Objects.equals(this.text, other.text);
                }
            }
            
            @Override
            public int hashCode() {
                return this.text.hashCode();
            }
            
            @NotNull
            @Override
            public String toString() {
                return "FavoriteAddressesHeader(text=" + this.text + ')';
            }
        }
        
        public static final class FavoriteAddressItem extends AddressItem {
            /**
             * Decides the layout and behaviour of the row: untyped items are add buttons and typed
             * ones are selectable addresses.
             */
            public final FavoriteAddressType type;
            
            @NotNull
            public final String address;
            
            @NotNull
            public final String name;
            
            /**
             * Handed back to the favourite-select listener to identify the chosen favourite.
             */
            public final int index;
            
            public FavoriteAddressItem(FavoriteAddressType type, @NotNull String address,
                                       @NotNull String name, int index) {
                this.type = type;
                this.address = address;
                this.name = name;
                this.index = index;
            }
            
            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj)
                    return true;
                if (!(obj instanceof FavoriteAddressItem)) {
                    return false;
                } else {
                    FavoriteAddressItem other = (FavoriteAddressItem) obj;
                    // The type is compared with its own equals. The type classes shown here do not
                    // override it, so two TypedFavoriteType objects match only when they are the
                    // same object.
                    if (!Objects.equals(this.type, other.type)) {
                        return false;
                    } else if (!Objects.equals(this.address, other.address)) {
                        return false;
                    } else if (!Objects.equals(this.name, other.name)) {
                        return false;
                    } else {
                        return this.index == other.index;
                    }
                }
            }
            
            @Override
            public int hashCode() {
                int result = this.type.hashCode();
                result = result * 31 + this.address.hashCode();
                result = result * 31 + this.name.hashCode();
                return result * 31 + this.index;
            }
            
            @NotNull
            @Override
            public String toString() {
                return "FavoriteAddressItem(type=" + this.type + ", address=" + this.address +
                    ", name=" + this.name + ", index=" + this.index + ')';
            }
            
            /**
             * The private constructor lets only classes nested in this file extend it. The two
             * shown are the untyped add entry and the typed saved address.
             */
            public abstract static class FavoriteAddressType {
                private FavoriteAddressType() {
                }
                
                /**
                 * Maps a typed favourite's kind to its icon: home, work, client address and other
                 * each get their own drawable, and the untyped entry gets the plus.
                 */
                public int getIconRes() {
                    if (this instanceof TypedFavoriteType) {
                        switch (((TypedFavoriteType) this).type) {
                            case Home:
                                return R.drawable.ic_home;
                            case Work:
                                return R.drawable.ic_work;
                            case ClientAddress:
                                return R.drawable.ic_human_body;
                            case Other:
                                return R.drawable.black_ring_history;
                            default:
                                // Reached only if the kind gains a value that has no case here.
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    if (!(this instanceof UntypedFavoriteType)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return R.drawable.ic_plus;
                }
                
                public static final class UntypedFavoriteType extends FavoriteAddressType {
                    @NotNull
                    public static final FavoriteAddressType.UntypedFavoriteType INSTANCE = new FavoriteAddressType.UntypedFavoriteType();
                    
                    public UntypedFavoriteType() {
                    }
                }
                
                public static final class TypedFavoriteType extends FavoriteAddressType {
                    /**
                     * The saved address's kind, which getIconRes turns into the row icon.
                     */
                    @NotNull
                    public final FavoriteAddress2.AddressType type;
                    
                    public TypedFavoriteType(@NotNull FavoriteAddress2.AddressType type) {
                        this.type = type;
                    }
                }
            }
        }
        
        public static final class EntranceItem extends AddressItem {
            /**
             * Row marker with no data. reloadItems adds this one instance, and getItemViewType
             * recognises it by its class.
             */
            @NotNull
            public static final AddressItem.EntranceItem INSTANCE = new AddressItem.EntranceItem();
            
            public EntranceItem() {
            }
        }
        
        public static final class NotFoundItem extends AddressItem {
            /**
             * Row marker with no data for the final row, which reloadItems adds on every rebuild.
             */
            @NotNull
            public static final AddressItem.NotFoundItem INSTANCE = new AddressItem.NotFoundItem();
            
            public NotFoundItem() {
            }
        }
        
        public static final class GeneralAddress extends AddressItem {
            @NotNull
            public final String address;
            
            /**
             * Place-type label, possibly followed by the token suffix, or empty when the query
             * type has no label.
             */
            @NotNull
            public final String subtitle;
            
            /**
             * Zero-based position in mainView.getGeneralAddresses(), assigned by reloadItems.
             */
            public final int index;
            
            public GeneralAddress(@NotNull String address, @NotNull String subtitle, int index) {
                this.address = address;
                this.subtitle = subtitle;
                this.index = index;
            }
            
            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj)
                    return true;
                if (!(obj instanceof GeneralAddress)) {
                    return false;
                } else {
                    GeneralAddress other = (GeneralAddress) obj;
                    if (!Objects.equals(this.address, other.address)) {
                        return false;
                    } else if (!Objects.equals(this.subtitle, other.subtitle)) {
                        return false;
                    } else {
                        return this.index == other.index;
                    }
                }
            }
            
            @Override
            public int hashCode() {
                int result = this.address.hashCode();
                result = result * 31 + this.subtitle.hashCode();
                return result * 31 + this.index;
            }
            
            @NotNull
            @Override
            public String toString() {
                return "GeneralAddress(address=" + this.address + ", subtitle=" + this.subtitle +
                    ", index=" + this.index + ')';
            }
        }
    }
    
    /**
     * Holder for view type 1. It takes the text from the binding's third slot and the button from
     * its second slot.
     */
    public final class EntranceViewHolder extends RecyclerView.ViewHolder implements TextSizeAware {
        
        @NotNull
        public final TextView entranceText;
        
        @NotNull
        public final MaterialButton entranceButton;
        
        public EntranceViewHolder(@NotNull BindingHolder binding) {
            super(binding.getRoot());
            this.entranceText = (TextView) binding.third;
            this.entranceButton = (MaterialButton) binding.second;
        }
        
        @Override
        public void onTextSizesChanged(@NotNull Map<TextSize, Float> sizes) {
            // Both the label and the button use the small size S.
            this.entranceText.setTextSize(floatOrZero(sizes.get(TextSize.S)));
            this.entranceButton.setTextSize(floatOrZero(sizes.get(TextSize.S)));
        }
    }
    
    /**
     * Holder for view type 2, shared by both group headers and by untyped favourites. Only the
     * title is resized.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder implements TextSizeAware {
        
        @NotNull
        public final TextView title;
        
        @NotNull
        public final ImageView icon;
        
        @NotNull
        public final ImageView arrow;
        
        @NotNull
        public final View divider;
        
        public HeaderViewHolder(@NotNull HeaderBinding binding) {
            super(binding.root);
            this.title = binding.title;
            this.icon = (ImageView) binding.icon;
            this.arrow = (ImageView) binding.arrow;
            this.divider = (View) binding.divider;
        }
        
        @Override
        public void onTextSizesChanged(@NotNull Map<TextSize, Float> sizes) {
            this.title.setTextSize(floatOrZero(sizes.get(TextSize.S)));
        }
    }
    
    public final class AddressViewHolder extends RecyclerView.ViewHolder implements TextSizeAware {
        /**
         * True only for holders built for view type 5, the typed favourites.
         */
        public final boolean highlight;
        
        @NotNull
        public final ImageView icon;
        
        @NotNull
        public final TextView title;
        
        @NotNull
        public final TextView subtitle;
        
        @NotNull
        public final ImageView arrow;
        
        /**
         * Maps the binding's views to icon, title, subtitle and arrow. The title uses the large
         * size L and the subtitle uses S.
         */
        public AddressViewHolder(@NotNull AddressItemBinding binding, boolean highlight) {
            super((ConstraintLayout) binding.rootView);
            this.highlight = highlight;
            this.icon = (ImageView) binding.tertiaryView;
            this.title = (TextView) binding.secondaryView;
            this.subtitle = binding.textView;
            this.arrow = (ImageView) binding.primaryView;
        }
        
        @Override
        public void onTextSizesChanged(@NotNull Map<TextSize, Float> sizes) {
            this.title.setTextSize(floatOrZero(sizes.get(TextSize.L)));
            this.subtitle.setTextSize(floatOrZero(sizes.get(TextSize.S)));
        }
    }
    
    /**
     * Holder for view type 3, whose whole layout is one TextView acting as both root and title.
     */
    public final class GeneralHeaderViewHolder extends RecyclerView.ViewHolder implements TextSizeAware {
        
        @NotNull
        public final TextView title;
        
        public GeneralHeaderViewHolder(@NotNull TypeAddressMainViewGeneralAddressesHeaderBinding binding) {
            super(binding.root);
            this.title = binding.root;
        }
        
        @Override
        public void onTextSizesChanged(@NotNull Map<TextSize, Float> sizes) {
            this.title.setTextSize(floatOrZero(sizes.get(TextSize.L)));
        }
    }
}
