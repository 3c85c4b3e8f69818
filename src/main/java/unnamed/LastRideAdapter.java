/*
 * Renders past-ride entries (Order items) as card rows, each with a date, a price, a
 * nested list of route points and up to five action targets. onCreateViewHolder inflates the row
 * layout, checks that every required child view exists and wraps them in a LastRideViewHolder.
 * onBindViewHolder reads the item through getItem. It then decides, from the ride's
 * age, rating and driver phone, which buttons are visible, and formats the date and price. Each
 * click target gets a RideActionClickListener that carries this adapter, the bound position and an
 * action index. TextSizeChanger must be initialized before the first bind, or binding throws.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import telsanix.all.ui.custom_views.StaticRecyclerView;
import telsanix.taxi711.R;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;

public final class LastRideAdapter extends PagingDataAdapter<Order, RecyclerView.ViewHolder> {

    /**
     * Receives the row actions; currencySymbol is appended after every price with a single space
     * in between.
     */
    public final LastRideAdapter.OnRideActionListener listener;
    public final String currencySymbol;

    public LastRideAdapter(OnRideActionListener listener, String currencySymbol) {
        super(ORDER_DIFF);
        this.listener = listener;
        this.currencySymbol = currencySymbol;
    }

    /**
     * Rides are the same item when their order ids match, and unchanged when every field matches.
     */
    private static final DiffUtil.ItemCallback<Order> ORDER_DIFF = new DiffUtil.ItemCallback<Order>() {
        @Override
        public boolean areItemsTheSame(Order oldItem, Order newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(Order oldItem, Order newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Every callback receives the adapter position captured when the row was bound, not a position
     * looked up at click time.
     */
    public interface OnRideActionListener {
        void onCallDriver(int position);

        void onHelpRequested(int position);

        void onRateRide(int position);

        void onRepeatRide(int position);

        void onRideClick(int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns LastRideViewHolder
        // instances.
        LastRideAdapter.LastRideViewHolder rideHolder = (LastRideAdapter.LastRideViewHolder) holder;
        Order item = getItem(position);
        // A null item returns without touching the holder, so a recycled row keeps whatever the
        // previous bind put into it.
        if (item != null) {
            // The ride's creation time is reused below for the rate, help and date-label decisions;
            // a ride without one leaves it null.
            LocalDateTime dateTime = item.getTimeOfCreate();
            MaterialButton rateRideButton = rideHolder.rateRideButton;
            boolean sameDay = false;
            if (dateTime != null) {
                LocalDateTime current = LocalDateTime.now();
                Pair<LocalDateTime, LocalDateTime> span = new Pair<>(dateTime, current);
                // The gap in seconds is divided down to whole days with truncating integer
                // division, so anything under 86400 seconds counts as zero. For example 86399 s
                // gives 1439 min, 23 h and 0 days, and a negative gap of the same size also
                // truncates to 0.
                long seconds = Duration.between(span.getFirst(), span.getSecond()).getSeconds();
                if (((int) (seconds / 60 / 60 / 24)) == 0) {
                    sameDay = true;
                }
            }
            // Rating is offered only for a ride within that 24-hour window that has no rating yet.
            AppUtilsKt.setVisible(rateRideButton, sameDay && item.getRating().getRating() == 0);
            MaterialButton callDriverButton = rideHolder.callDriverButton;
            String driverPhone = item.getDriverInfo() == null ? null : item.getDriverInfo().getPhone();
            // The call button is hidden when the phone is null or empty.
            AppUtilsKt.setVisible(callDriverButton, !(driverPhone == null || driverPhone.length() == 0));
            MaterialButton helpButton = rideHolder.helpButton;
            String helpDate = dateTime == null ? null : dateTime.toString();
            if (helpDate == null) {
                helpDate = "";
            }
            boolean helpVisible;
            // With no date string at all, help is always shown; otherwise it is shown only while
            // the months between the ride and now, passed through intOrZero, is below 6.
            if (helpDate.length() != 0) {
                Integer months = null;
                if (dateTime != null) {
                    LocalDateTime current = LocalDateTime.now();
                    months = AppUtilsKt.monthsBetween(dateTime, current);
                }
                helpVisible = IntOrZeroKt.intOrZero(months) < 6;
            } else {
                helpVisible = true;
            }
            AppUtilsKt.setVisible(helpButton, helpVisible);
            String labelDate = dateTime == null ? null : dateTime.toString();
            // A missing or empty date falls back to the not_so_long_ago string resource instead of
            // a formatted date.
            if ((labelDate == null ? "" : labelDate).length() == 0) {
                rideHolder.dateView.setText(AppUtilsKt.contextOf(rideHolder).getString(R.string.not_so_long_ago));
            } else {
                String pattern = "dd MMMM yyyy, HH:mm";
                // The year is dropped from the label when the ride falls in the current year.
                if (dateTime != null && dateTime.getYear() == LocalDateTime.now().getYear()) {
                    pattern = "dd MMMM, HH:mm";
                }
                String formatted = dateTime == null ? null : AppUtilsKt.formatWithPattern(dateTime, pattern);
                // If the date could not be parsed, the raw stored string is shown unchanged.
                rideHolder.dateView.setText(formatted == null ? labelDate : formatted);
            }
            double amount = item.getPrice().getAmount();
            // Whole amounts print without a fraction: a price of "350" parses to 350.0 and shows
            // as "350" plus the symbol, while 350.5 stays "350.5".
            rideHolder.priceView.setText(((AppUtilsKt.isWholeNumber(amount) ? (Object) Integer.valueOf((int) amount) : Double.valueOf(amount)) + " " + this.currencySymbol));
            int defaultMode = TextSizeChanger.DEFAULT_MODE;
            TextSizeChanger textSizeChanger = TextSizeChanger.Companion.instance;
            if (textSizeChanger == null) {
                throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
            } else {
                // Registering the holder lets TextSizeChanger push sizes into applyTextSizes.
                textSizeChanger.setCallback(rideHolder);
                List<Address2> points = item.getAddresses();
                RecyclerView recyclerView = rideHolder.pointsView;
                AppUtilsKt.contextOf(rideHolder);
                // A new layout manager and a new PointsAdapter are built on every bind, so the
                // points list always reflects the current item.
                recyclerView.setLayoutManager(new LinearLayoutManager(rideHolder.itemView.getContext(), RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(new AddressAdapter(points, null));
                // Action indices 0 to 4 distinguish the whole row, repeat, rate, help and call;
                // each listener keeps the position from this bind.
                rideHolder.itemView.setOnClickListener(new RideActionClickListener(this, position, 0));
                rideHolder.repeatRideButton.setOnClickListener(new RideActionClickListener(this, position, 1));
                rideHolder.rateRideButton.setOnClickListener(new RideActionClickListener(this, position, 2));
                rideHolder.helpButton.setOnClickListener(new RideActionClickListener(this, position, 3));
                rideHolder.callDriverButton.setOnClickListener(new RideActionClickListener(this, position, 4));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = AppUtilsKt.getInflater(viewGroup).inflate(R.layout.recycler_view_last_rides_item, viewGroup, false);
        // id of the child view looked up last, reported when it is missing
        int missingId = R.id.call_driver;
        // Each lookup happens only after the previous one succeeded, and missingId is advanced
        // before every step. The first view that is absent is therefore the one named in the
        // NullPointerException thrown below.
        MaterialButton callDriver = (MaterialButton) ViewBindings.findChildViewById(view, R.id.call_driver);
        if (callDriver != null) {
            missingId = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(view, R.id.date);
            if (date != null) {
                missingId = R.id.help;
                MaterialButton help = (MaterialButton) ViewBindings.findChildViewById(view, R.id.help);
                if (help != null) {
                    missingId = R.id.points;
                    StaticRecyclerView points = (StaticRecyclerView) ViewBindings.findChildViewById(view, R.id.points);
                    if (points != null) {
                        missingId = R.id.price;
                        TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                        if (price != null) {
                            missingId = R.id.rate_ride;
                            MaterialButton rateRide = (MaterialButton) ViewBindings.findChildViewById(view, R.id.rate_ride);
                            if (rateRide != null) {
                                missingId = R.id.repeat_ride;
                                MaterialButton repeatRide = (MaterialButton) ViewBindings.findChildViewById(view, R.id.repeat_ride);
                                if (repeatRide != null) {
                                    // The inflated root itself must be a CardView; it becomes the
                                    // binding's root view.
                                    CardView card = (CardView) view;
                                    LastRideItemBinding binding = new LastRideItemBinding(card, callDriver, date, help, points, price, rateRide, repeatRide);
                                    return new LastRideViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public static final class LastRideViewHolder extends RecyclerView.ViewHolder implements TextSizeAware {

        public final MaterialButton callDriverButton;
        public final TextView dateView;
        public final MaterialButton helpButton;
        public final TextView priceView;
        public final RecyclerView pointsView;
        public final MaterialButton rateRideButton;
        public final MaterialButton repeatRideButton;
        public LastRideViewHolder(LastRideItemBinding binding) {
            super(binding.rootView);
            CardView root = binding.rootView;
            TextView dateView = binding.date;
            this.dateView = dateView;
            TextView priceView = binding.price;
            this.priceView = priceView;
            StaticRecyclerView pointsView = binding.points;
            this.pointsView = pointsView;
            MaterialButton repeatRideButton = binding.repeatRide;
            this.repeatRideButton = repeatRideButton;
            MaterialButton rateRideButton = binding.rateRide;
            this.rateRideButton = rateRideButton;
            MaterialButton helpButton = binding.help;
            this.helpButton = helpButton;
            MaterialButton callDriverButton = binding.callDriver;
            this.callDriverButton = callDriverButton;
            // Nested scrolling is disabled so that the inner points list does not scroll on its
            // own inside the outer list.
            this.pointsView.setNestedScrollingEnabled(false);
            // Passes a TouchBehavior.Scale built with 0.95 and 1.0 to the card root.
            AppUtilsKt.setTouchBehavior(root, new TouchBehavior.Scale(0.95f, 1.0f));
        }

        @Override
        public void onTextSizesChanged(Map<TextSize, Float> sizes) {
            TextView dateText = this.dateView;
            TextSize size = TextSize.S;
            dateText.setTextSize(FloatOrZeroKt.floatOrZero(sizes.get(size)));
            this.priceView.setTextSize(FloatOrZeroKt.floatOrZero(sizes.get(size)));
            this.repeatRideButton.setTextSize(FloatOrZeroKt.floatOrZero(sizes.get(size)));
            this.rateRideButton.setTextSize(FloatOrZeroKt.floatOrZero(sizes.get(size)));
            this.helpButton.setTextSize(FloatOrZeroKt.floatOrZero(sizes.get(size)));
            this.callDriverButton.setTextSize(FloatOrZeroKt.floatOrZero(sizes.get(size)));
        }
    }
}
