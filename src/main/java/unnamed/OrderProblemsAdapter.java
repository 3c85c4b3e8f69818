/*
 * Shows a list of OrderProblem items as RecyclerView rows, each with the item's text and an icon
 * drawable looked up from its resource id. The row count is the list size. Creating a row inflates
 * recycler_view_order_problems and wraps it in a holder whose root view gets a click listener
 * built from the adapter's Integer callback. Binding reads the item at the given position twice,
 * once for the text and once for the icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import telsanix.taxi711.R;

public final class OrderProblemsAdapter extends RecyclerView.Adapter {

    public final List<OrderProblem> problems;

    public final Function1<Integer, Unit> onItemClick;

    public OrderProblemsAdapter(List<OrderProblem> problems, Function1<? super Integer, Unit> onItemClick) {
        this.problems = problems;
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        return problems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p0, int p1) {
        // The cast relies on every holder reaching this method having been created by onCreateViewHolder in this
        // adapter.
        final OrderProblemViewHolder p0_ = (OrderProblemViewHolder) p0;
        Intrinsics.checkNotNullParameter((Object) p0_, "p0");
        p0_.problemText.setText(problems.get(p1).text);
        // The drawable is resolved with the icon view's own context, so it follows that view's
        // theme and resources.
        p0_.problemIcon.setImageDrawable(ResourcesCompatHelper.getDrawable(p0_.problemIcon.getContext(), problems.get(p1).iconResId));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
        ViewGroup p0, int p1) {
        Intrinsics.checkNotNullParameter((Object) p0, "p0");
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // holder gets the same callback the adapter was built with.
        return new OrderProblemViewHolder(RecyclerViewOrderProblemsBinding.bind(ClientUtilsKt.getLayoutInflater(p0.getContext()).inflate(R.layout.recycler_view_order_problems, p0, false)), this.onItemClick);
    }

    public final class OrderProblemViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VALUE = 0;

        public final TextView problemText;

        public final ImageView problemIcon;

        public OrderProblemViewHolder(RecyclerViewOrderProblemsBinding binding, Function1<? super Integer, Unit> listener) {
            // The binding root becomes the item view, so the whole row is the click target set up
            // below.
            super((View) binding.getRoot());
            Intrinsics.checkNotNullParameter((Object) listener, "listener");
            TextView textView = binding.orderProblemText;
            Intrinsics.checkNotNullExpressionValue((Object) textView, "binding.orderProblemText");
            this.problemText = textView;
            ImageView imageView = binding.orderProblemIcon;
            Intrinsics.checkNotNullExpressionValue((Object) imageView, "binding.orderProblemIcon");
            this.problemIcon = imageView;
            // The listener receives both the callback and this holder, so a click on any part of
            // the row goes through it.
            binding.getRoot().setOnClickListener(new DispatchClickListener(listener, this));
        }
    }
}
