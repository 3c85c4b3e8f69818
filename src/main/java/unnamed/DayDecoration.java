/*
 * Holds the c instance from com.google.android.material.datepicker. In g it acts only when the
 * RecyclerView's adapter is a YearAdapter and its layout manager is a GridLayoutManager, and then
 * it iterates picker.e0.l() element by element.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

/**
 * Item decoration for the picker's grid; walks the selected ranges without drawing anything.
 */
public class DayDecoration extends RecyclerView.ItemDecoration {


    public final com.google.android.material.datepicker.c picker;

    public DayDecoration(com.google.android.material.datepicker.c picker) {
        super();
        this.picker = picker;
        pt2.e();
        pt2.e();
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // With any other adapter or layout manager, g returns without doing anything.
        if (parent.getAdapter() instanceof YearAdapter
                && parent.getLayoutManager() instanceof GridLayoutManager) {

            YearAdapter adapter = (YearAdapter) parent.getAdapter();
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

            Iterator iterator = picker.e0.l().iterator();

            while (iterator.hasNext()) {
                Pair2 range = (Pair2) iterator.next();
                // getClass() only dereferences the element, so a null entry in the collection
                // would throw NullPointerException here.
                range.getClass();
            }

        }
    }


}
