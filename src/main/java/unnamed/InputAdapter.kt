/*
 * Row list with a text input in each row: on a click DispatchClickListener passes the row's
 * position and typed text to listener, then clears the input.
 */
package unnamed

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView

class InputAdapter(var listener: ((Int, String) -> Unit)?) {

    class Holder(itemView: View, val etText: EditText) : RecyclerView.ViewHolder(itemView)
}
