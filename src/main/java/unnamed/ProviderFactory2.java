/*
 * Zero-argument factory that builds a new CarOptionsViewModel2 from the captured settings service,
 * order service and options source on each call, so no instance is shared between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory2 extends Lambda implements Function0 {
    public final NewOrderService mapper;
    public final OptionsSource logger;
    public final SettingsService settings;

    @Override
    public Object invoke() {
        return new CarOptionsViewModel2(settings, mapper, logger);
    }

    public ProviderFactory2(SettingsService settings, NewOrderService mapper, OptionsSource logger) {
        super(0);
        this.settings = settings;
        this.mapper = mapper;
        this.logger = logger;
    }
}
