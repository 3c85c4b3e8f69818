/*
 * The retry button of the type-address screen's error panel: runs the last query again.
 */
package unnamed

class RetryAction(private val viewModel: TypeAddressViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onNextQuery(viewModel.query)
    }
}
