/*
 * Orders annotations by sortOrder, highest first, and bases equality and hashing on sortOrder
 * alone.
 */
package unnamed;

@Deprecated
public abstract class SortableAnnotation implements Comparable {
    public com.mapbox.mapboxsdk.maps.MapboxMap map;
    public long sortOrder = -1;

    // Higher sort order comes first.
    @Override
    public int compareTo(Object obj) {
        // Example: this 5 against other 2 returns -1, placing this first; equal orders return 0.
        SortableAnnotation sortableAnnotation = (SortableAnnotation) obj;
        long j = this.sortOrder;
        long j2 = sortableAnnotation.sortOrder;
        if (j < j2) {
            return 1;
        }
        return j > j2 ? -1 : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two distinct annotations with the same sortOrder are equal, matching compareTo returning
        // 0.
        return obj != null && (obj instanceof SortableAnnotation) && this.sortOrder == ((SortableAnnotation) obj).sortOrder;
    }

    @Override
    public int hashCode() {
        long j = this.sortOrder;
        // Folds the 64-bit value into an int the same way Long.hashCode does.
        return (int) (j ^ (j >>> 32));
    }
}
