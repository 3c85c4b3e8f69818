/*
 * Phone number input made of a flag image and a text field, inflated from a layout, where a chosen
 * Mask drives formatting through a decoro MaskFormatWatcher. The country list comes from a
 * CountryDataSource and is reloaded whenever a source is set. showCountry stores the mask, loads
 * its flag with Glide, replaces the formatter and clears the field, and a TextWatcher then tells
 * the delegate after each edit whether the field length matches the mask. setPhoneNumber refills
 * the field through a fresh formatter for the current mask. PhoneMaskAdapter renders the same Mask
 * list as rows showing each flag, dialing prefix and title.
 */
package telsanix.all.ui.extra_views.telsanix_enter_phone_widget;

import static unnamed.ClientUtilsKt.dpToPx;
import static unnamed.ClientUtilsKt.dpToPxFloat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import unnamed.AppUtilsKt;
import unnamed.ClientUtilsKt;
import unnamed.CountryDataSource;
import unnamed.ErrorReporter;
import unnamed.DrawableSpec;
import kotlin.collections.EmptyList;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.slots.Slot;
import ru.tinkoff.decoro.watchers.FormatWatcher;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ClickDispatcher;
import unnamed.Mask;
import unnamed.PhoneMaskBinding;
import unnamed.StateListener;
import kotlin.Unit;

import telsanix.taxi711.R;

/**
 * Реализует поведение поля ввода номеров телефона по маске в соответствии со списком стран.
 */
public final class TelsaNixEnterPhoneWidget extends LinearLayoutCompat {
    public static final int ZERO_VALUE = 0;

    public StateListener delegate;
    public CountryDataSource dataSource;
    /**
     * Starts as the empty list and is replaced only by refreshCountries, so it is never null.
     */
    public List<Mask> countries = EmptyList.INSTANCE;
    public final ImageView flagIcon;
    public final EditText phoneNumberField;
    public MaskFormatWatcher phoneFormatter;
    public Mask selectedCountry;

    public TelsaNixEnterPhoneWidget(Context c, AttributeSet attrsSet) {
        super(c, attrsSet);
        Context context = c;
        AttributeSet attributeSet = attrsSet;
        Intrinsics.checkNotNullParameter(context, "c");
        Intrinsics.checkNotNullParameter(attributeSet, "attrsSet");
        Context inflaterContext = getContext();
        Intrinsics.checkNotNullExpressionValue(inflaterContext, "context");
        ClientUtilsKt.getLayoutInflater(inflaterContext).inflate(R.layout.telsanix_enter_phone_widget, this);
        // missingId always holds the ID being looked up, so the exception below names the first
        // view the layout lacks.
        int missingId = R.id.uepw_flag_icon;
        AppCompatImageView uepwFlagIcon = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.uepw_flag_icon);
        if (uepwFlagIcon != null) {
            missingId = R.id.uepw_phone_number_text_field;
            AppCompatEditText uepwPhoneNumberTextField = (AppCompatEditText) ViewBindings.findChildViewById(this, R.id.uepw_phone_number_text_field);
            if (uepwPhoneNumberTextField != null) {
                flagIcon = uepwFlagIcon;
                phoneNumberField = uepwPhoneNumberTextField;
                // Taps on the flag go to a ClickDispatcher that holds this widget.
                flagIcon.setOnClickListener(new ClickDispatcher(this));
                phoneNumberField.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null) {
                            TelsaNixEnterPhoneWidget telsaNixEnterPhoneWidget = TelsaNixEnterPhoneWidget.this;
                            Mask selectedCountry = telsaNixEnterPhoneWidget.selectedCountry;
                            StateListener delegate = telsaNixEnterPhoneWidget.getDelegate();
                            if (delegate != null) {
                                boolean z = false;
                                // True only when a mask is selected and the field holds exactly as
                                // many characters as the mask has parts; with a 10-part mask, 9 or
                                // 11 characters both report false.
                                if (selectedCountry != null && selectedCountry.symbols.size() == TelsaNixEnterPhoneWidget.this.phoneNumberField.length()) {
                                    z = true;
                                }
                                delegate.onVisibilityChanged(z);
                            }
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });
                // Background has 4dp corners built from the primary color; the padding below adds
                // 8dp on each side.
                setBackground(new DrawableSpec.CornerSpec(
                        R.color.colorPrimary,
                        (int) dpToPxFloat(1.5f),
                        new DrawableSpec.Corners(dpToPxFloat(4.0f)), 0, 0, 24).createDrawable());
                setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8));
                return;
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setDataSource(CountryDataSource dataSource) {
        this.dataSource = dataSource;
        // Setting a source loads its masks at once, so countries is current without a separate
        // refresh call.
        refreshCountries();
    }

    public final CountryDataSource getDataSource() {
        return this.dataSource;
    }

    public final void setDelegate(StateListener listener) {
        this.delegate = listener;
    }

    public final StateListener getDelegate() {
        return this.delegate;
    }

    private final void setSelectedMask(Mask mask) {
        this.selectedCountry = mask;
        // The field can be typed into only while a mask is selected; clearing the mask disables
        // it.
        this.phoneNumberField.setEnabled(mask != null);
    }

    public final String getPhoneNumber() {
        Editable editable = this.phoneNumberField.getText();
        String fragment = editable == null ? null : editable.toString();
        // Returns the text as shown, formatting characters included, or "" when the field has no
        // text.
        return fragment == null ? "" : fragment;
    }

    public final int getValidSymbolsCount() {
        int i = ZERO_VALUE;
        Mask mask = this.selectedCountry;
        if (mask != null) {
            List<Mask.Part> symbols = mask.symbols;
            if (symbols != null) {
                boolean z = false;
                int count = 0;
                for (Mask.Part part : symbols) {
                    char symbol = part.symbol;
                    // Counts parts whose symbol is a digit, 'd' or '+'; for the parts + 7 space (
                    // d d d ) the result is 5.
                    if (Character.isDigit(symbol) || (symbol == 'd' || symbol == '+')) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        count++;
                    }
                }
                i = count;
            }
        }
        return i;
    }

    public final void refreshCountries() {
        CountryDataSource countryDataSource = this.dataSource;
        List<Mask> masks = countryDataSource == null ? null : countryDataSource.getMasks();
        // A missing source or a null list both become the empty list.
        if (masks == null) {
            masks = EmptyList.INSTANCE;
        }
        this.countries = masks;
    }

    public final void showCountry(Mask mask) {
        RequestManager with;
        RequestBuilder<Drawable> asDrawable;
        setSelectedMask(mask);

        Mask pc = mask;
        // A null mask clears the selection and disables the field but leaves the flag, formatter
        // and text as they were.
        if (pc == null) {
            return;
        }
        String it = pc.flagUrl;
        // Without a flagUrl no image is loaded, so the previous flag stays in the icon.
        if (it != null) {
            String flagUrl = it;
            RequestManagerRetriever retriever = Glide.get(getContext()).getRequestManagerRetriever();
            // The request manager of the fragment or activity that shows this view.
            with = retriever.get(this);
            Intrinsics.checkNotNullExpressionValue(with, "with(this)");
            asDrawable = with.load(flagUrl);
            if (asDrawable != null) {
                asDrawable.into(flagIcon);
            }

        }
        FormatWatcher it2 = phoneFormatter;
        if (it2 != null) {
            // The old watcher is detached first so only one formatter acts on the field.
            it2.removeFromTextView();
        }
        MaskFormatWatcher phoneFormatter = new MaskFormatWatcher(MaskImpl.createTerminated(
                toMaskSymbols(pc.symbols)));
        this.phoneFormatter = phoneFormatter;
        phoneFormatter.installOn(phoneNumberField);

        // Clearing after installing the new watcher drops digits typed under the previous mask.
        phoneNumberField.setText("");
    }

    /**
     * Maps each part to a decoro slot: type 1 becomes a digit slot that accepts user input, any
     * other type a fixed slot holding its symbol.
     */
    public final Slot[] toMaskSymbols(List<Mask.Part> list) {
        int n = list.size();
        Slot[] arr = new Slot[n];
        for (int i = 0; i < n; ++i) {
            arr[i] = (list.get(i).type == 1 ?
                    PredefinedSlots.digit() :
                    PredefinedSlots.hardcodedSlot(list.get(i).symbol));
        }
        return arr;
    }

    public final void setPhoneNumber(String number) {
        FormatWatcher phoneFormatter = this.phoneFormatter;
        // Detaching before setText keeps the old watcher from formatting the new number.
        if (phoneFormatter != null) {
            phoneFormatter.removeFromTextView();
        }
        Mask mask = this.selectedCountry;
        if (mask == null) {
            // With no mask the number goes in unformatted and no watcher stays attached.
            this.phoneNumberField.setText(number);
        } else {
            // A fresh terminated mask stops accepting input after its last slot, so the number is
            // formatted and cut to the mask's length.
            MaskFormatWatcher phoneFormatter3 = new MaskFormatWatcher(MaskImpl.createTerminated(
                    toMaskSymbols(mask.symbols)));
            this.phoneFormatter = phoneFormatter3;
            phoneFormatter3.installOn(this.phoneNumberField);

            this.phoneNumberField.setText(number);
        }
    }

    //region Nested type
    public static final class PhoneMaskAdapter extends RecyclerView.Adapter {
        public final List<Mask> countries;
        public final Function1<Integer, Unit> onItemClick;

        public PhoneMaskAdapter(List<Mask> list, Function1<? super Integer, Unit> onItemClick) {
            super();
            Intrinsics.checkNotNullParameter(list, "list");
            this.countries = list;
            // The click function is handed to every view holder created by this adapter.
            this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            View inflate = ClientUtilsKt.getLayoutInflater(context).inflate(R.layout.view_phone_mask, parent, false);
            // Same lookup pattern as the widget: missingId tracks the ID currently searched so the
            // exception names the missing view.
            int missingId = R.id.phone_mask_icon;
            AppCompatImageView phoneMaskIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.phone_mask_icon);
            if (phoneMaskIcon != null) {
                missingId = R.id.phone_mask_mask;
                TextView phoneMaskMask = (TextView) ViewBindings.findChildViewById(inflate, R.id.phone_mask_mask);
                if (phoneMaskMask != null) {
                    missingId = R.id.phone_mask_title;
                    TextView phoneMaskTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.phone_mask_title);
                    if (phoneMaskTitle != null) {
                        PhoneMaskBinding phoneMaskBinding = new PhoneMaskBinding(
                                (FrameLayout) inflate, phoneMaskIcon, phoneMaskMask, phoneMaskTitle);
                        return new PhoneMaskViewHolder(phoneMaskBinding, this.onItemClick);
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PhoneMaskViewHolder phoneMaskViewHolder = (PhoneMaskViewHolder) holder;
            Intrinsics.checkNotNullParameter(phoneMaskViewHolder, "holder");
            Mask mask = this.countries.get(position);
            // A failed flag load is printed and reported to ErrorReporter, and binding of the text
            // views still goes on.
            try {
                String it = mask.flagUrl;
                if (it != null) {
                    String flagUrl = it;
                    Context context = AppUtilsKt.contextOf(phoneMaskViewHolder);
                    RequestManager manager = Glide.with(context);
                    Intrinsics.checkNotNullExpressionValue(manager, "with(holder.context)");
                    RequestBuilder<Drawable> asDrawable = manager.load(flagUrl);
                    if (asDrawable != null) {
                        asDrawable.into(phoneMaskViewHolder.iconView);
                    }

                }
            } catch (Exception exception) {
                exception.printStackTrace();
                ErrorReporter reporter = ErrorReporter.Holder.impl;
                if (reporter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                reporter.logException(exception);
            }
            StringBuilder builder = new StringBuilder();
            List<Mask.Part> symbols = mask.symbols;
            StringBuilder destination = builder;
            for (Mask.Part part : symbols) {
                char c = part.symbol;
                // Copies symbols up to the first bracket, space, 'd' or dash, so "+7 (ddd)
                // ddd-dd-dd" shows "+7".
                if (!(c == '(' || c == ')' || (c == ' ' || c == 'd') || (c == '-'))) {
                    destination.append(c);
                } else {
                    break;
                }
            }
            phoneMaskViewHolder.maskView.setText(builder);
            // Title is read again from the list at the same position, the same Mask as above.
            phoneMaskViewHolder.titleView.setText(this.countries.get(position).title);
        }

        @Override
        public int getItemCount() {
            return this.countries.size();
        }

        //region Nested type
        public final class PhoneMaskViewHolder extends RecyclerView.ViewHolder {
            public static final int ZERO_VALUE = 0;

            public final Function1<Integer, Unit> clickListener;
            public final TextView maskView;
            public final TextView titleView;
            public final ImageView iconView;

            public PhoneMaskViewHolder(PhoneMaskBinding binding, Function1<? super Integer, Unit> clickListener) {
                super(binding.getRoot());
                Intrinsics.checkNotNullParameter(clickListener, "clickListener");
                this.clickListener = (Function1<Integer, Unit>) clickListener;
                TextView phoneMaskTitle = (TextView) binding.phoneMaskTitle;
                Intrinsics.checkNotNullExpressionValue(phoneMaskTitle, "v.phoneMaskTitle");
                this.titleView = phoneMaskTitle;
                TextView phoneMaskMask = (TextView) binding.phoneMaskMask;
                Intrinsics.checkNotNullExpressionValue(phoneMaskMask, "v.phoneMaskMask");
                this.maskView = phoneMaskMask;
                AppCompatImageView phoneMaskIcon = (AppCompatImageView) binding.phoneMaskIcon;
                Intrinsics.checkNotNullExpressionValue(phoneMaskIcon, "v.phoneMaskIcon");
                this.iconView = phoneMaskIcon;
                // Row clicks go through a ClickDispatcher that holds this holder.
                binding.getRoot().setOnClickListener(new ClickDispatcher(this));
            }
        }
    }
    //endregion
}
