/*
 * Declares only a public no-argument constructor and no fields.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.HashMap;

public class CollectionHolder
{
    public CollectionHolder() {
        new SparseIntArray();
        new HashMap<>();
    }
}
