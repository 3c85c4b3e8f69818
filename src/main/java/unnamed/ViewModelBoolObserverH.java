/*
 * A holder that loads its data again when the settings it depends on change (the entrances
 * service reloads its list that way); LastRidesObserver's first kind calls reload on it.
 */
package unnamed;

public interface ViewModelBoolObserverH {
    void reload();
}
