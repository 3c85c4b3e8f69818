/*
 * What the voice input screen does with its recognizer's streams, where kind picks the stream:
 * 0, the state, told in the title (the title and the microphone start listening again while the
 * recognizer is idle); 1, a phrase heard, handed to the screen's result callback, after which the
 * screen closes; 2, a failure, told in the title, with the permission button shown when the
 * microphone is out of reach.
 */
package unnamed;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;
import telsanix.taxi711.R;

public final class VoiceInputConsumer implements Consumer<Object> {
    public final YandexLikeVoiceInputFragment fragment;
    public final int kind;

    public VoiceInputConsumer(YandexLikeVoiceInputFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        FragmentYandexLikeVoiceInputBinding binding = this.fragment.getBinding10();
        switch (this.kind) {
            case 0: {
                int title;
                switch (YandexLikeVoiceInputFragment.WhenMappings.$EnumSwitchMapping$0[((VoiceRecognizer.State) value).ordinal()]) {
                    case 2:
                        title = R.string.voice_input_preparing;
                        break;
                    case 3:
                        title = R.string.voice_input_listening;
                        binding.voiceInputRequestPermission.setVisibility(View.GONE);
                        break;
                    case 4:
                        title = R.string.voice_input_unavailable;
                        break;
                    default:
                        title = R.string.voice_input_tap_to_retry;
                }
                binding.voiceInputTitle.setText(title);
                View.OnClickListener retry = title == R.string.voice_input_tap_to_retry ? new VoiceInputClickListener(this.fragment, 0) : null;
                binding.voiceInputButton.setOnClickListener(retry);
                binding.voiceInputTitle.setOnClickListener(retry);
                return;
            }
            case 1: {
                if (this.fragment.resultCallback != null) {
                    this.fragment.resultCallback.invoke((String) value);
                }
                this.fragment.animateCardAndClose();
                return;
            }
            default: {
                switch (YandexLikeVoiceInputFragment.WhenMappings.$EnumSwitchMapping$1[((VoiceRecognizer.Failure) value).ordinal()]) {
                    case 1:
                        binding.voiceInputTitle.setText(R.string.voice_input_unrecognized);
                        return;
                    case 2:
                        binding.voiceInputTitle.setText(R.string.voice_input_no_microphone);
                        binding.voiceInputRequestPermission.setVisibility(View.VISIBLE);
                        binding.voiceInputRequestPermission.setOnClickListener(new VoiceInputClickListener(this.fragment, 2));
                        return;
                    default:
                        binding.voiceInputTitle.setText(R.string.voice_input_unable_to_start);
                }
            }
        }
    }
}
