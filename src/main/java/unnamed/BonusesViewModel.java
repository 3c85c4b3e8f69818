/*
 * Exposes bonus menu data as LiveData backed by mutableBonuses. Construction stores three services
 * and immediately subscribes to the store's menu bonuses, handing each result to a
 * CallbackDispatcher bound to this model.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class BonusesViewModel extends ViewModel {
    public final BonusStore bonusesService;
    public final AppComponent firmsService;
    public final SettingsService settingsService;
    public final MutableLiveData<BonusesMenuData> mutableBonuses = new MutableLiveData<>();
    /**
     * This is the same object as mutableBonuses, typed as LiveData so outside code sees it only
     * through that type.
     */
    public final LiveData<BonusesMenuData> bonuses = this.mutableBonuses;
    private final CompositeDisposable disposables;

    public BonusesViewModel(BonusStore bonusesService, AppComponent firmsService, SettingsService settingsService) {
        super();
        Intrinsics.checkNotNullParameter(bonusesService, "bonusesService");
        Intrinsics.checkNotNullParameter(firmsService, "firmsService");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        this.bonusesService = bonusesService;
        this.firmsService = firmsService;
        this.settingsService = settingsService;
        this.disposables = new CompositeDisposable();
        DisposableKt.addTo(bonusesService.getMenuBonuses().observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(this), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION), disposables);
    }

    @Override
    protected void onCleared() {
        this.disposables.clear();
        super.onCleared();
    }
}
