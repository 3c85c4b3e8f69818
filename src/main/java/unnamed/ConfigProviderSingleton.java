/*
 * Shared instance whose getValue calls create() on the holder each time and returns that Config's
 * value.
 */
package unnamed;

public final class ConfigProviderSingleton implements ValueProvider2 {
   public static final ValueProvider2 INSTANCE = new ConfigProviderSingleton();

   @Override
   public final Object getValue() {
      ContextHolder2 flags = AnalyticsFlags.INSTANCE;
      return ((Config)GoogleServiceHolder2.INSTANCE.create()).getValue();
   }
}
