/*
 * The voice input's recognizer, as the voice input screen (YandexLikeVoiceInputFragment) uses it:
 * start() has the app's SpeechRecognizer (created by CoreInitializer, its listener
 * SpeechRecognitionManager) listen in the app's language; what it is doing, what it heard and why
 * it failed come as three streams. SpeechRecognitionManager hands the recognizer's callbacks here.
 * One instance, Holder.instance.
 */
package unnamed;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class VoiceRecognizer {
    public static final Holder HOLDER = new Holder();

    public enum State {
        NotWorking, Preparing, Recognizing, Unavailable
    }

    public enum Failure {
        Unrecognized, MicrophoneNotAvailable, UnableToStart
    }

    public static final class Holder {
        public static final VoiceRecognizer instance = new VoiceRecognizer();
    }

    private final BehaviorSubject<State> state = BehaviorSubject.createDefault(State.NotWorking);
    private final PublishSubject<String> results = PublishSubject.create();
    private final PublishSubject<Failure> errors = PublishSubject.create();

    /** Starts listening; without a recognizer (CoreInitializer did not run) the input is unavailable. */
    public void start() {
        SpeechRecognizer recognizer = SpeechRecognitionManager.speechRecognizer;
        if (recognizer == null) {
            this.state.onNext(State.Unavailable);
            return;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        if (SpeechRecognitionManager.locale != null) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, SpeechRecognitionManager.locale.toLanguageTag());
        }
        this.state.onNext(State.Preparing);
        recognizer.startListening(intent);
    }

    /** Stops listening, dropping what was heard so far. */
    public void release() {
        SpeechRecognizer recognizer = SpeechRecognitionManager.speechRecognizer;
        if (recognizer != null) {
            recognizer.cancel();
        }
        this.state.onNext(State.NotWorking);
    }

    public Observable<State> observeState() {
        return this.state.hide();
    }

    public Observable<String> observeResults() {
        return this.results.hide();
    }

    public Observable<Failure> observeErrors() {
        return this.errors.hide();
    }

    void onReady() {
        this.state.onNext(State.Recognizing);
    }

    void onHeard(String text) {
        this.state.onNext(State.NotWorking);
        this.results.onNext(text);
    }

    /** A SpeechRecognizer error code: nothing heard or matched, no microphone (or no right to it), else no start. */
    void onFailed(int error) {
        this.state.onNext(State.NotWorking);
        switch (error) {
            case SpeechRecognizer.ERROR_NO_MATCH:
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                this.errors.onNext(Failure.Unrecognized);
                return;
            case SpeechRecognizer.ERROR_AUDIO:
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                this.errors.onNext(Failure.MicrophoneNotAvailable);
                return;
            default:
                this.errors.onNext(Failure.UnableToStart);
        }
    }
}
