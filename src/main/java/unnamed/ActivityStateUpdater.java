/*
 * Handles a chosen map provider for AuthorizedActivity. It stores the provider in settings, shows
 * the map type chooser, applies a map config rebuilt from those settings and refreshes text
 * colours. The config is built only after the new provider is stored, so it reflects the choice.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActivityStateUpdater
		extends Lambda
		implements Function1 {
	
	public ActivityStateUpdater(AuthorizedActivity clazz) {
		super(1);
		this.activity = clazz;
	}
	
	@Override
	public Object invoke(Object value) {
		var provider = (Settings.MapProvider) value;
		Intrinsics.checkNotNullParameter(provider, "it");
		activity
				.getSettingsService()
				.getPreferredMap()
				.set(provider);
		activity.showMapTypeButton();
		activity
				.getMapController()
				.setMapType(FragmentUtils.getMapType(activity.getSettingsService()));
		activity.updateFirstPointColors();
		return Unit.INSTANCE;
	}
	
	public final AuthorizedActivity activity;
}
