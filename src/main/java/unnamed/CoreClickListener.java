/*
 * Click on one tile of a car class item: reports the item's car class to its item click
 * listener, with the fixed price chosen when the tile is tile 0 (the fixed-price tile).
 */
package unnamed;

import android.view.View;

public final class CoreClickListener implements View.OnClickListener {
    public final int index;
    public final CarClassesView2 item;

    public CoreClickListener(int index, CarClassesView2 item) {
        this.index = index;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (this.item.itemClickListener != null) {
            this.item.itemClickListener.invoke(this.item.carClass, this.index == 0);
        }
    }
}
