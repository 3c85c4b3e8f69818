/*
 * A single click listener class serves several screens. Each constructor stores a target together
 * with a code in viewClick, and onClick switches on that code to cast target back and act on it.
 * Code 0 forwards a news item click. Codes 1, 2 and 4 press back on the hosting activity, and code
 * 3 submits the typed promo code. Code 5 copies a promo code to the clipboard and shows a toast,
 * while 6 and any other code forward a selecting-text item click.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast

class ClickListener2 : View.OnClickListener {
    constructor(target: NewsListFragment){
        // Each code must match its branch in onClick, so a new constructor needs an unused code
        // and a new branch.
        viewClick = 4
        this.target = target
    }
    private val viewClick: Int
    private val target: Any?

    constructor(target: NewsFragment2) {
        viewClick = 2
        this.target = target
    }

    constructor(promocode: Promocode) {
        viewClick = 5
        target = promocode
    }

    /**
     * Null holders are accepted here, but onClick dereferences the target with !!, so a null
     * target throws at click time.
     */
    constructor(holder: SelectingTextAdapter.SelectingTextViewHolder?) {
        viewClick = 6
        target = holder
    }

    constructor(holder: NewsListAdapter.NewsViewHolder?) {
        viewClick = 0
        target = holder
    }

    constructor(promocodeFragment: PromocodeFragment) {
        viewClick = 3
        target = promocodeFragment
    }

    constructor(newsFragment: NewsFragment) {
        viewClick = 1
        target = newsFragment
    }

    override fun onClick(v: View) {
        when (viewClick) {
            0 -> {
                val holder = target as NewsListAdapter.NewsViewHolder?
                holder!!.listener.onItemClick(holder.adapterPosition)
            }
            1 -> {
                val fragment = target as NewsFragment?
                fragment!!.activity?.onBackPressed()
            }
            2 -> {
                val newsFragment = target as NewsFragment2?
                newsFragment!!.activity?.onBackPressed()
            }
            3 -> {
                val promocodeFragment = target as PromocodeFragment?
                val viewModel = promocodeFragment!!.viewModel
                // With no editText, the string "null" is submitted, because toString is called on
                // a null text.
                val text = promocodeFragment.getBinding().editInput.editText?.text.toString()
                viewModel.promoInfo.updatePromocode(text, PromocodeSubmitCallback(promocodeFragment))
            }
            4 -> {
                val fragment2 = target as NewsListFragment?
                fragment2!!.activity?.onBackPressed()
            }
            5 -> {
                val promocode = target as Promocode?
                val data = ClipData.newPlainText("promocode", promocode!!.code)
                // Both the toast and the clipboard write need this context. If the reference is
                // null or cleared, both are skipped without notice, and the toast is shown before
                // the clip is set.
                ContextHolder.contextRef?.get()?.let { context ->
                    Toast.makeText(
                        context,
                        "\u0421\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d\u043e \u0432 \u0431\u0443\u0444\u0435\u0440 \u043e\u0431\u043c\u0435\u043d\u0430",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                ContextHolder.contextRef?.get()?.let { context ->
                    (context.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(data)
                }
            }
            else -> {
                // This branch handles code 6 and any code no other branch matches.
                val holder2 = target as SelectingTextAdapter.SelectingTextViewHolder?
                holder2!!.clickListener.invoke(holder2.adapterPosition)
            }
        }
    }
}
