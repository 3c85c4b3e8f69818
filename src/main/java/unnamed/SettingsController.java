/*
 * The view-model factory of the screens that read only the settings (the graph's "about" slot):
 * it builds the asked view model through its constructor that takes the SettingsService.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SettingsController implements ViewModelProvider.Factory {
    public final SettingsService settingsService;

    public SettingsController(SettingsService settingsService) {
        this.settingsService = settingsService;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getConstructor(SettingsService.class).newInstance(this.settingsService);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown view model " + modelClass.getName() + ": it does not take the settings service", e);
        }
    }
}
