/*
 * Each get builds a new SettingsController from the service that settingsProvider supplies.
 * getClass throws on a null module, and the parameter check throws on a null service, both before
 * anything is constructed.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsControllerProviderFactory implements ValueHolder {
	public final SettingsModule module;
	public final ValueHolder<SettingsService> settingsProvider;

	public SettingsControllerProviderFactory(SettingsModule settingsModule, ValueHolder<SettingsService> settingsProvider) {
		this.module = settingsModule;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public Object get() {
		SettingsModule module = this.module;
		SettingsService settingsService = this.settingsProvider.get();
		module.getClass();
		Intrinsics.checkNotNullParameter(settingsService, "settingsService");
		return Objects.requireNonNull(new SettingsController(settingsService), "Cannot return null from a non-@Nullable @Provides method");
	}
}
