/*
 * Supplies the boxed constant 4 through a lazily created shared instance.
 */
package unnamed;

import java.util.List;

public final class ConstantFourSupplier implements ValueHolder {

  /**
   * Java creates INSTANCE only when Holder is first accessed.
   */
  public static final class Holder {
    public static final ConstantFourSupplier INSTANCE;

    static {
      INSTANCE = new ConstantFourSupplier();
    }
  }

  /**
   * Always returns the boxed Integer 4, whatever the registry holds.
   */
  @Override
  public Object get() {
    // Reads the migration registry so that it is initialised.
    final List<MigrationRegistry.Migration> migrations = MigrationRegistry.MIGRATIONS;
    return 4;
  }
}
