/*
 * Yes-action of the "confirm order creation" alert on the main screen: a ticked "don't ask
 * anymore" box turns the confirmation setting off, and the order then goes ahead (Confirm tells
 * the main view model the user acknowledged it and creates the order).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class ConfirmCallback implements Function1<YandexLikeAlertFragment.AlertData, Unit> {
    public final SettingsService settings;
    public final AuthorizedActivity activity;

    public ConfirmCallback(SettingsService settings, AuthorizedActivity activity) {
        this.settings = settings;
        this.activity = activity;
    }

    @Override
    public Unit invoke(YandexLikeAlertFragment.AlertData data) {
        if (data.checkboxSelected) {
            this.settings.getConfirmOrderCreate().set(false);
        }
        this.activity.getMainViewModel().handleAction(MainViewModel.ScreenAction.Confirm.INSTANCE);
        return Unit.INSTANCE;
    }
}
