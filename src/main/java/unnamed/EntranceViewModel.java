/*
 * State of the entrance screen (EntranceFragment). rawEntrances holds the entrances the entrance
 * service knows for the point; filteredEntrances and shownEntrances are the ones matching what the
 * user typed, and listUpdates carries the DiffUtil result of each change. continueEnabled drives
 * the continue button, entrance receives the entrance the user confirmed, and hintVisible tells
 * whether to show the typing hint (while no entrance is known to pick from).
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EntranceViewModel extends ViewModel {
    public final List<String> rawEntrances = Collections.synchronizedList(new ArrayList<>());
    public final List<String> filteredEntrances = new ArrayList<>();
    public final List<String> shownEntrances = new ArrayList<>();

    public final MutableLiveData<Boolean> continueEnabled = new MutableLiveData<>();
    public final MutableLiveData<String> entrance = new MutableLiveData<>();
    public final MutableLiveData<DiffUtil.DiffResult> listUpdates = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hintVisible = new MutableLiveData<>(Boolean.TRUE);
    /** The matching entrances after a list was added to the known ones. */
    public final MutableLiveData<EntrancesState> state = new MutableLiveData<>();

    public final CompositeDisposable disposables = new CompositeDisposable();

    public EntranceViewModel(StringListProvider entrancesService) {
        Intrinsics.checkNotNullParameter(entrancesService, "entrancesService");
        this.disposables.add(entrancesService.getItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setEntrances));
    }

    // A new list from the service replaces the known entrances and is shown whole.
    public final void setEntrances(List<String> entrances) {
        List<String> old = new ArrayList<>(this.shownEntrances);
        this.rawEntrances.clear();
        this.rawEntrances.addAll(entrances);
        this.filteredEntrances.clear();
        this.filteredEntrances.addAll(entrances);
        this.shownEntrances.clear();
        this.shownEntrances.addAll(entrances);
        this.listUpdates.setValue(DiffUtil.calculateDiff(new EntrancesDiff(old, new ArrayList<>(entrances)), true));
        this.hintVisible.setValue(entrances.isEmpty());
    }

    @Override
    protected void onCleared() {
        this.disposables.dispose();
    }

    /** Compares two entrance lists item by item by their text. */
    public static final class EntrancesDiff extends DiffUtil.Callback {
        public final List<String> oldList;
        public final List<String> newList;

        public EntrancesDiff(List<String> oldList, List<String> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return this.oldList.size();
        }

        @Override
        public int getNewListSize() {
            return this.newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
        }
    }
}
