/*
 * Holds the views of the voice input screen (fragment_yandex_like_voice_input): the dimmed root,
 * the microphone button, the microphone permission button, the title that tells what the
 * recognizer is doing, and the card that holds them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentYandexLikeVoiceInputBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView voiceInputButton;
    public final MaterialButton voiceInputRequestPermission;
    public final TextView voiceInputTitle;
    public final FrameLayout rootView;
    public final CardView yandexVoiceCardView;

    public FragmentYandexLikeVoiceInputBinding(FrameLayout root, ImageView voiceInputButton, MaterialButton voiceInputRequestPermission, TextView voiceInputTitle, FrameLayout rootView, CardView yandexVoiceCardView) {
        this.root = root;
        this.voiceInputButton = voiceInputButton;
        this.voiceInputRequestPermission = voiceInputRequestPermission;
        this.voiceInputTitle = voiceInputTitle;
        this.rootView = rootView;
        this.yandexVoiceCardView = yandexVoiceCardView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
