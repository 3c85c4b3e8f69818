/*
 * View model for a screen where the user chooses how to obtain a password for a phone number. The
 * constructor subscribes to the settings' password request methods and copies each emission into
 * methods on the main thread. handleAction is the entry point. PhoneInput stores the phone and
 * publishes the current methods as a state. MethodSelected either emits ShowPassword at once or
 * starts an SMS or call request through VerificationSource, whose result returns through
 * handlePasswordResult. PhoneInput is expected before MethodSelected; otherwise requests go out
 * with an empty phone string.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import telsanix.all.AppComponents;
import telsanix.taxi711.R;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class PasswordRequestViewModel extends ViewModel {
    public final SingleLiveEvent<PasswordScreenEvent> events;
    public boolean isRequestPending;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<List<Settings.PasswordRequestMethod>> methods;
    /**
     * Stays null until the first PhoneInput action, and every reader substitutes "" for null.
     */
    public String phoneNumber;
    public final VerificationSource passwordRequestInteractor;
    public final ResourceManager resourcesManager;
    public final SingleLiveEvent<PasswordScreenState> state;
    private final CompositeDisposable disposables;

    public PasswordRequestViewModel(VerificationSource passwordRequestInteractor2, ResourceManager resourcesManager2, SettingsService settingsService) {
        Intrinsics.checkNotNullParameter(passwordRequestInteractor2, "passwordRequestInteractor");
        Intrinsics.checkNotNullParameter(resourcesManager2, "resourcesManager");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        this.passwordRequestInteractor = passwordRequestInteractor2;
        this.resourcesManager = resourcesManager2;
        this.disposables = new CompositeDisposable();
        this.state = new SingleLiveEvent<>();
        this.events = new SingleLiveEvent<>();
        this.isLoading = new MutableLiveData<>(false);
        this.methods = new MutableLiveData<>();
        // Emissions are moved to the main thread because LiveDataValueSetter writes methods with
        // setValue. The subscription and disposables are then handed to AppUtilsKt.matches.
        DisposableKt.addTo(settingsService.getAuthMethods().observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveDataValueSetter(this.methods, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION), disposables);
    }

    /**
     * Shared result handler for both the SMS and call callbacks. It clears isLoading in every
     * case, so the spinner set in handleAction always ends. On success it emits ShowPassword with
     * the method mapped from result.channel. On failure it emits ErrorShown instead.
     */
    public static final void handlePasswordResult(PasswordRequestViewModel viewModel, PasswordRequestResult result) {
        viewModel.isLoading.setValue(false);
        if (result.isSuccess) {
            String phone = viewModel.phoneNumber;
            viewModel.events.setValue(new PasswordScreenEvent.ShowPassword(TrackingMappingsKt.toTrackingType(result.channel), phone == null ? "" : phone));
        } else {
            String message;
            // Message precedence: a non-empty server text wins, then a ServerError's own message,
            // then the generic resource string. For example, an empty message with a non-server
            // error shows error_got_unexpected_error.
            if (result.message.length() > 0) {
                message = result.message;
            } else {
                ErrorType error = result.error;
                message = error instanceof ErrorType.BadRequest ? ((ErrorType.BadRequest) error).getMessage() : viewModel.resourcesManager.getString(R.string.error_got_unexpected_error);
            }
            // limitExceeded is true only when the error is exactly RequestFailure.EXCEED, compared
            // by reference.
            viewModel.state.setValue(new PasswordScreenState.ErrorShown(message, result.error == VerificationSource.VerificationFailure.EXCEED));
        }
    }

    @Override
    public void onCleared() {
        disposables.dispose();
        // Releases the EnterPhoneAndPass component scope held by the application's components once
        // this view model is cleared.
        AppUtils.getComponents(AppUtils.application).resetComponent(AppComponents.ComponentScope.EnterPhoneAndPass);
    }

    /**
     * Actions that are none of the three known subclasses fall through without effect.
     */
    public final void handleAction(PasswordAction passwordAction) {
        if (passwordAction instanceof PasswordAction.PhoneInput) {
            this.phoneNumber = ((PasswordAction.PhoneInput) passwordAction).phone;
            SingleLiveEvent<PasswordScreenState> singleLiveEvent = this.state;
            // methods has no value until settings first emit, so an early PhoneInput publishes an
            // empty list rather than null.
            List<Settings.PasswordRequestMethod> methodList = this.methods.getValue();
            if (methodList == null) {
                methodList = EmptyList.INSTANCE;
            }
            singleLiveEvent.setValue(new PasswordScreenState.MethodsLoaded(methodList));
        } else if (passwordAction instanceof PasswordAction.Dismiss) {
            // Dismiss is reported to the screen as the Sent event, not Close.
            this.events.setValue(PasswordScreenEvent.Sent.INSTANCE);
        } else if (passwordAction instanceof PasswordAction.MethodSelected) {
            Settings.PasswordRequestMethod selectedMethod = ((PasswordAction.MethodSelected) passwordAction).method;
            switch (selectedMethod) {
                // An existing password needs no server request, so the screen goes straight to
                // password entry and isLoading is untouched.
                case ExistingPass: {
                    SingleLiveEvent<PasswordScreenEvent> singleLiveEvent2 = this.events;
                    String str = this.phoneNumber;
                    if (str == null) {
                        str = "";
                    }
                    singleLiveEvent2.setValue(new PasswordScreenEvent.ShowPassword(selectedMethod, str));
                    return;
                }
                case Sms: {
                    // Set before the request so the screen shows loading until
                    // handlePasswordResult resets it.
                    this.isLoading.setValue(true);
                    VerificationSource verificationSource = this.passwordRequestInteractor;
                    String str2 = this.phoneNumber;
                    if (str2 == null) {
                        str2 = "";
                    }
                    // Reference to handlePasswordResult bound to this view model
                    final class SmsResultCallback extends FunctionReferenceImpl implements Function1 {
                        /**
                         * Arity 1 and the view model as bound receiver, so invoke can forward the
                         * single result argument.
                         */
                        public SmsResultCallback(PasswordRequestViewModel viewModel) {
                            super(1, viewModel, PasswordRequestViewModel.class, "handlePasswordResult",
                                    "handlePasswordResult(Luptaxi/all/business_logic/enter_phone_and_pass_scope/password_request/PasswordRequestResult;)V",
                                    0);
                        }

                        @Override
                        public Object invoke(Object o) {
                            PasswordRequestResult result = (PasswordRequestResult) o;
                            Intrinsics.checkNotNullParameter(result, "p0");
                            // receiver is the view model passed to the constructor, which is why
                            // the static handler is given it explicitly.
                            PasswordRequestViewModel.handlePasswordResult((PasswordRequestViewModel) receiver, result);
                            return Unit.INSTANCE;
                        }
                    }
                    // Requests an SMS code for the stored phone, or for "" if no PhoneInput has
                    // arrived yet.
                    verificationSource.requestVerification(str2, VerificationSource.VerificationChannel.SMS, new SmsResultCallback(this));
                    return;
                }
                case Call: {
                    this.isLoading.setValue(true);
                    VerificationSource verificationSource2 = this.passwordRequestInteractor;
                    String str3 = this.phoneNumber;
                    if (str3 == null) {
                        str3 = "";
                    }
                    // Reference to handlePasswordResult bound to this view model
                    final class CallResultCallback extends FunctionReferenceImpl implements Function1 {
                        /**
                         * Same binding as the SMS callback; only the channel passed below differs.
                         */
                        public CallResultCallback(PasswordRequestViewModel viewModel) {
                            super(1, viewModel, PasswordRequestViewModel.class, "handlePasswordResult",
                                    "handlePasswordResult(Luptaxi/all/business_logic/enter_phone_and_pass_scope/password_request/PasswordRequestResult;)V",
                                    0);
                        }

                        @Override
                        public Object invoke(Object o) {
                            PasswordRequestResult result = (PasswordRequestResult) o;
                            Intrinsics.checkNotNullParameter(result, "p0");
                            PasswordRequestViewModel.handlePasswordResult((PasswordRequestViewModel) receiver, result);
                            return Unit.INSTANCE;
                        }
                    }
                    // Requests a verification call instead of an SMS. The result takes the same
                    // path through handlePasswordResult.
                    verificationSource2.requestVerification(str3, VerificationSource.VerificationChannel.CALL, new CallResultCallback(this));
                    return;
                }
                // Any other method leaves the state, the events and isLoading unchanged.
                default:
                    return;
            }
        }
    }

    /**
     * States are delivered through a SingleLiveEvent, so each one is pushed to the screen as a
     * single update.
     */
    public abstract static class PasswordScreenState {

        public static final class MethodsLoaded extends PasswordScreenState {
            public final List<Settings.PasswordRequestMethod> methods;

            public MethodsLoaded(List<? extends Settings.PasswordRequestMethod> list) {
                super(null);
                // Unchecked cast from the wildcard type. The caller's list object itself is
                // stored.
                this.methods = (List<Settings.PasswordRequestMethod>) list;
            }
        }

        public PasswordScreenState() {
        }

        /**
         * Subclasses call this with null. The marker only selects the constructor and is ignored.
         */
        public PasswordScreenState(DefaultConstructorMarker marker) {
        }

        public static final class ErrorShown extends PasswordScreenState {
            public final String message;
            /**
             * Set from handlePasswordResult when the failure was the EXCEED request error.
             */
            public final boolean limitExceeded;

            public ErrorShown(String str, boolean z) {
                super(null);
                Intrinsics.checkNotNullParameter(str, "message");
                this.message = str;
                this.limitExceeded = z;
            }
        }
    }

    public abstract static class PasswordScreenEvent {

        public static final class ShowPassword extends PasswordScreenEvent {
            public final Settings.PasswordRequestMethod selectedMethod;

            /**
             * Only the method is kept; the phone string passed here is not stored in this object.
             */
            public ShowPassword(Settings.PasswordRequestMethod passwordRequestMethod, String str) {
                super(null);
                Intrinsics.checkNotNullParameter(passwordRequestMethod, "selectedMethod");
                this.selectedMethod = passwordRequestMethod;
            }
        }

        public static final class Sent extends PasswordScreenEvent {
            public static final Sent INSTANCE = new Sent();

            public Sent() {
                super(null);
            }
        }

        public static final class Close extends PasswordScreenEvent {
            public static final Close INSTANCE = new Close();

            public Close() {
                super(null);
            }
        }

        public PasswordScreenEvent() {
        }

        public PasswordScreenEvent(DefaultConstructorMarker marker) {
        }
    }

    public abstract static class PasswordAction {

        public static final class PhoneInput extends PasswordAction {
            public final String phone;

            /**
             * phone may be null. handleAction stores it as is, and later reads fall back to "".
             */
            public PhoneInput(String str) {
                super(null);
                this.phone = str;
            }
        }

        public static final class Dismiss extends PasswordAction {
            public static final Dismiss INSTANCE = new Dismiss();

            public Dismiss() {
                super(null);
            }
        }

        public static final class MethodSelected extends PasswordAction {
            public final Settings.PasswordRequestMethod method;

            public MethodSelected(Settings.PasswordRequestMethod passwordRequestMethod) {
                super(null);
                this.method = passwordRequestMethod;
            }
        }

        /**
         * The only constructor, so every action subclass passes null through super(null).
         */
        public PasswordAction(DefaultConstructorMarker marker) {
        }
    }
}
