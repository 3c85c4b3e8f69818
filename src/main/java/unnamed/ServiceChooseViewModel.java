/*
 * Bridges a FirmSearchViewModel to the service-choice screen. The constructor passes three
 * ServiceChooseObserver instances to f of the interactor's services, state and loading streams,
 * and onCleared passes the same instances to i. Each mutable holder is paired with a read-only
 * LiveData view of the same object, and the single-event holders carry diff results and screen
 * states. errors is taken directly from the interactor.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public final class ServiceChooseViewModel extends ViewModel {
    public final FirmSearchViewModel serviceChooseInteractor;
    public final ResourceManager resourcesManager;
    public final Observer<ServiceChooseResult> servicesObserver;
    public final Observer<Firm> firmObserver;
    public final Observer<Boolean> loadingObserver;
    public final MutableLiveData<Boolean> loadingData;
    public final LiveData<ErrorInfo> errors;
    public final SingleLiveEvent<DiffUtil.DiffResult> mutableDiffResult;
    public final LiveData<DiffUtil.DiffResult> diffResult;
    public final MutableLiveData<ServiceChooseModel> mutableModel;
    public final LiveData<ServiceChooseModel> model;
    public final SingleLiveEvent<ServiceChooseState> mutableState;
    public final LiveData<ServiceChooseState> state;
    public FirmSearchViewModel.FirmSearchMode mode;
    public Job job;
    public List<FirmSearchViewModel.FirmInfo> firms;

    public ServiceChooseViewModel(FirmSearchViewModel serviceChooseInteractor, ResourceManager resourcesManager) {
        Intrinsics.checkNotNullParameter(serviceChooseInteractor, "serviceChooseInteractor");
        Intrinsics.checkNotNullParameter(resourcesManager, "resourcesManager");
        this.serviceChooseInteractor = serviceChooseInteractor;
        this.resourcesManager = resourcesManager;
        // The kind values 0, 1 and 2 follow the order of the three registrations at the end of the
        // constructor.
        this.servicesObserver = new ServiceChooseObserver(this, 0);
        this.firmObserver = new ServiceChooseObserver(this, 1);
        this.loadingObserver = new ServiceChooseObserver(this, 2);
        this.loadingData = new MutableLiveData<>();
        this.errors = serviceChooseInteractor.getErrors();
        SingleLiveEvent<DiffUtil.DiffResult> singleLiveEvent = new SingleLiveEvent<>();
        this.mutableDiffResult = singleLiveEvent;
        Intrinsics.checkNotNullParameter(singleLiveEvent, "<this>");
        // The same object, typed as LiveData, so readers see every value set on mutableDiffResult
        // but cannot set values through this field.
        this.diffResult = singleLiveEvent;
        MutableLiveData<ServiceChooseModel> mutableLiveData = new MutableLiveData<>();
        this.mutableModel = mutableLiveData;
        Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
        this.model = mutableLiveData;
        SingleLiveEvent<ServiceChooseState> singleLiveEvent2 = new SingleLiveEvent<>();
        this.mutableState = singleLiveEvent2;
        Intrinsics.checkNotNullParameter(singleLiveEvent2, "<this>");
        this.state = singleLiveEvent2;
        // firms starts empty; mode and job are not assigned here and start as null.
        this.firms = new ArrayList<>();
        // Registration comes last, after every field is set, so an observer that fires at once
        // finds the holders and list already in place.
        serviceChooseInteractor.getServices().observeForever(this.servicesObserver);
        serviceChooseInteractor.getState().observeForever(this.firmObserver);
        serviceChooseInteractor.isLoading().observeForever(this.loadingObserver);
    }

    @Override
    public void onCleared() {
        // Each removal passes the exact instance registered in the constructor; a new instance
        // would not match it.
        this.serviceChooseInteractor.getServices().removeObserver(this.servicesObserver);
        this.serviceChooseInteractor.getState().removeObserver(this.firmObserver);
        this.serviceChooseInteractor.isLoading().removeObserver(this.loadingObserver);
    }

    /**
     * Loaded carries the Firm that was found, and Empty is a shared singleton for no result. Both
     * go through the marker constructor, which only delegates to the no-argument one.
     */
    public static abstract class ServiceChooseState {
        public ServiceChooseState() {
        }

        public ServiceChooseState(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Loaded extends ServiceChooseState {
            public final Firm result;

            public Loaded(Firm firm) {
                super(null);
                this.result = firm;
            }
        }

        public static final class Empty extends ServiceChooseState {
            public static final Empty INSTANCE = new Empty();

            public Empty() {
                super(null);
            }
        }
    }
}
