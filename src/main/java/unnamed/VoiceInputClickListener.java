/*
 * Clicks of the voice input screen, where kind picks the view: 0, the title or the microphone,
 * starts listening again; 1, the dimmed root around the card, closes the screen; 2, the microphone
 * permission button, asks for the permission, after which the screen starts listening.
 */
package unnamed;

import android.Manifest;
import android.view.View;

public final class VoiceInputClickListener implements View.OnClickListener {
    public final YandexLikeVoiceInputFragment fragment;
    public final int kind;

    public VoiceInputClickListener(YandexLikeVoiceInputFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.viewModel.start();
                return;
            case 1:
                this.fragment.animateCardAndClose();
                return;
            default:
                this.fragment.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, YandexLikeVoiceInputFragment.permissionRequestCode);
        }
    }
}
