/*
 * The settings screen's store, built by ServiceProvider (mode 0) over the settings service and
 * handed to SettingsViewModelFactoryProvider. It keeps the settings service for the screen.
 */
package unnamed;

public final class RegistrationServiceImpl {
    public final SettingsService settingsService;

    public RegistrationServiceImpl(SettingsService settingsService) {
        this.settingsService = settingsService;
    }
}
