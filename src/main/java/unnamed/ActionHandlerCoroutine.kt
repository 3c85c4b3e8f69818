package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDateTime
import unnamed.MainViewModel.ScreenAction

class ActionHandlerCoroutine(
	val action: ScreenAction,
	val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		with(viewModel) {
			when (action) {
				is ScreenAction.ShowHint -> updateProfile(action.text, 1)
				is ScreenAction.ShowText -> updateProfile(action.text, 2)
				is ScreenAction.PickNewLocation -> {
					if (pickupLocation == action.location || screenStateData.value is ScreenState.Disabled) {
						return
					}
					addressJob?.cancel()
					Logger.log(action.toString())
					pickupLocation = action.location
					messages.set(ScreenMessage.Dismiss)
					if (screenStateData.value is ScreenState.Ready) {
						loadPickupAddress()
						return
					}
					if (screenStateData.value is ScreenState.Initial && 2 != action.source) {
						refreshAddresses()
					}
					mapEvents.post(MapEvents.Event.MoveCamera(action.location))
				}
				is ScreenAction.SetIndex -> {
					selectedIndex = action.index
					isRefreshingData.value = action.index == 0
					updateScreenState()
				}
				is ScreenAction.Back -> {
					val screenState = screenStateData.value
					if (screenState is ScreenState.Ready && selectedIndex >= 0) {
						val address = pickupAddress.value
						if (address != null) {
							newOrderService.setAddress(address, selectedIndex)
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
						if (LocalDateTime.now().durationBetween(it) < 3) {
							messages.set(
								createErrorMessage(
									-1,
									ErrorInfo.toString(MainViewModel.OrderError.PreviousOrderCreateNotConfirmed)
								)
							)
							return
						}
					}
					this.orderJob?.cancel()
					this.orderJob = viewModelScope.launch {
						updateScreenState()
						Persistence.instance.putDateTime("lastCreateOrderClickDate", LocalDateTime.now())
						val result = withContext(Dispatchers.IO) {
							newOrderService.create()
						}
						Logger.log("Create order result: $result")
						logDebug("Create order result: ${result.value}. Error: ${result.error?.let { ErrorInfo.toString(it) }}")
						val error = result.error
						if (error != null) {
							when (error) {
								is NewOrderService.Error.Server -> {
									Persistence.instance.putDateTime("lastCreateOrderClickDate", null)
									messages.set(createErrorMessage(8, ErrorInfo.toString(error)))
								}
								is NewOrderService.Error.Connection -> {
									Persistence.instance.putDateTime("lastCreateOrderClickDate", null)
									messages.set(ScreenMessage.ShowDialog)
								}
								is NewOrderService.Error.Cancelled -> {
									Persistence.instance.putDateTime("lastCreateOrderClickDate", null)
									messages.set(ScreenMessage.HideProgress)
								}
								is NewOrderService.Error.Pending -> {
									Persistence.instance.putDateTime("lastCreateOrderClickDate", null)
									messages.set(ScreenMessage.ShowProgress)
								}
								else -> {
									messages.set(createErrorMessage(-1, ErrorInfo.toString(error)))
								}
							}
						}
						result.value?.let {
							isDestinationLoading.set(false)
						}
						updateScreenState()
					}
				}
				is ScreenAction.Placeholder -> TODO("")
				is ScreenAction.ShowDriver -> newOrderService.setDriver(action.driver)
				is ScreenAction.ShowAddressList -> newOrderService.setDestinationPoints(action.addresses)
				is ScreenAction.SetAddress -> {
					Logger.log("Setting address ${action.address.text} at index ${action.index}")
					newOrderService.setAddress(action.address, action.index)
				}
				is ScreenAction.SetFlag -> newOrderService.setFlag(action.flag, action.value)
				is ScreenAction.Dismiss -> {
					newOrderService.getOptions().set(listOf())
					refreshAddresses()
				}
				is ScreenAction.SetCount -> newOrderService.getCount().set(action.count)
				is ScreenAction.Refresh -> {
					isDestinationLoading.set(false)
					viewModel.action(ScreenAction.Close)
				}
				is ScreenAction.SelectCarClass -> {
					newOrderService.selectedCarClass.set(OptionalValue(action.carClass))
					newOrderService.getTariff().set(action.tariff)
				}
				is ScreenAction.SetAmount -> newOrderService.getAmount().set(action.amount)
				is ScreenAction.SetTime -> newOrderService.preOrderTime.set(OptionalValue(action.time))
				is ScreenAction.SetComment -> newOrderService.comment.set(action.comment)
				is ScreenAction.ShowSubtitle -> newOrderService.getSubtitle().set(action.subtitle)
				is ScreenAction.SetCount2 -> newOrderService.getCount().set(action.count)
				is ScreenAction.ShowString -> driverInfo.set(action.text)
				is ScreenAction.Repeat -> {
					newOrderService.dismiss()
					viewModel.action(ScreenAction.OpenProfile)
				}
				is ScreenAction.SetParameter -> newOrderService.setParameter(action.parameter)
				is ScreenAction.ShowTitle -> newOrderService.getTitle().set(action.title)
				is ScreenAction.StopAddressLoading -> {
					addressLoadingStopped = true
					addressJob?.cancel()
					isAddressLoadingData.value = false
				}
				is ScreenAction.Idle -> Unit
			}
		}
	}
}
