/*
 * App-wide speech recognition listener. CoreInitializer creates the SpeechRecognizer for the
 * Application at process start, records the current locale and registers this listener; the
 * callbacks keep whether recognition is running and the best match of the last result, and hand
 * them to the voice input's VoiceRecognizer.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.Locale;

public final class SpeechRecognitionManager implements RecognitionListener {
    public static final SpeechRecognitionManager INSTANCE = new SpeechRecognitionManager();

    public static Application application;

    public static SpeechRecognizer speechRecognizer;

    public static Locale locale;

    public static boolean listening;

    public static String lastResult;

    @Override
    public void onReadyForSpeech(Bundle params) {
        listening = true;
        VoiceRecognizer.Holder.instance.onReady();
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        listening = false;
    }

    @Override
    public void onError(int error) {
        listening = false;
        VoiceRecognizer.Holder.instance.onFailed(error);
    }

    @Override
    public void onResults(Bundle results) {
        listening = false;
        ArrayList<String> matches = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (matches != null && !matches.isEmpty()) {
            lastResult = matches.get(0);
            VoiceRecognizer.Holder.instance.onHeard(lastResult);
        } else {
            VoiceRecognizer.Holder.instance.onFailed(SpeechRecognizer.ERROR_NO_MATCH);
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
