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
    constructor(item: ItemAdapter, holder: ItemAdapter.Holder)     : this(4,   item as Any, holder as Any)
    constructor(item: ItemListAdapter, holder: ItemListAdapter.Holder)     : this(5,   item as Any, holder as Any)
    constructor(ad: EntryAdapter, holder: EntryAdapter.Holder)       : this(8,   ad as Any, holder as Any)
    constructor(listener: FragmentActivity, yf: PreferencesFragment)         : this(7,   listener as Any, yf as Any)
    constructor(fragment: SelectedLastRideFragment, item: OrderRatingData)        : this(13, fragment as Any, item as Any)
    constructor(fragment: LastRidesFragment, activity: FragmentActivity)  : this(16,  fragment as Any, activity as Any)
    constructor(fragment: InviteFriendFragment, friend: Friend)  : this(15, fragment as Any, friend as Any)
    constructor(f: PaymentMethodsViewImpl.Adapter, m: PaymentMethod) : this(3, f as Any, m as Any)
    constructor(fragment: CardFragment, card: PaymentMethod.BankCardPayment)      : this(6,   fragment as Any, card as Any)
    /**
     * This is the only overload that can put null in arg1, because its Alert parameter is
     * nullable.
     */
    constructor(d: MainViewModel.Event.Alert?, dialog: AlertDialogFragment) : this(1,   d ,   dialog as Any)
    constructor(dialogView: InputAdapter, item: InputAdapter.Holder)   : this(18, dialogView as Any, item as Any)
    constructor(fragment: StoreRedirectDialog, arg1: String)    : this(17,  fragment as Any, arg1 as Any)
    /**
     * The overloads that take Function1<Int, Unit> differ only in holder type, so the holder's
     * static type picks among codes 2, 0, 9, 10, 11 and 12.
     */
    constructor(lambda: Function1<Int, Unit>, holder: CardAdapter.Holder)         : this(2, lambda, holder)
    constructor(lambda: Function1<Int, Unit>, holder: RowAdapter.Holder)         : this(0, lambda, holder)
    constructor(lambda: Function1<Int, Unit>, holder: PayTypeAdapter.Holder)         : this(9, lambda, holder)
    constructor(lambda: Function1<Int, Unit>, holder: HintAdapter.Holder)         : this(10, lambda, holder)
    constructor(lambda: Function1<Int, Unit>, holder: CalendarAdapter.Holder)         : this(11, lambda, holder)
    constructor(lambda: Function1<Int, Unit>, holder: OptionAdapter.Holder)         : this(12, lambda, holder)
    constructor(listener: ChoiceAdapter.Listener, holder: ChoiceAdapter.Holder)  : this(14, listener as Any, holder as Any)
    constructor(lambda: Function1<Int, Unit>, holder: MapTypeAdapter.MapTypeViewHolder)  : this(19, lambda, holder)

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
                val tmpThis = (arg1 as CardFragment)
                val tmpCard = (arg2 as PaymentMethod.BankCardPayment)
                // onClick returns at once, and action(tmpCard) runs later as a coroutine in the
                // fragment's scope.
                tmpThis.scope.launch {
                    tmpThis.action(tmpCard)
                }
            }
            5 -> {
                (arg1 as ItemListAdapter).onItemClick.invoke((arg2 as ItemListAdapter.Holder).g())
            }
            4 -> {
                (arg1 as ItemAdapter).onItemClick?.invoke((arg2 as ItemAdapter.Holder).g())
            }
            3 -> {
                val tmpFragment = (arg1 as PaymentMethodsViewImpl.Adapter)
                val tmpItem = (arg2 as PaymentMethod)
                tmpFragment.fragment.invoke(tmpItem)
            }
            2 -> {
                (arg1 as Function1<Int, Unit>).invoke((arg2 as CardAdapter.Holder).g())
            }
            1 -> {
                val tmpThis = (arg2 as AlertDialogFragment)
                // Takes the first button whose action is Other and keeps its callback;
                // hideRunnable(false) is called on the dialog before that callback is invoked.
                val tmpClick = (arg1 as MainViewModel.Event.Alert?)?.buttons?.first { it.action is MainViewModel.Event.Alert.Button.Action.Other }?.action as MainViewModel.Event.Alert.Button.Action.Other
                tmpThis.hideRunnable(false)
                tmpClick.callback.invoke()
            }
            0 -> {
                val tmpThis = (arg1 as Function1<Int, Unit>)
                val tmpHolder = (arg2 as RowAdapter.Holder)
                tmpThis.invoke(tmpHolder.g())
            }
            7 -> {
                val tmpActivity = (arg1 as FragmentActivity)
                val tmpThis = (arg2 as PreferencesFragment)
                (tmpActivity as AppCompatActivity).supportActionBar?.title = tmpThis.getString(R.string.preferences_change_language)
                // language picker started with usingType -2
                val fragment = LanguagePickerFragment()
                val bundle = Bundle()
                bundle.putInt("usingType", -2)
                fragment.I0(bundle)
                // The picker is shown through the activity's supportFragmentManager, taken from
                // arg1, under the tag "lpicker", after the action bar title has been set.
                showFragment(fragment, tmpActivity.supportFragmentManager, "lpicker")
            }
            8 -> {
                val tmpClick = (arg1 as EntryAdapter).onItemClick
                val tmpHolder = (arg2 as EntryAdapter.Holder)
                tmpClick.invoke(tmpHolder.g())
            }
            9 -> {
                val tmpThis = (arg1 as Function1<Int, Unit>)
                val tmpHolder = (arg2 as PayTypeAdapter.Holder)
                tmpThis.invoke(tmpHolder.g())
            }
            10 -> {
                val tmpThis = (arg1 as Function1<Int, Unit>)
                val tmpHolder = (arg2 as HintAdapter.Holder)
                tmpThis.invoke(tmpHolder.g())
            }
            11 -> {
                val tmpThis = (arg1 as Function1<Int, Unit>)
                val tmpHolder = (arg2 as CalendarAdapter.Holder)
                tmpThis.invoke(tmpHolder.g())
            }
            12 -> {
                val tmpThis = (arg1 as Function1<Int, Unit>)
                val tmpHolder = (arg2 as OptionAdapter.Holder)
                tmpThis.invoke(tmpHolder.g())
            }
            19 -> (arg1 as Function1<Int, Unit>).invoke((arg2 as MapTypeAdapter.MapTypeViewHolder).bindingAdapterPosition)
            13 -> {
                val tmpThis = (arg1 as SelectedLastRideFragment).secondaryFeaturesViewModel
                val tmpItem = (arg2 as OrderRatingData)
                // Passes 1 and the orderId of the clicked rating to the view model's select.
                tmpThis.select(1, tmpItem.orderId)
            }
            14 -> {
                val tmpThis = (arg1 as ChoiceAdapter.Listener)
                val tmpHolder = (arg2 as ChoiceAdapter.Holder)
                tmpThis.onItemClick(tmpHolder.g())
            }
            15 -> {
                val tmpThis = (arg1 as InviteFriendFragment)
                val tmpFriend = (arg2 as Friend)
                // ACTION_SEND with type text/plain lets the user pick any app that accepts shared
                // text. The extra text fills invite_friend_message with the firm name, the text of
                // the code view and the friend's full name, or "" when that name is null.
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                }
                val message = tmpThis.firmsService.getFirm()?.name
                sendIntent.putExtra(Intent.EXTRA_TEXT, tmpThis.getString(R.string.invite_friend_message, message, tmpThis.vb.code.text, tmpFriend.getFullName() ?: ""))
                tmpThis.startActivity(sendIntent)
            }
            16 -> {
                val tmpThis = (arg1 as LastRidesFragment)
                val tmpActivity = (arg2 as FragmentActivity)
                val tmpViewModel = tmpThis.viewModel
                // The new fragment gets the list fragment's viewModel as its data source before it
                // is shown, so both fragments refer to the same view model object.
                SelectedLastRideFragment().apply {
                    viewModelDataSource = tmpViewModel
                }.let {
                    showFragment(it, tmpActivity.supportFragmentManager, "SelectedLastRide")
                }
            }
            17 -> {
                val tmpThis = (arg1 as StoreRedirectDialog)
                val tmpPackage = (arg2 as String)
                tmpThis.go(false, false)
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
                    it.invoke(tmpHolder.g(), tmpHolder.etText.text.toString())
                    tmpHolder.etText.text?.clear()
                }
            }
        }
    }
}
