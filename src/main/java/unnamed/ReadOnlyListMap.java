/*
 * A SmallSortedMap that, when frozen, wraps the list value of every repeated field in an
 * unmodifiable list, so callers cannot change those lists afterwards.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * SmallSortedMap, который при заморозке делает списки значений повторяющихся полей неизменяемыми.
 */
public final class ReadOnlyListMap extends SmallSortedMap {

    public ReadOnlyListMap(int arraySize) {
        super(arraySize, null);
    }

    @Override
    public final void makeImmutable() {
        // The wrapping runs only on the first freeze; once isImmutable is set, later calls skip
        // it.
        if (!isImmutable) {
            for (int index = 0; index < getNumArrayEntries(); index++) {
                Map.Entry entry = getArrayEntryAt(index);
                if (((FieldDescriptor) entry.getKey()).isRepeated()) {
                    // A repeated field's value must be a List, or this cast fails; non-repeated
                    // values are left as they are.
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }

            // Overflow entries get the same treatment as the array entries.
            for (Map.Entry entry : getOverflowEntries()) {
                if (((FieldDescriptor) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }

        // The base freeze always runs, after the wrapping.
        super.makeImmutable();
    }
}
