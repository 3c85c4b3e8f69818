/*
 * A flow that returns a new flow for a given context, capacity and overflow policy.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public interface FusibleFlow<T> extends Flow<T> {
    Flow<T> fuse(CoroutineContext coroutineContext, int capacity, BufferOverflow onBufferOverflow);
}
