/*
 * Holds the town header row of the nearest-firms list; NearestServicesAdapter finds the title in
 * containerView.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NearestServiceHeaderViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)
