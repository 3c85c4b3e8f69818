/*
 * State of the main screen's pickup pin (the "chupa-chups" pin over the map): while the route or
 * the nearest car is being searched the pin shows its progress image; once the time for a car to
 * arrive is known it shows that number of minutes; otherwise it shows its plain brick. The screen
 * sets loading and time and then calls refresh.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrarex.viewsset.chupachups.ChupaChupsView;

public final class RouteSearchState {
    public final ChupaChupsView pin;
    public final ImageView brick;
    public final ImageView progress;
    public final TextView driverArriveText;
    public boolean loading;
    public Integer time;
    public boolean isMapMoving;

    public RouteSearchState(ChupaChupsView pin, ImageView brick, ImageView progress, TextView driverArriveText) {
        this.pin = pin;
        this.brick = brick;
        this.progress = progress;
        this.driverArriveText = driverArriveText;
        refresh();
    }

    public void refresh() {
        boolean showTime = !loading && !isMapMoving && time != null;
        progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        driverArriveText.setVisibility(showTime ? View.VISIBLE : View.INVISIBLE);
        if (showTime) {
            driverArriveText.setText(String.valueOf(time));
        }
        brick.setVisibility(!loading && !showTime ? View.VISIBLE : View.INVISIBLE);
        pin.invalidate();
    }
}
