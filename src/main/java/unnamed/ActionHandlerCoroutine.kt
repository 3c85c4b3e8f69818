/*
 * Applies one screen action to a MainViewModel, run as a suspend function with a coroutine scope.
 * Most branches either forward a value to newOrderService or change the view model's shared state
 * (pickup location, selected index, address and message data) and then call updateScreenState.
 * OpenProfile is the only branch that starts its own coroutine: it throttles repeat taps with a
 * persisted timestamp, creates the order on the IO dispatcher and turns the outcome into a screen
 * message.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDateTime
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.MainViewModel.ScreenAction
import unnamed.MainViewModel.ScreenMessage
import unnamed.MainViewModel.ScreenState

/**
 * Holds the action and its target view model so the handler can be launched as a coroutine block.
 */
class ActionHandlerCoroutine(
	val action: ScreenAction,
	val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {

	/**
	 * Dispatches on the action's subtype; any early return ends the handler without calling
	 * updateScreenState.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		with(viewModel) {
			when (action) {
				is ScreenAction.ShowHint -> updateProfile(action.text, 1)
				is ScreenAction.ShowText -> updateProfile(action.text, 2)
				is ScreenAction.PickNewLocation -> {
					// Ignores a repeated location, and any location change while the screen is in
					// the NoAddress state.
					if (pickupLocation == action.location || screenStateData.value is ScreenState.NoAddress) {
						return
					}
					// Cancels any running address job before the pickup location is replaced.
					addressJob?.cancel()
					logdbg { action.toString() }
					pickupLocation = action.location
					createMessage.value = ScreenMessage.Dismiss
					// In the Idle state only the pickup address is reloaded, and no map event is
					// posted.
					if (screenStateData.value is ScreenState.Idle) {
						loadPickupAddress()
						return
					}
					// In the Ready state the first address is updated unless the action's source
					// equals 2.
					if (screenStateData.value is ScreenState.Ready && 2 != action.source) {
						updateFirstAddressIfNeed()
					}
					mapEvents.postValue(action.location)
				}
				is ScreenAction.SetIndex -> {
					selectedIndex = action.index
					// Index 0 turns the refreshing flag on, and any other index turns it off.
					isRefreshingData.value = action.index == 0
					updateScreenState()
				}
				is ScreenAction.Back -> {
					val screenState = screenStateData.value
					// A selectedIndex of -1 means nothing is selected, so Back only commits an
					// address for a real selection made while Idle.
					if (screenState is ScreenState.Idle && selectedIndex >= 0) {
						val address = pickupAddress.value
						if (address != null) {
							newOrderService.setAddress(address, selectedIndex)
							// The selection is cleared only after the address has been stored at
							// its old index.
							selectedIndex = -1
							pickupAddressData.value = null
							updateScreenState()
						}
					}
				}
				is ScreenAction.Close -> {
					selectedIndex = -1
					pickupAddressData.value = null
					updateScreenState()
				}
				is ScreenAction.OpenProfile -> {
					val lastClickDate = Persistence.instance.getDateTime("lastCreateOrderClickDate")
					// A new order is refused while the previous request is still recent
					lastClickDate?.let {
						// A click is refused when the time from the stored moment to now, as
						// measured by durationBetween, is less than 3; a measured 2 shows the
						// pending-order error and returns.
						if (LocalDateTime.now().durationBetween(it) < 3) {
							createMessage.value = (
								createMessage(
									-1,
									CommonUtils.describeError(MainViewModel.PendingOrderState.PreviousOrderCreateNotConfirmed) ?: ""
								)
							)
							return
						}
					}
					// Cancels the previous update job, so only the newest create-order coroutine
					// can still post results.
					this.updateJob?.cancel()
					this.updateJob = viewModelScope.launch {
						updateScreenState()
						// Stores the click time before the request is sent, so a repeat tap during
						// the request hits the throttle above.
						Persistence.instance.putDateTime("lastCreateOrderClickDate", LocalDateTime.now())
						val result = withContext(Dispatchers.IO) {
							// Passes the continuation to createOrder, which either returns the
							// result at once or resumes the coroutine later.
							suspendCoroutineUninterceptedOrReturn<ApiResult<Boolean>> { newOrderService.createOrder(it) }
						}
						logdbg { "Create order result: $result" }
						logdbg { "Create order result: ${result.getValueOrNull()}. Error: ${result.getErrorOrNull()?.let { CommonUtils.describeError(it) }}" }
						val error = result.getErrorOrNull()
						if (error != null) {
							// Every error branch clears the stored click time, so the user can try
							// again at once.
							when (error) {
								is NewOrderService.Action.Retry -> {
									Persistence.instance.putDateTime("lastCreateOrderClickDate", null)
									createMessage.value = createMessage(8, CommonUtils.describeError(error) ?: "")
								}
								is NewOrderService.Action.Confirm -> {
									Persistence.instance.putDateTime("lastCreateOrderClickDate", null)
									createMessage.value = ScreenMessage.ShowDialog
								}
								is NewOrderService.Action.Cancel -> {
									Persistence.instance.putDateTime("lastCreateOrderClickDate", null)
									createMessage.value = ScreenMessage.HideProgress
								}
								is NewOrderService.Action.Back -> {
									Persistence.instance.putDateTime("lastCreateOrderClickDate", null)
									createMessage.value = ScreenMessage.ShowProgress
								}
								else -> {
									Persistence.instance.putDateTime("lastCreateOrderClickDate", null)
									createMessage.value = createMessage(-1, CommonUtils.describeError(error) ?: "")
								}
							}
						}
						// The progress indicator is hidden only on success; errors leave it to the
						// message chosen above.
						result.getValueOrNull()?.let {
							isProgressVisibleData.value = false
						}
						// Runs after both success and error.
						updateScreenState()
					}
				}
				is ScreenAction.Placeholder -> TODO("")
				is ScreenAction.ShowDriver -> newOrderService.ridePersonName.set(action.driver ?: "")
				is ScreenAction.ShowAddressList -> newOrderService.setDestinationPoints(action.addresses)
				is ScreenAction.SetAddress -> {
					logdbg { "Setting address ${action.address.toQueryString()} at index ${action.index}" }
					newOrderService.setAddress(action.address, action.index)
				}
				is ScreenAction.SetFlag -> newOrderService.setOptionsAlertDismissed(action.flag)
				is ScreenAction.Dismiss -> {
					newOrderService.selectedOptions.set(listOf())
					updateFirstAddressIfNeed()
				}
				is ScreenAction.SetCount -> newOrderService.setIndex(action.count)
				is ScreenAction.Refresh -> {
					isProgressVisibleData.value = false
					// Refresh hides progress, then goes through the view model's action entry
					// point with Close.
					viewModel.handleAction(ScreenAction.Close)
				}
				is ScreenAction.SelectCarClass -> {
					newOrderService.selectedCarClass.set(OptionalValue(action.carClass))
					newOrderService.hybridFlag.set(action.isConfirmed)
				}
				is ScreenAction.SetAmount -> newOrderService.additionalPrice.set(action.amount)
				is ScreenAction.SetTime -> newOrderService.preOrderTime.set(OptionalValue(action.time))
				is ScreenAction.SetComment -> newOrderService.comment.set(action.comment ?: "")
				is ScreenAction.ShowSubtitle -> newOrderService.entrance.set(action.subtitle ?: "")
				is ScreenAction.SetTip -> newOrderService.additionalPrice.set(action.amount)
				is ScreenAction.ShowString -> newOrderService.setAddressHouse(action.text ?: "", action.position)
				is ScreenAction.Confirm -> {
					newOrderService.setPaymentAcknowledged()
					// Marks the payment as acknowledged, then runs the OpenProfile flow, throttle
					// included.
					viewModel.handleAction(ScreenAction.OpenProfile)
				}
				is ScreenAction.SetExtraServices -> newOrderService.selectedOptions.set(action.services ?: emptyList())
				is ScreenAction.ShowTitle -> newOrderService.ridePersonName.set(action.title ?: "")
				is ScreenAction.StopAddressLoading -> {
					// Sets the stopped flag, then cancels the address job and clears the loading
					// indicator.
					addressLoadingStopped = true
					addressJob?.cancel()
					isAddressLoadingData.value = false
				}
				is ScreenAction.OpenMenu -> Unit
				is ScreenAction.Retry -> viewModel.handleAction(ScreenAction.OpenProfile)
				is ScreenAction.SetEmail -> updateProfile(action.email ?: "", 1)
				is ScreenAction.SetName -> updateProfile(action.name ?: "", 2)
				is ScreenAction.SetPhoneMask -> phoneMaskData.value = action.mask
			}
		}
	}
}
