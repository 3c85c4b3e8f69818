/*
 * Builds the car option list for an order once, at construction. Each option is paired with the
 * options its forbiddenOptionIds point to. Options the selected car class forbids or already
 * includes are marked disabled with a reason. The options, selected car class and car items are
 * read as current values, so they must already be loaded when this view model is made; everything
 * is then handed to updateOptions. The disposable is only cleared, in onCleared.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class CarOptionsViewModel extends OptionsViewModel<OrderOption> {
    public final SettingsService settingsService;
    public final NewOrderService newOrderService;
    public final OptionsSource optionsService;
    public final CompositeDisposable disposable;

    @Override
    public void onCleared() {
        disposable.clear();
    }

    public CarOptionsViewModel(
            NewOrderService newOrderService,
            SettingsService settingsService,
            OptionsSource optionsService
    ) {
        super();
        Intrinsics.checkNotNullParameter(newOrderService, "newOrderService");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(optionsService, "optionsService");
        this.newOrderService = newOrderService;
        this.settingsService = settingsService;
        this.optionsService = optionsService;
        disposable = new CompositeDisposable();

        // The options must already be present, because the loop below iterates the value directly.
        final List<OrderOption> options = (List) optionsService.getOptions().getValue();
        final List<Group<OrderOption>> groups = new ArrayList<>();
        for (OrderOption mainOption : options) {
            final Iterable forbiddenOptionIds = mainOption.forbiddenOptionIds;
            final List<OrderOption> forbiddenOptions = new ArrayList<>();
            // Ids with no matching option are dropped; for example, ids [2, 9] where only option 2
            // exists give a group with one forbidden option. Each id scans the whole list, so the
            // cost grows with the square of the option count.
            for (Number idForbidden : (Iterable<Number>) forbiddenOptionIds) {
                int forbiddenId = idForbidden.intValue();
                OrderOption match = null;
                for (OrderOption result : options) {
                    if (result.optionId == forbiddenId) {
                        match = result;
                        break;
                    }
                }
                if (match != null) {
                    forbiddenOptions.add(match);
                }
            }
            groups.add(new Group<>(mainOption, forbiddenOptions));
        }

        // When Resource.data is null, both the forbidden and the included lists fall back to
        // EmptyList, so nothing is disabled.
        CarClass forbiddenSource = (CarClass) newOrderService.getSelectedCarClass().getValue().getValue();
        Iterable forbiddenOrderOptions = forbiddenSource == null ? null : forbiddenSource.getForbiddenOrderOptions();
        if (forbiddenOrderOptions == null) {
            forbiddenOrderOptions = EmptyList.INSTANCE;
        }
        List<OptionsViewModel.DisabledOption> disabledFromForbidden =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(forbiddenOrderOptions, 10));
        for (OrderOption option : (Iterable<OrderOption>) forbiddenOrderOptions) {
            // The reason text says the option is unavailable for the current tariff.
            disabledFromForbidden.add(new OptionsViewModel.DisabledOption(option, "Недоступно для текущего тарифа"));
        }

        CarClass includedSource = (CarClass) newOrderService.getSelectedCarClass().getValue().getValue();
        Iterable includedOptions = includedSource == null ? null : includedSource.getIncludedOrderOptions();
        if (includedOptions == null) {
            includedOptions = EmptyList.INSTANCE;
        }
        List<OptionsViewModel.DisabledOption> disabledFromIncluded =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(includedOptions, 10));
        for (OrderOption option : (Iterable<OrderOption>) includedOptions) {
            // The reason text says the option is already included in the tariff.
            disabledFromIncluded.add(new OptionsViewModel.DisabledOption(option, "Уже включено в тариф"));
        }

        // Both lists are joined, forbidden entries first; this code does nothing to merge an
        // option that appears in both.
        List disabled = CollectionsKt.toList(CollectionsKt.flatten((Iterable) ArraysKt.asList(new List[]{
                disabledFromForbidden, disabledFromIncluded
        })));
        Logger2.Forest.i("Disabled options: " + disabled);
        // The car items are read once with no subscription, so later changes don't rebuild this
        // list here.
        updateOptions(groups, disabled, (List) newOrderService.getSelectedOptions().getValue());

    }
}
