/*
 * Supplies the integer value of the ConfigInt held by GoogleServiceHolder2, through a single
 * shared instance.
 */
package unnamed;

public final class ConfigValueProvider implements Supplier {
  public static final Supplier instance;

  static {
    instance = new ConfigValueProvider();
  }

  @Override
  public final Object get() {
    final ContextHolder2 contextHolder = AnalyticsFlags.contextHolder;
    return ((ConfigInt) GoogleServiceHolder2.INSTANCE.get()).getValue();
  }
}
