/*
 * Read-only interface that exposes settings values as things to observe. A few values come as
 * LiveValue and most as ReadOnlyDriverList streams, typed by what they carry: flags, counts, text,
 * policies, configs, a geo point and string lists. Two direct getters return a default label and a
 * selected index. It declares only accessors, and nothing here changes a setting.
 */
package unnamed;

import java.util.List;

public interface SettingsService {
    /**
     * The LiveValue accessors are grouped first, and every observe method below returns a
     * ReadOnlyDriverList instead.
     */
    LiveValue<Boolean> liveChecked();

    LiveValue<Boolean> liveToggleOne();

    LiveValue<Boolean> liveVisible();

    LiveValue<String> liveMessage();

    LiveValue<Settings.MapProvider> liveDetails();

    /**
     * Order-creation policies arrive as a whole list per emission rather than one policy at a
     * time.
     */
    ReadOnlyDriverList<List<Settings.OrderCreationPolicy>> observeFilter();

    ReadOnlyDriverList<Settings.PreOrderConfig> observeMarker();

    ReadOnlyDriverList<Settings.RegulatorConfig> observeRoute();

    ReadOnlyDriverList<Settings.TravelGuide> observeRange();

    ReadOnlyDriverList<Settings.Currency> observeBadge();

    ReadOnlyDriverList<Settings.FirmType> observeStatus();

    ReadOnlyDriverList<Settings.PasswordRequestMethod> observeEntries();

    ReadOnlyDriverList<Boolean> observeToggleTwo();

    ReadOnlyDriverList<Boolean> observeEnabled();

    ReadOnlyDriverList<Boolean> observeEditable();

    ReadOnlyDriverList<Boolean> observeDismissable();

    ReadOnlyDriverList<Boolean> observeFocused();

    ReadOnlyDriverList<Boolean> observeVisible();

    ReadOnlyDriverList<Boolean> observeLoading();

    ReadOnlyDriverList<Boolean> observeRefreshing();

    ReadOnlyDriverList<Boolean> observeChecked();

    ReadOnlyDriverList<Boolean> observeSelected();

    ReadOnlyDriverList<Integer> observeLimit();

    ReadOnlyDriverList<Integer> observeCounter();

    ReadOnlyDriverList<Integer> observeSize();

    ReadOnlyDriverList<String> observeHeader();

    ReadOnlyDriverList<String> observeCaption();

    ReadOnlyDriverList<String> observeSubtitle();

    ReadOnlyDriverList<String> observeTitle();

    ReadOnlyDriverList<String> observeFooter();

    ReadOnlyDriverList<String> observeHint();

    ReadOnlyDriverList<String> observeNote();

    ReadOnlyDriverList<GeoPoint> observeResult();

    ReadOnlyDriverList<List<String>> observeItems();

    /**
     * Unlike the accessors above, these two return the current value directly rather than
     * something to observe.
     */
    String getDefaultLabel();

    int getSelectedIndex();

    /**
     * The current language tag; empty until the user has chosen one.
     */
    String getLanguage();
}
