/*
 * The switches of the preferences screen, told apart by kind: 0 "no calls from the driver" sends
 * the call preference to the server, 1 "confirm order creation" and 3 "zoom buttons" set the
 * matching setting, 2 "system font size" drops the chosen text size (checked) or applies the size
 * the slider shows, and shows the slider only while a custom size is in use.
 */
package unnamed;

import com.suke.widget.SwitchButton;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PreferenceSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final PreferencesFragment fragment;
    public final int kind;

    public PreferenceSwitchListener(PreferencesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                PreferencesInteractor preferences = this.fragment.secondaryFeaturesViewModel.preferences;
                boolean enabled = !isChecked;
                preferences.cached = enabled;
                BuildersKt.launch(preferences.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new CallPreferenceClient().setCallPreference(enabled, (Continuation) continuation));
                break;
            }
            case 1:
                this.fragment.getSettingsService().getConfirmOrderCreate().set(isChecked);
                break;
            case 2: {
                TextSizeChanger changer = TextSizeChanger.Companion.instance;
                if (changer == null) {
                    throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
                }
                int index = (int) this.fragment.getBinding().useCustomFontSizeSlider.getValue();
                if (isChecked) {
                    // Drops the stored size: the system's size (L, unshifted) applies again.
                    changer.setVisible(true);
                } else {
                    changer.setUnit(TextSize.values()[index]);
                }
                AppUtilsKt.setVisible(this.fragment.getBinding().useCustomFontSize, !isChecked);
                break;
            }
            default:
                this.fragment.getSettingsService().enableZoomButtons().set(isChecked);
                break;
        }
    }
}
