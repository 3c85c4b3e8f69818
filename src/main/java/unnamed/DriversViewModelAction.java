/*
 * Factory lambda that creates a new DriversViewModel from the drivers and settings services on
 * every invoke, so no instance is shared between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DriversViewModelAction extends Lambda implements Function0 {
  public final DriversService $context;
  public final SettingsService $repository;

  public DriversViewModelAction(DriversService driversService, SettingsService settingsService) {
    super(0);
    this.$context = driversService;
    this.$repository = settingsService;
  }

  @Override
  public Object invoke() {
    return new OrderRatingViewModel(this.$context, this.$repository);
  }
}
