/*
 * Answer to a promocode edit sent from PromocodeFragment: a taken code closes the edit screen, a
 * refused one leaves it open with the confirm button enabled again so the code can be corrected
 * and sent once more.
 */
package unnamed

class PromocodeSubmitCallback(
    private val fragment: PromocodeFragment
) : (Boolean) -> Unit {

    override fun invoke(accepted: Boolean) {
        if (accepted) {
            fragment.activity?.onBackPressed()
        } else {
            fragment.setConfirmEnabled(true)
        }
    }
}
