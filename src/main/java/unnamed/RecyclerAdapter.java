/*
 * Base of a list whose rows report focus. Subclasses supply the rows and give a row's view a
 * FocusChangeListener, which calls listener (when set) with the new focus flag and the row's
 * position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
    public Function2<? super Boolean, ? super Integer, Unit> listener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
