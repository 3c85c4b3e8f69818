/*
 * Holds one firm row of the nearest-firms list; NearestServicesAdapter finds the title and
 * subtitle in containerView.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NearestServiceItemViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)
