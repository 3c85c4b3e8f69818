/*
 * Each b() call builds a fresh DateTimePickerViewModel over the repository given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScreenStateFactory2 extends Lambda implements Function0 {
    public final SettingsService repository;

    @Override
    public Object invoke() {
        return new DateTimePickerViewModel(this.repository);
    }

    public ScreenStateFactory2(SettingsService repository) {
        super(0);
        this.repository = repository;
    }
}
