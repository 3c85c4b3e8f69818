/*
 * Thin array helpers: null-checked wrappers over System.arraycopy, Arrays.asList and Arrays.fill,
 * a defaults-applying variant of copyInto, and a single-element accessor for char arrays. Each
 * wrapper checks its array arguments with Intrinsics before delegating, so a null array fails
 * there instead of inside the JDK call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

public class ArrayUtils {

    public static final <T> int lastIndex(T[] $this$lastIndex) {
        Intrinsics.checkNotNullParameter($this$lastIndex, "$this$lastIndex");
        // An empty array yields -1, so a loop up to this index runs zero times.
        return $this$lastIndex.length - 1;
    }

    public static final <T> List<T> asList(T[] $this$asList) {
        Intrinsics.checkNotNullParameter($this$asList, "$this$asList");
        // Arrays.asList returns a fixed-size view backed by the array: writes show through both
        // ways, and add or remove throws.
        List<T> list = Arrays.asList($this$asList);
        Intrinsics.checkNotNullExpressionValue(list, "ArraysUtilJVM.asList(this)");
        return list;
    }

    public static final <T> T[] copyInto(T[] $this$copyInto, T[] destination, int destinationOffset, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter($this$copyInto, "$this$copyInto");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Copies endIndex - startIndex elements; e.g. start 2, end 5, offset 0 copies array[2..4]
        // into destination[0..2]. A negative length or an out-of-range bound throws from
        // arraycopy.
        System.arraycopy($this$copyInto, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    // Bits in mask select the default value for the offset, start and end arguments
    public static Object[] copyInto$default(Object[] array, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        // With mask 14 all three defaults apply, copying the whole array to the start of
        // destination.
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = array.length;
        }
        return copyInto(array, destination, destinationOffset, startIndex, endIndex);
    }

    public static final <T> void fill(T[] $this$fill, T element, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter($this$fill, "$this$fill");
        // fromIndex is inclusive and toIndex exclusive.
        Arrays.fill($this$fill, fromIndex, toIndex, element);
    }

    public static final char single(char[] array) {
        int len = array.length;
        // Empty input throws NoSuchElementException, two or more elements throw
        // IllegalArgumentException, and only length 1 returns a value.
        if (len == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (len != 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        }
        return array[0];
    }
}
