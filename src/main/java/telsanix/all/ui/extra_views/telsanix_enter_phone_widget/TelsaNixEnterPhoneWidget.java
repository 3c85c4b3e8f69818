package telsanix.all.ui.extra_views.telsanix_enter_phone_widget;

import static unnamed.ClientUtilsKt.dpToPx;
import static unnamed.ClientUtilsKt.dpToPxFloat;

import android.app.Activity;
import android.app.FragmentManager;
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
import androidx.appcompat.widget.c;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.Activity2;
import unnamed.AppUtilsKt;
import unnamed.ClientUtilsKt;
import unnamed.CountryDataSource;
import unnamed.CrashReporter;
import unnamed.DrawableSpec;
import kotlin.collections.EmptyList;
import ru.tinkoff.decoro.watchers.FormatWatcher;
import kotlin.jvm.functions.Function1;
import unnamed.ImageLoader;
import unnamed.ImageLoaderRetriever;
import unnamed.ImageRequestBuilder;
import unnamed.ImageRequestManager;
import kotlin.jvm.internal.Intrinsics;
import ru.tinkoff.decoro.Mask;
import unnamed.MaskRules;
import unnamed.MaskSymbol;
import unnamed.MaskSymbolFactory;
import unnamed.PhoneFormatter;
import unnamed.PhoneMaskBinding;
import unnamed.StateListener;
import androidx.recyclerview.widget.ThreadUtil;
import kotlin.Unit;
import unnamed.ViewClickListener;
import unnamed.ViewUtils;

import telsanix.taxi711.R;

/**
 * Реализует поведение поля ввода номеров телефона по маске в соответствии со списком стран.
 */
public final class TelsaNixEnterPhoneWidget extends c {
    public static final int ZERO_VALUE = 0;

    public StateListener delegate;
    public CountryDataSource dataSource;
    public List<Mask> countries = EmptyList.INSTANCE;
    public final ImageView flagIcon;
    public final EditText phoneNumberField;
    public PhoneFormatter phoneFormatter;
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
        int missingId = R.id.uepw_flag_icon;
        AppCompatImageView uepwFlagIcon = (AppCompatImageView) ViewUtils.findViewByIdRecursive(this, R.id.uepw_flag_icon);
        if (uepwFlagIcon != null) {
            missingId = R.id.uepw_phone_number_text_field;
            AppCompatEditText uepwPhoneNumberTextField = (AppCompatEditText) ViewUtils.findViewByIdRecursive(this, R.id.uepw_phone_number_text_field);
            if (uepwPhoneNumberTextField != null) {
                flagIcon = uepwFlagIcon;
                phoneNumberField = uepwPhoneNumberTextField;
                flagIcon.setOnClickListener(new ViewClickListener(this));
                phoneNumberField.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null) {
                            TelsaNixEnterPhoneWidget telsaNixEnterPhoneWidget = TelsaNixEnterPhoneWidget.this;
                            Mask selectedCountry = telsaNixEnterPhoneWidget.selectedCountry;
                            StateListener delegate = telsaNixEnterPhoneWidget.getDelegate();
                            if (delegate != null) {
                                boolean z = false;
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
        this.phoneNumberField.setEnabled(mask != null);
    }

    public final String getPhoneNumber() {
        Editable editable = this.phoneNumberField.getText();
        String fragment = editable == null ? null : editable.toString();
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
        if (masks == null) {
            masks = EmptyList.INSTANCE;
        }
        this.countries = masks;
    }

    public final void showCountry(Mask mask) {
        ImageRequestManager with;
        ImageRequestBuilder<Drawable> asDrawable;
        setSelectedMask(mask);

        Mask pc = mask;
        if (pc == null) {
            return;
        }
        String it = pc.flagUrl;
        if (it != null) {
            String flagUrl = it;
            ImageLoaderRetriever retriever = ImageLoader.getRetriever(getContext());
            if (ThreadUtil.isOnBackgroundThread()) {
                with = retriever.getForContext(getContext().getApplicationContext());
            } else {
                ViewUtils.checkNotNull(getContext(), "Unable to obtain a request manager for a view without a Context");
                Activity activity = retriever.findActivity(getContext());
                if (activity != null) {
                    if (activity instanceof Activity2) {
                        Activity2 fragmentActivity = (Activity2) activity;
                        retriever.supportFragmentsByView.clear();
                        ImageLoaderRetriever.findAllSupportFragmentsWithViews(
                                fragmentActivity.getSupportFragmentManager().getFragments(), retriever.supportFragmentsByView);
                        View content = fragmentActivity.findViewById(android.R.id.content);
                        Fragment fragment = null;
                        for (View current = this; !current.equals(content); current = (View) current.getParent()) {
                            fragment = retriever.supportFragmentsByView.getOrDefault(current, null);
                            if (fragment != null || !(current.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.supportFragmentsByView.clear();
                        if (fragment != null) {
                            with = retriever.getForFragment(fragment);
                        } else {
                            with = retriever.getForActivity(activity);
                        }
                    } else {
                        retriever.fragmentsByView.clear();
                        retriever.findAllFragmentsWithViews(activity.getFragmentManager(), retriever.fragmentsByView);
                        View content = activity.findViewById(android.R.id.content);
                        android.app.Fragment fragment = null;
                        for (View current = this; !current.equals(content); current = (View) current.getParent()) {
                            fragment = retriever.fragmentsByView.getOrDefault(current, null);
                            if (fragment != null || !(current.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.fragmentsByView.clear();
                        if (fragment == null) {
                            with = retriever.getForActivity(activity);
                        } else {
                            if (fragment.getActivity() == null) {
                                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                            }
                            if (!ThreadUtil.isOnBackgroundThread()) {
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                with = retriever.fragmentGet(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                            } else {
                                with = retriever.getForContext(fragment.getActivity().getApplicationContext());
                            }
                        }
                    }
                } else {
                    with = retriever.getForContext(getContext().getApplicationContext());
                }
            }
            Intrinsics.checkNotNullExpressionValue(with, "with(this)");
            asDrawable = with.load(flagUrl);
            if (asDrawable != null) {
                asDrawable.into(flagIcon);
            }

        }
        FormatWatcher it2 = phoneFormatter;
        if (it2 != null) {
            TextView boundView = it2.textView;
            if (boundView != null) {
                boundView.removeTextChangedListener(it2);
                it2.textView = null;
            }
        }
        PhoneFormatter phoneFormatter = new PhoneFormatter(MaskRules.create(
                toMaskSymbols(pc.symbols)));
        this.phoneFormatter = phoneFormatter;
        phoneFormatter.attachTo(phoneNumberField);

        phoneNumberField.setText("");
    }

    public final MaskSymbol[] toMaskSymbols(List<Mask.Part> list) {
        int n = list.size();
        MaskSymbol[] arr = new MaskSymbol[n];
        for (int i = 0; i < n; ++i) {
            arr[i] = (list.get(i).type == 1 ?
                    MaskSymbolFactory.editable() :
                    MaskSymbolFactory.fixed(list.get(i).symbol));
        }
        return arr;
    }

    public final void setPhoneNumber(String number) {
        FormatWatcher phoneFormatter = this.phoneFormatter;
        if (phoneFormatter != null) {
            TextView boundView = phoneFormatter.textView;
            if (boundView != null) {
                boundView.removeTextChangedListener(phoneFormatter);
                phoneFormatter.textView = null;
            }
        }
        Mask mask = this.selectedCountry;
        if (mask == null) {
            this.phoneNumberField.setText(number);
        } else {
            PhoneFormatter phoneFormatter3 = new PhoneFormatter(MaskRules.create(
                    toMaskSymbols(mask.symbols)));
            this.phoneFormatter = phoneFormatter3;
            phoneFormatter3.attachTo(this.phoneNumberField);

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
            this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            View inflate = ClientUtilsKt.getLayoutInflater(context).inflate(R.layout.view_phone_mask, parent, false);
            int missingId = R.id.phone_mask_icon;
            AppCompatImageView phoneMaskIcon = (AppCompatImageView) ViewUtils.findViewByIdRecursive(inflate, R.id.phone_mask_icon);
            if (phoneMaskIcon != null) {
                missingId = R.id.phone_mask_mask;
                TextView phoneMaskMask = (TextView) ViewUtils.findViewByIdRecursive(inflate, R.id.phone_mask_mask);
                if (phoneMaskMask != null) {
                    missingId = R.id.phone_mask_title;
                    TextView phoneMaskTitle = (TextView) ViewUtils.findViewByIdRecursive(inflate, R.id.phone_mask_title);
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
            try {
                String it = mask.flagUrl;
                if (it != null) {
                    String flagUrl = it;
                    Context context = AppUtilsKt.contextOf(phoneMaskViewHolder);
                    ImageRequestManager manager = ImageLoader.getRetriever(context).getForContext(context);
                    Intrinsics.checkNotNullExpressionValue(manager, "with(holder.context)");
                    ImageRequestBuilder<Drawable> asDrawable = manager.load(flagUrl);
                    if (asDrawable != null) {
                        asDrawable.into(phoneMaskViewHolder.iconView);
                    }

                }
            } catch (Exception exception) {
                exception.printStackTrace();
                int reporterFlags = CrashReporter.FLAGS;
                CrashReporter reporter = CrashReporter.Companion.instance;
                if (reporter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                reporter.report(exception);
            }
            StringBuilder builder = new StringBuilder();
            List<Mask.Part> symbols = mask.symbols;
            StringBuilder destination = builder;
            for (Mask.Part part : symbols) {
                char c = part.symbol;
                if (!(c == '(' || c == ')' || (c == ' ' || c == 'd') || (c == '-'))) {
                    destination.append(c);
                } else {
                    break;
                }
            }
            phoneMaskViewHolder.maskView.setText(builder);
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
                binding.getRoot().setOnClickListener(new ViewClickListener(this));
            }
        }
    }
    //endregion
}
