/*
 * Routes clicks for many screens through one View.OnClickListener. Each secondary constructor tags
 * its pair of objects with a fixed integer code, and onClick switches on that code, casting arg1
 * and arg2 back to the types that constructor took. Most codes pass the holder's g() value to a
 * callback. The others launch a coroutine, open a fragment, close a dialog and run a button
 * callback, or start a share or store intent. A code and its constructor's argument types must
 * stay paired, because a mismatch only shows up as a ClassCastException at click time.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import telsanix.all.ui.main_screen.authorized.main.view.payment_methods_view.PaymentMethodsViewImpl
import telsanix.taxi711.R

/**
 * Click listener shared by several screens; [id] selects which action runs on click.
 */
class DispatchClickListener private constructor(val id: Int, val arg1 : Any?, val arg2 : Any) : View.OnClickListener {

    /**
     * The primary constructor is private, so only these overloads can create a listener, and each
     * code is always paired with the argument types its branch casts to. Codes 0 through 18 are
     * each used exactly once, so a new action needs a new overload and an unused code.
     */
    constructor(item: SimpleTextAdapter, holder: SimpleTextAdapter.ViewHolder)     : this(4,   item as Any, holder as Any)
    constructor(item: StringListAdapter, holder: StringListAdapter.ItemViewHolder)     : this(5,   item as Any, holder as Any)
    constructor(ad: FavoriteAddressAdapter, holder: FavoriteAddressAdapter.FavoriteAddressViewHolder)       : this(8,   ad as Any, holder as Any)
    constructor(listener: FragmentActivity, yf: PreferencesFragment)         : this(7,   listener as Any, yf as Any)
    constructor(fragment: AllOrderHistoryFragment, item: RatingState)        : this(13, fragment as Any, item as Any)
    constructor(fragment: RateMyRideFragment, activity: FragmentActivity)  : this(16,  fragment as Any, activity as Any)
    constructor(fragment: PromocodeFragment2, friend: PromoAction)  : this(15, fragment as Any, friend as Any)
    constructor(f: PaymentMethodsViewImpl.PaymentMethodsAdapter, m: PaymentMethod) : this(3, f as Any, m as Any)
    constructor(fragment: CardActionsFragment, card: PaymentMethod.BankCardPayment)      : this(6,   fragment as Any, card as Any)
    /**
     * This is the only overload that can put null in arg1, because its Alert parameter is
     * nullable.
     */
    constructor(d: MainViewModel.ScreenMessage.DialogMessage?, dialog: IncreasedCostAlertFragment) : this(1,   d ,   dialog as Any)
    constructor(dialogView: InputAdapter, item: InputAdapter.Holder)   : this(18, dialogView as Any, item as Any)
    constructor(fragment: RatingGooglePlayFragment, arg1: String)    : this(17,  fragment as Any, arg1 as Any)
    /**
     * The overloads that take Function1<Int, Unit> differ only in holder type, so the holder's
     * static type picks among codes 2, 0, 9, 10, 11 and 12.
     */
    constructor(lambda: Function1<Int, Unit>, holder: DriverCardAdapter.DriverViewHolder)         : this(2, lambda, holder)
    constructor(lambda: Function1<Int, Unit>, holder: OrderProblemsAdapter.OrderProblemViewHolder)         : this(0, lambda, holder)
    constructor(lambda: Function1<Int, Unit>, holder: PayTypeAdapter.Holder)         : this(9, lambda, holder)
    constructor(lambda: Function1<Int, Unit>, holder: HintAdapter.Holder)         : this(10, lambda, holder)
    constructor(lambda: Function1<Int, Unit>, holder: CalendarAdapter.Holder)         : this(11, lambda, holder)
    constructor(lambda: Function1<Int, Unit>, holder: MapTypeAdapter.MapTypeViewHolder)         : this(12, lambda, holder)
    constructor(listener: NewsAdapter.OnItemClickListener, holder: NewsAdapter.ViewHolder)  : this(14, listener as Any, holder as Any)

    /**
     * The suppression covers the Function1<Int, Unit> casts, where only Function1 is checked at
     * runtime and its type arguments are not.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // An id that matches no branch does nothing, but every id the overloads can set has a
        // branch.
        when(id) {
            6 -> {
                val tmpThis = (arg1 as CardActionsFragment)
                val tmpCard = (arg2 as PaymentMethod.BankCardPayment)
                // onClick returns at once, and action(tmpCard) runs later as a coroutine in the
                // fragment's scope.
                tmpThis.lazyValue.launch {
                    tmpThis.action(tmpCard)
                }
            }
            5 -> {
                (arg1 as StringListAdapter).onItemClick.invoke((arg2 as StringListAdapter.ItemViewHolder).adapterPosition)
            }
            4 -> {
                (arg1 as SimpleTextAdapter).onItemClick?.invoke((arg2 as SimpleTextAdapter.ViewHolder).adapterPosition)
            }
            3 -> {
                val tmpFragment = (arg1 as PaymentMethodsViewImpl.PaymentMethodsAdapter)
                val tmpItem = (arg2 as PaymentMethod)
                tmpFragment.onMethodClick.invoke(tmpItem)
            }
            2 -> {
                (arg1 as Function1<Int, Unit>).invoke((arg2 as DriverCardAdapter.DriverViewHolder).adapterPosition)
            }
            1 -> {
                val tmpThis = (arg2 as IncreasedCostAlertFragment)
                // Takes the first button whose action is Other and keeps its callback;
                // dismissSheet(false) is called on the dialog before that callback is invoked.
                val tmpClick = (arg1 as MainViewModel.ScreenMessage.DialogMessage?)?.buttons?.first { it.action is MainViewModel.ScreenMessage.DialogMessage.DialogButton.ButtonAction.CallbackAction }?.action as MainViewModel.ScreenMessage.DialogMessage.DialogButton.ButtonAction.CallbackAction
                tmpThis.dismissSheet(false)
                tmpClick.callback.invoke()
            }
            0 -> {
                val tmpThis = (arg1 as Function1<Int, Unit>)
                val tmpHolder = (arg2 as OrderProblemsAdapter.OrderProblemViewHolder)
                tmpThis.invoke(tmpHolder.adapterPosition)
            }
            7 -> {
                val tmpActivity = (arg1 as FragmentActivity)
                val tmpThis = (arg2 as PreferencesFragment)
                (tmpActivity as AppCompatActivity).supportActionBar?.title = tmpThis.getString(R.string.preferences_change_language)
                // language picker started with usingType -2
                val fragment = ProfileFragment()
                val bundle = Bundle()
                bundle.putInt("usingType", -2)
                fragment.arguments = bundle
                // The picker is shown through the activity's supportFragmentManager, taken from
                // arg1, under the tag "lpicker", after the action bar title has been set.
                showFragment(fragment, tmpActivity.supportFragmentManager, "lpicker")
            }
            8 -> {
                val tmpClick = (arg1 as FavoriteAddressAdapter).onItemClick
                val tmpHolder = (arg2 as FavoriteAddressAdapter.FavoriteAddressViewHolder)
                tmpClick.invoke(tmpHolder.adapterPosition)
            }
            9 -> {
                val tmpThis = (arg1 as Function1<Int, Unit>)
                val tmpHolder = (arg2 as PayTypeAdapter.Holder)
                tmpThis.invoke(tmpHolder.adapterPosition)
            }
            10 -> {
                val tmpThis = (arg1 as Function1<Int, Unit>)
                val tmpHolder = (arg2 as HintAdapter.Holder)
                tmpThis.invoke(tmpHolder.adapterPosition)
            }
            11 -> {
                val tmpThis = (arg1 as Function1<Int, Unit>)
                val tmpHolder = (arg2 as CalendarAdapter.Holder)
                tmpThis.invoke(tmpHolder.adapterPosition)
            }
            12 -> {
                val tmpThis = (arg1 as Function1<Int, Unit>)
                val tmpHolder = (arg2 as MapTypeAdapter.MapTypeViewHolder)
                tmpThis.invoke(tmpHolder.adapterPosition)
            }
            13 -> {
                val tmpThis = (arg1 as AllOrderHistoryFragment).secondaryFeaturesViewModel
                val tmpItem = (arg2 as RatingState)
                // Passes 1 and the orderId of the clicked rating to the view model's select.
                tmpThis.select(1, tmpItem.orderId)
            }
            14 -> {
                val tmpThis = (arg1 as NewsAdapter.OnItemClickListener)
                val tmpHolder = (arg2 as NewsAdapter.ViewHolder)
                tmpThis.onItemClick(tmpHolder.adapterPosition)
            }
            15 -> {
                val tmpThis = (arg1 as PromocodeFragment2)
                val tmpFriend = (arg2 as PromoAction)
                // ACTION_SEND with type text/plain lets the user pick any app that accepts shared
                // text. The extra text fills invite_friend_message with the firm name, the text of
                // the code view and the action's friend description, or "" when it is null.
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                }
                val message = tmpThis.viewModel.firms.getSelectedFirm()?.serviceName
                sendIntent.putExtra(Intent.EXTRA_TEXT, tmpThis.getString(R.string.invite_friend_message, message, tmpThis.binding.promoCodeText.text, tmpFriend.friendDescription ?: ""))
                tmpThis.startActivity(sendIntent)
            }
            16 -> {
                val tmpThis = (arg1 as RateMyRideFragment)
                val tmpActivity = (arg2 as FragmentActivity)
                val tmpViewModel = tmpThis.viewModel
                // The new fragment gets the list fragment's viewModel as its data source before it
                // is shown, so both fragments refer to the same view model object.
                AllOrderHistoryFragment().apply {
                    viewModelDataSource = tmpViewModel
                }.let {
                    showFragment(it, tmpActivity.supportFragmentManager, "SelectedLastRide")
                }
            }
            17 -> {
                val tmpThis = (arg1 as RatingGooglePlayFragment)
                val tmpPackage = (arg2 as String)
                tmpThis.dismiss()
                try {
                    tmpThis.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$tmpPackage")))
                } catch (anfe: ActivityNotFoundException) {
                    tmpThis.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$tmpPackage")))
                }

            }
            18 -> {
                val tmpThis = (arg1 as InputAdapter)
                val tmpHolder = (arg2 as InputAdapter.Holder)
                // The listener gets g() and the current text first, and the field is cleared only
                // afterwards, so it always reads the text before it is emptied. Without a listener
                // the text is left unchanged.
                tmpThis.listener?.let {
                    it.invoke(tmpHolder.adapterPosition, tmpHolder.etText.text.toString())
                    tmpHolder.etText.text?.clear()
                }
            }
        }
    }
}
