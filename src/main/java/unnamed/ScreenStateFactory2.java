/*
 * Each b() call builds a fresh DateTimePickerViewModel over the repository given at construction.
 */
package unnamed;

public final class ScreenStateFactory2 extends b31 implements gp0 {
    public final SettingsService repository;

    @Override
    public Object b() {
        return new DateTimePickerViewModel(this.repository);
    }

    public ScreenStateFactory2(SettingsService repository) {
        super(0);
        this.repository = repository;
    }
}
