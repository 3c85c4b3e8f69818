/*
 * Handles a tap on a car class. Tapping the current selection again with the same fixed-price flag
 * only fires the selected-class click callback. Any other tap updates the view's state, notifies
 * the select listener, anchors the tooltip and registers a layout listener on the item.
 */
package telsanix.all.ui.car_classes_view.impl

import unnamed.CarClass
import unnamed.AdapterScrollView
import unnamed.CarClassLayoutListener
import unnamed.CarClassesView
import unnamed.CarClassesView2

class CarClassSelectionHandler(
    private val carClassesView: NewCarClassesView,
    private val listenerHolder: AdapterScrollView.ItemAdapter,
    private val carClassItem: CarClassesView2,
) : (CarClass?, Boolean) -> Unit {
    override fun invoke(carClass: CarClass?, fixedPriceSelected: Boolean) {
        // A repeat tap needs both the car id and the fixed-price flag to match.
        if (carClassesView.selectedCarClassInternal?.carId == carClass?.carId
            && carClassesView.priceCalculationInProgress == fixedPriceSelected
        ) {
            carClassesView.selectedCarClassInternal?.let {
                carClassesView.selectedCarClassClickListener?.invoke(it)
            }
        } else {
            // A null class that is not a repeat tap is ignored.
            if (carClass == null) return

            carClassesView.priceCalculationInProgress = fixedPriceSelected
            carClassesView.selectListener?.invoke(CarClassesView.CarClassesViewSelection(carClass, fixedPriceSelected))
            // The tooltip is anchored only for a fixed price: it uses the first core of the
            // container child at this holder's position. Otherwise null is passed.
            val view = if (fixedPriceSelected) {
                val adapterPosition = carClassesView.container.indexOfChild(carClassItem)
                // This assumes the container's child indices line up with the holder positions and
                // that every child is a CarClassItem.
                val viewForPos = carClassesView.container.getChildAt(adapterPosition) as CarClassesView2
                viewForPos.getCores()[0]
            } else {
                null
            }
            carClassesView.setTooltipTarget(view)
            val vto = carClassItem.viewTreeObserver
            vto.addOnGlobalLayoutListener(
                CarClassLayoutListener(carClassItem, carClassesView, fixedPriceSelected)
            )
        }
    }
}
