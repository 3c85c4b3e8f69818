/*
 * Row click of one town section in HelpListViewModel's list: the row's position within the section
 * picks the firm of that town, which the firm-choice interactor then selects.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpSectionClickHandler implements Function2<String, Integer, Unit> {
    public final HelpListViewModel viewModel;
    public final Map.Entry<String, List<FirmSearchViewModel.FirmInfo>> section;

    public HelpSectionClickHandler(HelpListViewModel viewModel, Map.Entry section) {
        this.viewModel = viewModel;
        this.section = section;
    }

    @Override
    public Unit invoke(String title, Integer position) {
        List<FirmSearchViewModel.FirmInfo> firms = this.section.getValue();
        if (firms != null && position != null && position >= 0 && position < firms.size()) {
            this.viewModel.interactor.selectFirm(firms.get(position));
        }
        return Unit.INSTANCE;
    }
}
