/*
 * Holds the phone-entry screen state: the available masks, the chosen mask and an EnterPhoneModel.
 * The constructor subscribes EnterPhoneConsumer variants 0, 1 and 2 to the settings entries,
 * requestSubject and the phone-number list. Each subscription is registered in disposables, which
 * onCleared passes to c. handleAction feeds user input back in: a chosen mask goes to
 * selectedPhone, a language code to the settings service, and a boolean to requestSubject, which
 * routes it to consumer variant 1.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class EnterPhoneViewModel extends ViewModel {

    public final SettingsService settingsService;
    public final PhoneNumberService phoneNumberService;

    /**
     * All three LiveData start with no value, so observers receive nothing until something sets
     * one.
     */
    public final MutableLiveData<List<Mask>> phoneNumbers = new MutableLiveData<>();
    public final MutableLiveData<Mask> selectedPhone = new MutableLiveData<>();
    public final MutableLiveData<EnterPhoneModel> uiState = new MutableLiveData<>();

    /**
     * Subject behind the SetFlag action. Its stream is what the constructor's second subscription
     * consumes.
     */
    public final PublishSubject<Boolean> requestSubject = PublishSubject.create();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public EnterPhoneViewModel(SettingsService settingsService, PhoneNumberService phoneNumberService) {
        super();

        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(phoneNumberService, "phoneNumberService");

        this.settingsService = settingsService;
        this.phoneNumberService = phoneNumberService;

        // Each subscription is passed with disposables to AppUtilsKt.matches. The numeric argument
        // selects which EnterPhoneConsumer behaviour handles that stream.
        DisposableKt.addTo(settingsService.getAuthMethods().distinctUntilChanged().subscribe(new EnterPhoneConsumer(this, 0), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION), disposables);
        DisposableKt.addTo(requestSubject.hide().subscribe(new EnterPhoneConsumer(this, 1), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION), disposables);
        DisposableKt.addTo(phoneNumberService.observeSelectedCountry().distinctUntilChanged().subscribe(new EnterPhoneConsumer(this, 2), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION), disposables);
    }

    @Override
    public void onCleared() {
        // This is the same container every constructor subscription was registered into, so all
        // three are handled together.
        disposables.dispose();
    }

    public static abstract class Action {
        public Action(DefaultConstructorMarker marker) {
        }

        public static final class SelectPhone extends Action {
            public final Mask phone;

            public SelectPhone(Mask phone) {
                super(null);
                this.phone = phone;
            }
        }

        public static final class SelectLanguage extends Action {
            public final Language language;

            public SelectLanguage(Language language) {
                super(null);
                Intrinsics.checkNotNullParameter(language, "language");
                this.language = language;
            }
        }

        public static final class SetFlag extends Action {
            public final boolean enabled;

            public SetFlag(boolean enabled) {
                super(null);
                this.enabled = enabled;
            }
        }
    }

    /**
     * A null or unknown Action matches no instanceof test and is ignored.
     */
    public final void handleAction(Action a) {
        if (a instanceof Action.SelectPhone) {
            selectedPhone.setValue(((Action.SelectPhone) a).phone);
        } else if (a instanceof Action.SelectLanguage) {
            // Only the language code string is stored, not the Language object.
            settingsService.getSelectedLanguage().set(((Action.SelectLanguage) a).language.code);
        } else if (a instanceof Action.SetFlag) {
            // The flag is pushed into requestSubject rather than into any LiveData, so its effect
            // arrives through consumer variant 1.
            requestSubject.onNext(((Action.SetFlag) a).enabled);
        }
    }
}
