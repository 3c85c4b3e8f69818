/*
 * Binds a list of PromoAction items to RecyclerView rows that show a title, a short text and a
 * date line. Each view holder is built from an inflated NewsItemBinding, sends card taps to the
 * listener through DispatchClickListener, and adds a scale touch effect. Dates arrive as strings
 * in the pattern yyyy.M.d HH:mm and are reformatted as dd MMMM, HH:mm into either the start-only
 * resource string or the start-and-finish one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDateTime;
import java.util.List;

import telsanix.taxi711.R;

public final class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    /**
     * Kept by reference and read directly by getItemCount and binding, so any change to the list
     * needs a matching RecyclerView notify call.
     */
    public final List<PromoAction> items;
    public final OnItemClickListener listener;
    public ResourceManager resourcesManager;

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public NewsAdapter(List<PromoAction> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        // Read from the global component during construction, so that component must already be
        // set up before an adapter is created, and it must be an ActivityComponentImpl for the
        // cast to succeed.
        this.resourcesManager = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent()).appComponent.dispatchersProvider.get();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int position) {
        Intrinsics.checkNotNullParameter(vh, "vh");
        vh.titleView.setText(items.get(position).getTitle());
        vh.shortTextView.setText(items.get(position).getShortText());
        TextView title = vh.titleView;
        Intrinsics.checkNotNullParameter(title, "<this>");
        // Only the right padding is replaced, with 20 dp; the other three sides keep their current
        // values.
        title.setPadding(title.getPaddingLeft(), title.getPaddingTop(), ClientUtilsKt.dpToPx(20), title.getPaddingBottom());
        String start = items.get(position).getStartDate();
        if (start == null) {
            // A missing start date goes to the parser as an empty string rather than null; whether
            // it parses decides if a date line is set.
            start = "";
        }
        LocalDateTime dateStart = AppUtilsKt.parseDateTime(start, "yyyy.M.d HH:mm");
        // A date line is set only when the start parses; the finish date is optional and only
        // chooses between the two string formats.
        if (dateStart != null) {
            String finish = items.get(position).getFinishDate();
            if (finish == null) {
                finish = "";
            }
            LocalDateTime dateFinish = AppUtilsKt.parseDateTime(finish, "yyyy.M.d HH:mm");
            // The start-only text is built in advance and shown only when the finish date does not
            // parse.
            String time = resourcesManager.getString(R.string.promo_action_time, AppUtilsKt.formatWithPattern(dateStart, "dd MMMM, HH:mm"));
            if (dateFinish != null)
                vh.dateView.setText(resourcesManager.getString(R.string.promo_action_two_time, AppUtilsKt.formatWithPattern(dateStart, "dd MMMM, HH:mm"), AppUtilsKt.formatWithPattern(dateFinish, "dd MMMM, HH:mm")));
            else
                vh.dateView.setText(time);
        } else {
            vh.dateView.setText("");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToParent is false because RecyclerView attaches the row view itself.
        NewsItemBinding binding = NewsItemBinding.inflate(AppUtilsKt.getInflater(viewGroup), viewGroup, false);
        return new ViewHolder(binding, listener);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView dateView;
        public final TextView shortTextView;

        public ViewHolder(NewsItemBinding binding, OnItemClickListener listener) {
            super((FrameLayout) binding.root);
            Intrinsics.checkNotNullParameter(listener, "listener");
            // Each view is null-checked right after its cast, so a layout missing one of these ids
            // fails when the holder is created rather than during binding.
            TextView newsItemTitle = (TextView) binding.newsItemTitle;
            Intrinsics.checkNotNullExpressionValue(newsItemTitle, "binding.newsItemTitle");
            this.titleView = newsItemTitle;
            TextView newsItemDate = (TextView) binding.newsItemDate;
            Intrinsics.checkNotNullExpressionValue(newsItemDate, "binding.newsItemDate");
            this.dateView = newsItemDate;
            TextView newsItemShortText = (TextView) binding.newsItemShortText;
            Intrinsics.checkNotNullExpressionValue(newsItemShortText, "binding.newsItemShortText");
            shortTextView = newsItemShortText;
            ((CardView) binding.newsItemCardView).setOnClickListener(new DispatchClickListener(listener, this));
            CardView newsItemCardView = (CardView) binding.newsItemCardView;
            Intrinsics.checkNotNullExpressionValue(newsItemCardView, "binding.newsItemCardView");
            // The card gets a Scale touch effect with the arguments 0.985 and 1.0.
            AppUtilsKt.setTouchBehavior(newsItemCardView, new TouchBehavior.Scale(0.985F, 1.0F));
            ((ImageView) binding.newsItemImage).setVisibility(8);
        }

        public static final int VIEW_TYPE = 0;
    }

}
