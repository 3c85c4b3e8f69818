/*
 * View model of the nearest-firms sheet. On creation it asks the firm-choice interactor for the
 * firms near the device; items holds them grouped by town, narrowed by the town name typed into
 * queryData. select reports the firm of a town's row to the interactor, and event carries the
 * firm the interactor then selects, so that the sheet can close.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Map;

public final class NearestServicesViewModel extends ViewModel {
    public final FirmSearchViewModel interactor;
    public final MutableLiveData<String> queryData = new MutableLiveData<>();
    public final LiveData<Map<String, List<FirmSearchViewModel.FirmInfo>>> items;
    public final LiveData<Boolean> loading;
    public final LiveData<ErrorInfo> error;
    public final SingleLiveEvent<Firm> event = new SingleLiveEvent<>();
    public final Observer<String> queryObserver;
    public final Observer<Firm> firmObserver;

    public NearestServicesViewModel(FirmSearchViewModel interactor) {
        this.interactor = interactor;
        this.items = interactor.getFirms();
        this.loading = interactor.isLoading();
        this.error = interactor.getErrors();
        this.queryObserver = query -> interactor.selectCity(query == null ? "" : query);
        this.firmObserver = firm -> {
            if (firm != null) {
                this.event.setValue(firm);
            }
        };
        this.queryData.observeForever(this.queryObserver);
        interactor.getState().observeForever(this.firmObserver);
        interactor.loadNearest();
    }

    /**
     * The row at position among the firms of town, as the list shows them now.
     */
    public final void select(String town, int position) {
        Map<String, List<FirmSearchViewModel.FirmInfo>> groups = this.items.getValue();
        if (groups == null) {
            return;
        }
        List<FirmSearchViewModel.FirmInfo> firms = groups.get(town);
        if (firms != null && position >= 0 && position < firms.size()) {
            this.interactor.selectFirm(firms.get(position));
        }
    }

    @Override
    protected void onCleared() {
        this.queryData.removeObserver(this.queryObserver);
        this.interactor.getState().removeObserver(this.firmObserver);
    }
}
