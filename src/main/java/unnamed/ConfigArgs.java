/*
 * Declares two constructors taking cache settings; neither body, as shown, stores any of its
 * arguments.
 */
package unnamed;

public class ConfigArgs {

  public ConfigArgs(
      String cacheName,
      String title,
      String description,
      String category,
      String source,
      String tag,
      boolean enabled,
      int capacity,
      int ttlSeconds
  ) {
  }

  public ConfigArgs(
      String cacheName,
      String title,
      String description,
      String category,
      boolean enabled
  ) {
  }
}
