/*
 * Builds exact-size object arrays from a collection without trusting its reported size, for both
 * the plain and the caller-supplied-array forms of Collection.toArray. Both methods share one fill
 * loop: they start at the reported size, grow by half again when more elements arrive, and shrink
 * or null-terminate when fewer arrive. EMPTY is the shared zero-length result.
 */
@file:JvmName("CollectionToArrayKt")

package unnamed

import java.lang.reflect.Array as ReflectArray

    /**
     * Shared zero-length result, so empty collections never allocate.
     */
    @JvmField
    val EMPTY: Array<Any?> = emptyArray()

    // Copies the collection into a new array of exactly its element count, growing if the collection yields more elements than its size reported.
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return EMPTY

        val it = collection.iterator()
        // Checked as well as size, because a concurrently changing collection can report elements
        // yet yield none.
        if (!it.hasNext()) return EMPTY

        var a: Array<Any?> = arrayOfNulls(size)
        var i = 0
        while (true) {
            a[i++] = it.next()
            if (i >= a.size) {
                if (!it.hasNext()) return a
                // Grow by half again, capped at Int.MAX_VALUE - 2
                val newCapacity = (i * 3 + 1) ushr 1
                // If the multiply wraps so newCapacity is not larger than i, the array jumps to
                // Int.MAX_VALUE - 2; at that limit it throws OutOfMemoryError.
                a = a.copyOf(if (newCapacity > i) newCapacity else if (i < (Int.MAX_VALUE - 2)) Int.MAX_VALUE - 2 else throw OutOfMemoryError())
            } else {
                // Fewer elements than reported: trim, e.g. size 5 with 3 yielded gives copyOf(3).
                if (!it.hasNext()) return a.copyOf(i)
            }
        }
    }

    // Same contract as Collection.toArray(T[]): reuses the given array when it is large enough and marks the end with null.
    fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // Empty result still marks index 0 as the end, as Collection.toArray(T[]) does.
            if (array.isNotEmpty()) array[0] = null
            return array
        }

        val it = collection.iterator()
        if (!it.hasNext()) {
            if (array.isNotEmpty()) array[0] = null
            return array
        }

        var a: Array<Any?> =
            if (size <= array.size) {
                array
            } else {
                // Allocated by reflection so the new array keeps the caller array's runtime
                // component type.
                @Suppress("UNCHECKED_CAST")
                ReflectArray.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }

        var i = 0
        while (true) {
            a[i++] = it.next()
            if (i >= a.size) {
                if (!it.hasNext()) return a
                // Grow by half again, capped at Int.MAX_VALUE - 2
                val newCapacity = (i * 3 + 1) ushr 1
                a = a.copyOf(if (newCapacity > i) newCapacity else if (i < (Int.MAX_VALUE - 2)) Int.MAX_VALUE - 2 else throw OutOfMemoryError())
            } else {
                if (!it.hasNext()) {
                    // Only the caller's own array is null-terminated; an allocated or grown array
                    // is trimmed to the exact count instead.
                    if (a === array) {
                        array[i] = null
                        return array
                    } else {
                        return a.copyOf(i)
                    }
                }
            }
        }
    }
