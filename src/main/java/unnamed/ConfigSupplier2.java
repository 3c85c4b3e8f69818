/*
 * Shared singleton provider; each getValue call reads FlagHolder.SUPPLIER anew and returns that
 * FlagValues object's value.
 */
package unnamed;

public final class ConfigSupplier2 implements ValueProvider2 {
  public static final ValueProvider2 INSTANCE = new ConfigSupplier2();

  @Override
  public final Object getValue() {
    // Reading the field makes sure FlagDefaults is initialised first
    FlagRegistry registry = FlagDefaults.REGISTRY;
    return ((FlagValues) FlagHolder.SUPPLIER.get()).value();
  }
}
