/*
 * The address typing screen opened from forms that only need a point back: selectAction gets the
 * chosen point; word turns the nearest addresses on, whenBack closes the screen with its animation
 * once a point is chosen, isChangePoints offers the choose-on-map button, searchUrl is the text the
 * input starts with and addressesSearchHistoryHint the input's hint. Favorites stay listed.
 */
package unnamed

fun TypeAddressFragment.Companion.newInstance(
    selectAction: (Address2) -> Unit,
    word: Boolean,
    whenBack: Boolean,
    isChangePoints: Boolean,
    searchUrl: String,
    addressesSearchHistoryHint: String
): TypeAddressFragment = TypeAddressFragment.Companion.newInstance(
    this, selectAction, whenBack, word, true, isChangePoints, null, "", null,
    searchUrl, telsanix.taxi711.R.color.colorBlue, addressesSearchHistoryHint, null, false, null, 0
)
