/*
 * Drives the password step of phone verification. handleAction takes UI commands. A submitted
 * password raises progressState and is handed to HandlePasswordContinuation. An SMS or call
 * request marks actionState busy for that channel and asks passwordRequestInteractor for a code,
 * routing the reply to handlePasswordRequestResult. That handler clears the busy flag, then either
 * stores the confirmed channel in requestMethod or posts a failure Result with a retry Action to
 * resultEvents. updateState builds the EnterPasswordModel in uiState from requestMethod, phone and
 * a time value.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.EnumSet;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import telsanix.taxi711.R;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class PasswordRequestViewModel2 extends ViewModel {

    public final VerificationSource passwordRequestInteractor;
    public final AccountRepository accountService;
    public final ResourceManager resourcesManager;
    public final SettingsService settingsService;

    /**
     * Starts empty and is used unchanged both in every verification request and in the prompt
     * text.
     */
    public String phone = "";
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Declared before uiState, so the initial model is built with this same empty set instance
     * rather than null.
     */
    public Set<PasswordRequestAction> allowedActions = EnumSet.noneOf(PasswordRequestAction.class);

    /**
     * Initial model: empty texts, time 0, both flags false, and the allowedActions set.
     */
    public final MutableLiveData<EnterPasswordModel> uiState = new MutableLiveData<>(
            new EnterPasswordModel(
                "",
                    0,
                    false,
                    false,
                    allowedActions,
                    "",
                    ""
            )
    );

    /**
     * Starts idle for Sms. Each request flips this to true for its channel, and the result handler
     * sets false for the channel named in the reply.
     */
    public final MutableLiveData<EnterPasswordProgress> actionState = new MutableLiveData<>(new EnterPasswordProgress(false, PasswordRequestAction.Sms));
    public final MutableLiveData<Boolean> progressState = new MutableLiveData<>(false);
    public final SingleLiveEvent<Result> resultEvents = new SingleLiveEvent<>();

    public final Observer<Integer> smsCountObserver;
    public final Observer<Integer> callCountObserver;

    /**
     * Null until assigned. updateState treats null like an unknown method: an empty prompt and the
     * fallback button labels.
     */
    public Settings.PasswordRequestMethod requestMethod;
    public boolean flag;

    public PasswordRequestViewModel2(VerificationSource passwordRequestInteractor, AccountRepository accountService, ResourceManager resourcesManager, SettingsService settingsService) {
        super();

        this.passwordRequestInteractor = passwordRequestInteractor;
        this.accountService = accountService;
        this.resourcesManager = resourcesManager;
        this.settingsService = settingsService;

        // Indices 0 and 1 select the SwitchObserver variant. The instances are kept in fields
        // because onCleared must hand back exactly these objects.
        this.smsCountObserver = new SwitchObserver(this, 0);
        this.callCountObserver = new SwitchObserver(this, 1);

        // The countdown source gets callCountObserver and the attempts source gets
        // smsCountObserver. onCleared repeats the same pairings with removeObserver, so a change on one side
        // needs the matching change on the other.
        passwordRequestInteractor.getCountdown().observeForever(this.callCountObserver);
        passwordRequestInteractor.getAttempts().observeForever(smsCountObserver);
    }

    @Override
    public void onCleared() {
        passwordRequestInteractor.getCountdown().removeObserver(callCountObserver);
        passwordRequestInteractor.getAttempts().removeObserver(smsCountObserver);
    }

    public enum PasswordRequestAction {
        Sms,
        Call,
        PasswordDoesNotGet
    }

    public static abstract class Action {
        public Action(DefaultConstructorMarker marker) {
        }

        public static final class SubmitPassword extends Action {
            public final String pass;

            public SubmitPassword(String pass) {
                super(null);
                Intrinsics.checkNotNullParameter(pass, "pass");
                this.pass = pass;
            }
        }

        /**
         * Stateless singletons, reused both as UI commands and as the retry action attached to a
         * failure Result.
         */
        public static final class SendSmsAction extends Action {
            public static final SendSmsAction INSTANCE = new SendSmsAction();

            public SendSmsAction() {
                super(null);
            }
        }

        public static final class RequestCallAction extends Action {
            public static final RequestCallAction INSTANCE = new RequestCallAction();

            public RequestCallAction() {
                super(null);
            }
        }
    }

    public static abstract class Result {
        public Result() {
        }

        public Result(DefaultConstructorMarker marker) {
        }

        public static final class Cancelled extends Result {
            public static final Cancelled INSTANCE = new Cancelled();

            public Cancelled() {
                super(null);
            }
        }

        /**
         * The password was accepted and the account is signed in; the screen waits for the next step.
         */
        public static final class Loading extends Result {
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super(null);
            }
        }

        /**
         * The password was refused: the text to show and the SubmitPassword action that retries it.
         */
        public static final class Error extends Result {
            public final String message;
            public final Action action;

            public Error(String message, Action action) {
                super(null);
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
                this.action = action;
            }
        }

        /**
         * Carries the text to show and the Action that would repeat the request. The action is
         * stored without any check.
         */
        public static final class SmsFailed extends Result {
            public final String message;
            public final Action action;

            public SmsFailed(String message, Action action) {
                super(null);
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
                this.action = action;
            }
        }

        public static final class CallFailed extends Result {
            public final String message;
            public final Action action;

            public CallFailed(String message, Action action) {
                super(null);
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
                this.action = action;
            }
        }
    }


    /**
     * ExistingPass forces time to 0, so its timer never shows. The two flags are time > 0 and
     * (time <= 0 and not ExistingPass), so they are never both true. For example, Sms with time 45
     * gives the SMS prompt with the phone, 45, true, false. At time 0 the flags become false,
     * true. ExistingPass with time 45 gives the own-password prompt, 0, false, false.
     */
    public final void updateState(int time) {
        if (requestMethod == Settings.PasswordRequestMethod.ExistingPass) time = 0;
        EnterPasswordModel it = new EnterPasswordModel(
                requestMethod == Settings.PasswordRequestMethod.Sms
                        ? resourcesManager.getString(R.string.register_enter_password_from_sms, phone)
                        : requestMethod == Settings.PasswordRequestMethod.Call
                        ? resourcesManager.getString(R.string.register_wait_for_call_password_screen, phone)
                        : requestMethod == Settings.PasswordRequestMethod.ExistingPass
                        ? resourcesManager.getString(R.string.register_enter_your_pass)
                        : "",

                time,

                time > 0,

                time <= 0 && requestMethod != Settings.PasswordRequestMethod.ExistingPass,

                allowedActions,

                resourcesManager.getString(
                        requestMethod == Settings.PasswordRequestMethod.Sms
                        ? R.string.register_one_more_sms : R.string.register_try_to_send_sms),

                resourcesManager.getString(requestMethod == Settings.PasswordRequestMethod.Call
                        ? R.string.register_one_more_call : R.string.hear_pass)
        );
        // The SMS label is "one more SMS" only when the method is Sms; any other method gets the
        // "try to send SMS" text. The call label follows the same rule for Call.
        uiState.postValue(it);
    }

    /**
     * A null or unmatched Action fails every instanceof test and is ignored.
     */
    public final void handleAction(Action a) {
        Intrinsics.checkNotNullParameter(a, "a");
        if (a instanceof Action.SubmitPassword) {
            String pass = ((Action.SubmitPassword) a).pass;
            // Progress is raised before the coroutine is handed off. Nothing in this method sets
            // it back to false.
            progressState.postValue(true);
            // The work runs in the view model scope, so it is tied to this view model's lifetime.
            // The password travels inside HandlePasswordContinuation.
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(this),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> new HandlePasswordContinuation(this, pass).invoke(continuation)
            );
        } else if (a instanceof Action.RequestCallAction) {
            actionState.postValue(new EnterPasswordProgress(true, PasswordRequestAction.Call));

            // This local function-reference class forwards the interactor's result to the static
            // handler, with this view model as receiver. The SMS branch declares an identical one.
            class CallResultHandler extends FunctionReferenceImpl implements Function1 {
                CallResultHandler(PasswordRequestViewModel2 viewModel) {
                    super(1, viewModel, PasswordRequestViewModel2.class, "handlePasswordRequestResult", "handlePasswordRequestResult(Luptaxi/all/business_logic/enter_phone_and_pass_scope/password_request/PasswordRequestResult;)V", 0);
                }

                @Override
                public Object invoke(Object o) {
                    PasswordRequestResult result = (PasswordRequestResult) o;
                    Intrinsics.checkNotNullParameter(result, "p0");
                    handlePasswordRequestResult((PasswordRequestViewModel2) this.receiver, result);
                    return Unit.INSTANCE;
                }
            }

            // The result carries the channel actually used. The handler relies on that channel,
            // not on this branch, to decide which busy flag to clear.
            passwordRequestInteractor.requestVerification(phone, VerificationSource.VerificationChannel.CALL, new CallResultHandler(this));
        } else if (a instanceof Action.SendSmsAction) {
            actionState.postValue(new EnterPasswordProgress(true, PasswordRequestAction.Sms));

            class SmsResultHandler extends FunctionReferenceImpl implements Function1 {
                SmsResultHandler(PasswordRequestViewModel2 viewModel) {
                    super(1, viewModel, PasswordRequestViewModel2.class, "handlePasswordRequestResult", "handlePasswordRequestResult(Luptaxi/all/business_logic/enter_phone_and_pass_scope/password_request/PasswordRequestResult;)V", 0);
                }

                @Override
                public Object invoke(Object o) {
                    PasswordRequestResult result = (PasswordRequestResult) o;
                    Intrinsics.checkNotNullParameter(result, "p0");
                    handlePasswordRequestResult((PasswordRequestViewModel2) this.receiver, result);
                    return Unit.INSTANCE;
                }
            }

            passwordRequestInteractor.requestVerification(phone, VerificationSource.VerificationChannel.SMS, new SmsResultHandler(this));
        }
    }

    /**
     * Static so the function-reference handlers can call it with the view model as an explicit
     * argument.
     */
    public static final void handlePasswordRequestResult(PasswordRequestViewModel2 passwordRequestViewModel, PasswordRequestResult passwordRequestResult) {
        PasswordRequestAction progressAction;
        // Only SMS and CALL are mapped. Any other channel throws here, before actionState is
        // touched.
        switch (passwordRequestResult.channel) {
            case SMS:
                progressAction = PasswordRequestAction.Sms;
                break;
            case CALL:
                progressAction = PasswordRequestAction.Call;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        passwordRequestViewModel.actionState.postValue(new EnterPasswordProgress(false, progressAction));

        // On success the converted method becomes requestMethod. uiState is not rebuilt here; that
        // waits until updateState next runs.
        Settings.PasswordRequestMethod method = TrackingMappingsKt.toTrackingType(passwordRequestResult.channel);
        if (passwordRequestResult.isSuccess) {
            passwordRequestViewModel.requestMethod = method;
        } else {
            // Message precedence is: non-empty server text, then describeError for a ServerError,
            // then the generic unexpected-error string. For example, an empty message with a
            // ServerError gives describeError's text, while an empty message with any other error
            // gives the generic string.
            String message = passwordRequestResult.message.length() > 0 ? passwordRequestResult.message : passwordRequestResult.error instanceof ErrorType.BadRequest ? ((ErrorType.BadRequest) passwordRequestResult.error).getMessage() : passwordRequestViewModel.resourcesManager.getString(R.string.error_got_unexpected_error);
            SingleLiveEvent<Result> resultEvents = passwordRequestViewModel.resultEvents;

            Action action;

            // This maps back to the Action that repeats the request. Any method other than Call or
            // Sms throws after actionState has already been cleared.
            switch (method) {
                case Call:
                    action = Action.RequestCallAction.INSTANCE;
                    break;
                case Sms:
                    action = Action.SendSmsAction.INSTANCE;
                    break;
                default:
                    throw new RuntimeException("Invalid using of action converter");
            }
            // The failure is posted as Result.CallFailed whichever channel failed, carrying the
            // chosen message and retry action.
            resultEvents.postValue(new Result.CallFailed(message, action));
        }
    }
}
