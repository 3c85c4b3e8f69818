/*
 * Row list of payment types: each row's holder is wired by DispatchClickListener, which hands the row's
 * adapter position to the list's click callback.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PayTypeAdapter {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
