/*
 * Shows payment methods as a vertical list, with an optional trailing "activate bonuses" row. The
 * view owns a private adapter and exposes nullable click callbacks. The adapter's state is changed
 * through setMethods, setSelectedMethod and setBonuses. The adapter draws a checked box on the
 * selected method, adds long-click delete only for bank cards, and decides per row whether the
 * divider shows.
 */
package telsanix.all.ui.main_screen.authorized.main.view.payment_methods_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.tolstykh.textviewrichdrawable.TextViewRichDrawable

import unnamed.Bonuses
import unnamed.PaymentMethod
import unnamed.PaymentMethodsViewItemBinding
import unnamed.ResourceManager
import unnamed.ResourceMapper
import unnamed.TextSize
import unnamed.TextSizeAware
import unnamed.orZero
import unnamed.layoutInflater
import unnamed.orFalse
import unnamed.setVisible
import telsanix.taxi711.R

class PaymentMethodsViewImpl(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs), TextSizeAware {

    var methodClick: ((PaymentMethod) -> Unit)? = null

    var cardDeleteClick: ((PaymentMethod.BankCardPayment) -> Unit)? = null

    var bonusesClick: (() -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context)
        // The wrappers read the callback properties at click time, so callbacks assigned after
        // construction still take effect.
        adapter = PaymentMethodsAdapter(
            { methodClick?.invoke(it) }, { cardDeleteClick?.invoke(it) }, { bonusesClick?.invoke() }
        )
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onTextSizesChanged(sizes: Map<TextSize, Float>) {
    }

    fun setMethods(methods: List<PaymentMethod>) {
        with(adapter as PaymentMethodsAdapter) {
            this.methods = methods.toList()
            notifyDataSetChanged()
        }
    }

    fun setSelectedMethod(method: PaymentMethod) {
        val adapter = (adapter as PaymentMethodsAdapter)
        // A missing match or a null list both give -1. Only the old and new selected rows are
        // redrawn: moving the selection from row 0 to row 2 rebinds just rows 0 and 2.
        val prevPosition = adapter.methods?.indexOfFirst { it == adapter.selectedMethod } ?: kotlin.run { -1 }
        val nextPosition = adapter.methods?.indexOfFirst { it == method } ?: kotlin.run { -1 }
        adapter.selectedMethod = method

        if (prevPosition >= 0) adapter.notifyItemChanged(prevPosition)
        if (nextPosition >= 0) adapter.notifyItemChanged(nextPosition)
    }

    fun setBonuses(bonuses: Bonuses) {
        with(adapter as PaymentMethodsAdapter) {
            this.bonuses = bonuses
            notifyDataSetChanged()
        }
    }

    class PaymentMethodsAdapter(
        val onMethodClick: (PaymentMethod) -> Unit,
        private val onCardDeleteClick: (PaymentMethod.BankCardPayment) -> Unit,
        val onBonusesClick: () -> Unit,
    ) : Adapter<MethodViewHolder>() {

        var methods: List<PaymentMethod>? = null
        var bonuses: Bonuses? = null
        var selectedMethod: PaymentMethod? = null

        /**
         * missingId tracks which lookup failed, so the exception names the first required child
         * that is absent.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MethodViewHolder {
            val view = parent.context.layoutInflater.inflate(R.layout.payment_methods_view_item, parent, false)
            var missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
            if (divider != null) {
                missingId = R.id.text_view
                val textView = ViewBindings.findChildViewById<TextViewRichDrawable>(view, R.id.text_view)
                if (textView != null) {
                    return MethodViewHolder(
                        PaymentMethodsViewItemBinding(view as LinearLayout, divider, textView)
                    )
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * For example, 3 methods with available bonuses gives 4 rows, and the extra row is last.
         */
        override fun getItemCount(): Int =
            (methods ?: emptyList()).size + if (bonuses?.isAvailable().orFalse()) 1 else 0

        override fun onBindViewHolder(holder: MethodViewHolder, position: Int) {
            holder.root.setOnLongClickListener(null)
            // Any position after the last method index counts as the bonuses row. With 3 methods,
            // position 3 is that row.
            if (position > methods?.lastIndex.orZero() && bonuses?.isAvailable().orFalse()) {
                holder.textView.text = ResourceManager.Companion.instance.getString(R.string.activate_bonuses)
                holder.textView.setDrawableStartVectorId(R.drawable.ic_bonus)
                holder.divider.setVisible(showDivider(position))
                holder.textView.setDrawableEndVectorId(-1)
                holder.root.setOnClickListener {
                    onBonusesClick()
                }
            } else {
                methods?.get(position)?.let { method ->
                    holder.textView.setDrawableStartVectorId(ResourceMapper.iconOf(method))
                    holder.textView.text = ResourceMapper.titleOf(method)
                    holder.divider.setVisible(showDivider(position))
                    // Each bind replaces the click listener, so a recycled holder never keeps an
                    // old method's click action.
                    holder.root.setOnClickListener { onMethodClick(method) }
                    holder.textView.setDrawableEndVectorId(
                        if (selectedMethod == method) {
                            R.drawable.custom_checkbox_checked
                        } else {
                            R.drawable.custom_checkbox_unchecked
                        }
                    )
                    if (method is PaymentMethod.BankCardPayment) {
                        holder.root.setOnLongClickListener {
                            onCardDeleteClick(method)
                            true
                        }
                    }
                }
            }
        }

        /**
         * The divider is hidden on the bonuses row. It is also hidden on the last method when no
         * bonuses row follows. With 3 methods and no bonuses, rows 0 and 1 show a divider and row
         * 2 does not. With bonuses, rows 0 to 2 show one and row 3 does not.
         */
        private fun showDivider(i: Int): Boolean {
            val bonusesVisible = bonuses?.isAvailable().orFalse()
            return !(i > methods?.lastIndex.orZero() && bonusesVisible) && (bonusesVisible || methods?.lastIndex != i)
        }

    }

    class MethodViewHolder(binding: PaymentMethodsViewItemBinding) : ViewHolder(binding.root) {

        /**
         * The bound text view is cast so its start and end drawables can be set.
         */
        val textView = binding.textView as TextViewRichDrawable

        val divider = binding.divider

        val root = binding.root
    }
}
