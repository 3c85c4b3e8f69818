/*
 * Holds two shared static objects, an iterator and an EmptyIterable, created once when the class
 * loads.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterators {
   public static final Iterator<Object> emptyIterator;
   public static final Iterable<Object> emptyIterable;

   static {
      emptyIterator = new com.google.android.gms.internal.measurement.x0();
      emptyIterable = new EmptyIterable();
   }
}
