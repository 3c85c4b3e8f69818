/*
 * Shows a list of news items as cards in a RecyclerView: each row gets its title, short text and a
 * reformatted date, and unread items get a new-element sign and a wider right padding on the
 * title. The view holder is built from an inflated item binding, gives the card a scale touch
 * effect and routes clicks through the listener given to the adapter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDateTime;
import java.util.List;

public final class NewsListAdapter extends RecyclerView.Adapter {
	/**
	 * The list is held as given, and getItemCount and onBindViewHolder read it directly by
	 * position.
	 */
	public final List<NewsItem> items;
	public final OnNewsClickListener listener;

	public NewsListAdapter(List<NewsItem> list, OnNewsClickListener onNewsClickListener) {
		this.items = list;
		this.listener = onNewsClickListener;
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		NewsViewHolder newsViewHolder = (NewsViewHolder) viewHolder;
		Intrinsics.checkNotNullParameter(newsViewHolder, "newsHolder");
		newsViewHolder.titleView.setText(this.items.get(i).getTitle());
		newsViewHolder.shortTextView.setText(this.items.get(i).getShortText());
		try {
			String date = this.items.get(i).getDate();
			// A null date, or a parse that yields null, leaves the date view unchanged; any
			// exception while parsing or formatting hides the date view instead.
			LocalDateTime parseDateTime = date == null ? null : AppUtilsKt.parseDateTime(date, "yyyy.M.d HH:mm");
			if (parseDateTime != null) {
				newsViewHolder.dateView.setText(AppUtilsKt.formatWithPattern(parseDateTime, "dd MMMM, HH:mm"));
			}
		} catch (Exception unused) {
			AppUtilsKt.setVisible(newsViewHolder.dateView, false);
		}
		AppUtilsKt.setVisible(newsViewHolder.newElementSign, !this.items.get(i).isReaded());
		// Unread items get 20 dp of right padding and read items 12 dp, so the larger padding goes
		// with the case where the new-element sign is shown.
		int dpToPx = ClientUtilsKt.dpToPx(this.items.get(i).isReaded() ? 12 : 20);
		View textView = newsViewHolder.titleView;
		Intrinsics.checkNotNullParameter(textView, "<this>");
		// Only the right padding changes; the other three sides are read back from the view so
		// they are kept.
		textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), dpToPx, textView.getPaddingBottom());
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
		// The row is inflated without attaching it to the parent, because RecyclerView adds item
		// views itself.
		NewsItemBinding binding = NewsItemBinding.inflate(AppUtilsKt.getInflater(viewGroup), viewGroup, false);
		return new NewsViewHolder(binding, this.listener);
	}

	public static interface OnNewsClickListener {
		void onItemClick(int i);
	}

	public final class NewsViewHolder extends RecyclerView.ViewHolder {
		public final OnNewsClickListener listener;
		public final TextView titleView;
		public final TextView dateView;
		public final TextView shortTextView;
		public final ImageView newElementSign;

		public NewsViewHolder(NewsItemBinding newsItemBinding, OnNewsClickListener onNewsClickListener) {
			super((FrameLayout) newsItemBinding.root);
			Intrinsics.checkNotNullParameter(onNewsClickListener, "listener");
			this.listener = onNewsClickListener;
			TextView textView = (TextView) newsItemBinding.newsItemTitle;
			Intrinsics.checkNotNullExpressionValue(textView, "binding.newsItemTitle");
			this.titleView = textView;
			TextView textView2 = (TextView) newsItemBinding.newsItemDate;
			Intrinsics.checkNotNullExpressionValue(textView2, "binding.newsItemDate");
			this.dateView = textView2;
			TextView textView3 = (TextView) newsItemBinding.newsItemShortText;
			Intrinsics.checkNotNullExpressionValue(textView3, "binding.newsItemShortText");
			this.shortTextView = textView3;
			ImageView imageView = (ImageView) newsItemBinding.newsItemNewElementSign;
			Intrinsics.checkNotNullExpressionValue(imageView, "binding.newsItemNewElementSign");
			this.newElementSign = imageView;
			CardView cardView = (CardView) newsItemBinding.newsItemCardView;
			Intrinsics.checkNotNullExpressionValue(cardView, "binding.newsItemCardView");
			// The card gets a scale touch effect, and the next line sends its clicks to a listener
			// built around this holder.
			AppUtilsKt.setTouchBehavior(cardView, new TouchBehavior.Scale(0.98f, 1.0f));
			((CardView) newsItemBinding.newsItemCardView).setOnClickListener(new NewsItemClickListener(this));
		}
	}
}
