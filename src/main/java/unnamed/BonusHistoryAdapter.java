/*
 * The bonus history list: one row per day, the date on top and under it each record of that day
 * as "name  amount". Rows are built in code; submit replaces the whole list.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter keeps its own list of days, which submit refills from the caller's list before
 * redrawing everything. Each row is a vertical LinearLayout that gets emptied on every bind and
 * then refilled with one date TextView and one TextView per record, so a reused row never keeps
 * lines from the day it showed before.
 */
public final class BonusHistoryAdapter extends RecyclerView.Adapter<BonusHistoryAdapter.DayHolder> {
    /**
     * The day comes first, then the month, each as two digits, then the four-digit year.
     */
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    public final List<BonusHistoryItem> days = new ArrayList<>();

    public void submit(List<BonusHistoryItem> items) {
        this.days.clear();
        // A null list is treated as an empty one and leaves the list blank.
        if (items != null) {
            this.days.addAll(items);
        }
        // The whole list may have changed, so every row is redrawn; no item diffing is done.
        notifyDataSetChanged();
    }

    @Override
    public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) ClientUtilsKt.dpToPxFloat(12.0f);
        // The sides get 12dp and the top and bottom get half of that in whole pixels, so 12dp at
        // 31px gives 15px above and below.
        row.setPadding(padding, padding / 2, padding, padding / 2);
        return new DayHolder(row);
    }

    @Override
    public void onBindViewHolder(DayHolder holder, int position) {
        BonusHistoryItem day = this.days.get(position);
        LinearLayout row = holder.row;
        // Held rows are reused for other days, so the old lines must go before the new ones are
        // added.
        row.removeAllViews();
        TextView date = new TextView(row.getContext());
        date.setText(day.getDate().format(DATE_FORMAT));
        row.addView(date);
        for (BonusHistoryItem.BonusItem record : day.getItems()) {
            TextView line = new TextView(row.getContext());
            // The name and amount are separated by two spaces; the amount is the text the record
            // carries, shown unformatted.
            line.setText(record.getName() + "  " + record.getAmount());
            row.addView(line);
        }
    }

    @Override
    public int getItemCount() {
        return this.days.size();
    }

    public static final class DayHolder extends RecyclerView.ViewHolder {
        public final LinearLayout row;

        public DayHolder(LinearLayout row) {
            super(row);
            this.row = row;
        }
    }
}
