/*
 * The options service (OptionsSource) over the options repository: the screens read the options
 * the repository holds, as they change.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class OptionsServiceImpl implements OptionsSource {
    private final OptionsRepository optionsRepository;
    private final SettingsService settingsService;

    public OptionsServiceImpl(OptionsRepository optionsRepository, SettingsService settingsService) {
        this.optionsRepository = optionsRepository;
        this.settingsService = settingsService;
    }

    @Override
    public ReadOnlyDriverList<List<OrderOption>> getOptions() {
        return this.optionsRepository.getOptions();
    }

    /**
     * Drops the options held so far, so the screens wait for them to be learned afresh.
     */
    public void reload() {
        this.optionsRepository.getOptions().set(Collections.emptyList());
    }
}
