/*
 * Keeps loader entries in registration order and finds a loader for a data class by scanning them
 * under the instance lock.
 */
package unnamed;

import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds {@link Loader}s registered for data classes.
 */
public class LoaderRegistry {
  public final List<RegistryEntry<?>> entries = new ArrayList<>();

  @SuppressWarnings("unchecked")
  public synchronized <Z> Loader<Z> findLoader(Class<Z> dataClass) {
    for (int i = 0, size = entries.size(); i < size; i++) {
      RegistryEntry<?> entry = entries.get(i);
      // The first entry whose class is the queried class or one of its supertypes wins, so an
      // early broad entry shadows later specific ones. The method returns null when nothing
      // matches.
      if (entry.dataClass.isAssignableFrom(dataClass)) {
        return (Loader<Z>) entry.loader;
      }
    }
    return null;
  }

  public static final class RegistryEntry<T> {
    public final Class<T> dataClass;
    public final Loader<T> loader;

    public RegistryEntry(Class<T> dataClass, Loader<T> loader) {
      this.dataClass = dataClass;
      this.loader = loader;
    }
  }
}
