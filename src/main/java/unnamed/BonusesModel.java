/*
 * The bonuses sheet's model: the client's spendable bonus amount, kept current from the bonuses
 * service's balance while the model lives.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class BonusesModel extends ViewModel {
    public final BonusStore bonusesService;
    public final MutableLiveData<Double> amount = new MutableLiveData<>(0.0);
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BonusesModel(BonusStore bonusesService) {
        this.bonusesService = bonusesService;
        this.disposables.add(bonusesService.bonusBalance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bonuses -> this.amount.setValue(bonuses.amount)));
    }

    @Override
    protected void onCleared() {
        this.disposables.dispose();
    }
}
