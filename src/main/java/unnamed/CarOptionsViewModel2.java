/*
 * Builds the option list for a new order. Critical options are grouped with the critical options
 * they forbid. Options that the selected car class forbids or already includes get a fixed label,
 * and critical car items are collected. All three lists go to setItems. The constructor then
 * subscribes on the main thread to the order service's ready and state streams, and keeps those
 * subscriptions in disposables. Construction reads LiveData values synchronously, so they must
 * already be set.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public final class CarOptionsViewModel2 extends OptionsViewModel<OrderOption> {
	public final SettingsService settingsService;
	public final NewOrderService newOrderService;
	public final OptionsSource optionsService;
	public final CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Exposed read-only through loading; mutableState is exposed the same way through state.
	 */
	public final MutableLiveData<Boolean> mutableLoading = new MutableLiveData<>();
	public final LiveData<Boolean> loading;
	public final MutableLiveData<RidePrice> mutableState = new MutableLiveData<>();
	public final LiveData<RidePrice> state;

	public CarOptionsViewModel2(SettingsService settingsService, NewOrderService newOrderService,
								OptionsSource optionsService) {
		super();
		this.settingsService = settingsService;
		this.newOrderService = newOrderService;
		this.optionsService = optionsService;
		loading = mutableLoading;
		state = mutableState;
		
		List<Group<OrderOption>> groups = new ArrayList<>();
		
		forbiddenOptions:
		{
			List<OrderOption> criticalOptionList = new ArrayList<>();
			
			// The LiveData value is cast and iterated directly, so a null value throws here.
			for(OrderOption option: (Iterable<OrderOption>) optionsService.getOptions().getValue()) {
				if(option.isCritical)
					criticalOptionList.add(option);
			}
			
			for(OrderOption option: criticalOptionList) {
				List<OrderOption> forbiddenOptions = new ArrayList<>();
				
				// Only the first critical option with each forbidden id is kept, and ids that
				// match no critical option are dropped. For example, if option A forbids ids 3 and
				// 9 and only option 3 is critical, the group is (A, [option 3]).
				for(int forbiddenId: option.forbiddenOptionIds) {
					for(OrderOption optionFromAll: criticalOptionList) {
						if(optionFromAll.optionId == forbiddenId) {
							forbiddenOptions.add(optionFromAll);
							break;
						}
					}
				}
				
				groups.add(new OptionsViewModel.Group(option, forbiddenOptions));
			}
		}
		
		List<DisabledOption> unavailableOptions;
		
		forbiddenItems:
		{
			// A null success value means no car class, which yields an empty list below.
			CarClass carClass = newOrderService.getSelectedCarClass().getValue().getValue();
			
			List<OrderOption> optionList = carClass == null
					? null
					: carClass.getForbiddenOrderOptions();
			
			// Swapping null for the empty list makes the loop run zero times instead of throwing.
			if(optionList == null) optionList = (List) EmptyList.INSTANCE;
		
			// The capacity is the list's size when it is a collection, otherwise 10.
			unavailableOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optionList, 10));
			for(OrderOption option: optionList) {
				unavailableOptions.add(
						new DisabledOption(
								option,
								"\u041d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u0434\u043b\u044f \u0442\u0435\u043a\u0443\u0449\u0435\u0433\u043e \u0442\u0430\u0440\u0438\u0444\u0430"
						)
				);
			}
		}
		
		List<DisabledOption> includedOptions;
		
		includedItems:
		{
			// Reads the selected car class again rather than reusing the value from the block
			// above.
			CarClass carClass = newOrderService.getSelectedCarClass().getValue().getValue();
			
			List<OrderOption> optionList = carClass == null
					? null
					: carClass.getIncludedOrderOptions();
			
			if(optionList == null) optionList = (List) EmptyList.INSTANCE;
		
			includedOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optionList, 10));
			for(OrderOption option: optionList) {
				includedOptions.add(
						new DisabledOption(
								option,
								"\u0423\u0436\u0435 \u0432\u043a\u043b\u044e\u0447\u0435\u043d\u043e \u0432 \u0442\u0430\u0440\u0438\u0444"
						)
				);
			}
		}
		
		// Forbidden entries come first, then included ones; an option present in both lists
		// appears twice.
		List carClassFilter = CollectionsKt.flatten((Iterable)
				CollectionsKt.listOf(new List[]{unavailableOptions, includedOptions})
		);

		// Critical items come from the order service's car items, not from optionsService.
		Iterable<OrderOption> allOptions = (Iterable<OrderOption>) newOrderService.getSelectedOptions().getValue();
		
		List<OrderOption> criticalItems = new ArrayList<>();

		for(OrderOption option: allOptions) {
			if(option.isCritical)
				criticalItems.add(option);
		}

		updateOptions(groups, carClassFilter, criticalItems);
		
		// Consumer mode 0 handles the ready stream and mode 1 the state stream; errors go to
		// RxFunctions.ON_ERROR_MISSING.
		disposables.add(
				newOrderService.getPriceUpdates()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new CarOptionsConsumer(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
		);
		
		disposables.add(
				newOrderService.getOrderState()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new CarOptionsConsumer(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
		);
	}
	
	@Override public void onCarOptionChanged(int position, boolean checked) {
		super.onCarOptionChanged(position, checked);
		
		// The position indexes the items after the base class has handled the toggle; that item's
		// optionId becomes the order flag.
		int optionId = ((OrderOption) this.items.get(position).value).optionId;
		
		newOrderService.setSingleOptionSelected(optionId, checked);
	}
	
	@Override protected void onCleared() {
		disposables.dispose();
		super.onCleared();
	}
}
