/*
 * Model of the help screen, shared by HelpActivity and its list and form fragments through the
 * activity's store. It shows the help items the interactor holds for one order (loadHelp), which
 * step is on screen (screen: the list, the complaint form or finish), the loading flag and the
 * errors. Item lists coming in move the screen to the list (several items) or the form (one item).
 * A back press goes back one level of items; with none left the screen finishes.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import telsanix.all.ui.secondary_screens.help_new.HelpStep;
import telsanix.taxi711.R;

public final class HelpViewModel extends ViewModel {
    public final HelpInteractor interactor;
    public final ResourceManager resourceManager;
    public final MutableLiveData<HelpStep> screen = new MutableLiveData<>();
    /** Steps sent from callbacks; each one is passed on to screen. */
    public final EventChannel<HelpStep> steps = new EventChannel<>();
    public final LiveData<Boolean> progressData;
    public final LiveData<ErrorInfo> errorData;
    public final LiveData<List<HelpItem>> itemsLiveData;
    /** The chosen item of a one-item list, paired with the request key it was loaded for. */
    public final MutableLiveData selectedItem = new MutableLiveData();
    /** The complaint form's title: the title of the problem held by selectedItem. */
    public final MediatorLiveData<String> formState = new MediatorLiveData<>();
    /** The complaint form's busy flag: the interactor's loading flag while a request runs. */
    public final LiveData<Boolean> formEvent;
    public final BackPressHandler backPressHandler = new BackPressHandler();
    public final Observer<List<HelpItem>> itemsObserver;
    public final Disposable stepsSubscription;
    public int categoryId = -1;
    public int orderId = -1;
    public String clientPhone = "";
    /** Whether the screen already moved for a list; forceNavigate makes the next list move it again. */
    public boolean navigated;
    public boolean forceNavigate;
    public boolean initialized;

    public HelpViewModel(ValueHolder<HelpInteractor> interactorProvider, ResourceManager resourceManager) {
        Intrinsics.checkNotNullParameter(interactorProvider, "interactorProvider");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        this.interactor = interactorProvider.get();
        this.resourceManager = resourceManager;
        this.progressData = this.interactor.getLoading();
        this.errorData = this.interactor.getErrors();
        this.itemsLiveData = this.interactor.getItems();
        this.formEvent = this.progressData;
        this.formState.addSource(this.selectedItem, selected -> {
            Object item = selected instanceof kotlin.Pair ? ((kotlin.Pair) selected).getSecond() : null;
            if (item instanceof HelpItem) {
                this.formState.setValue(((HelpItem) item).title);
            }
        });
        this.itemsObserver = new DispatchingObserver(this);
        this.itemsLiveData.observeForever(this.itemsObserver);
        this.stepsSubscription = this.steps.subscribe(this.screen::postValue);
    }

    /** Loads the help once per model; a recreated activity keeps what is shown. */
    public final void init(int requestKey, int orderId, String clientPhone) {
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        loadHelp(requestKey, orderId, clientPhone);
    }

    /**
     * Opens the top level of help for an order. The request key picks the help category by its
     * position (DIRECTOR, DEVELOPERS, BOTH); any other key shows every category's items.
     */
    public final void loadHelp(int requestKey, int orderId, String clientPhone) {
        Intrinsics.checkNotNullParameter(clientPhone, "clientPhone");
        this.categoryId = requestKey;
        this.orderId = orderId;
        this.clientPhone = clientPhone;
        this.forceNavigate = true;
        HelpItem.HelpCategory[] categories = HelpItem.HelpCategory.values();
        HelpItem.HelpCategory category = requestKey >= 0 && requestKey < categories.length
                ? categories[requestKey] : HelpItem.HelpCategory.BOTH;
        this.interactor.loadProblems(category, this.resourceManager.getString(R.string.help_title));
    }

    /** Opens the item at index of the shown list; the screen follows what it loads. */
    public final void select(int index) {
        this.forceNavigate = true;
        this.interactor.select(index);
    }

    public final void onBackPressed() {
        this.forceNavigate = true;
        this.interactor.goBack(new FinishOnTrueCallback(this));
    }

    @Override
    public void onCleared() {
        this.itemsLiveData.removeObserver(this.itemsObserver);
        this.stepsSubscription.dispose();
    }

    /** Runs the back press actions the screen hands it, one at a time, on the calling thread. */
    public static final class BackPressHandler {
        public final synchronized void handle(Function0<Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            action.invoke();
        }
    }
}
