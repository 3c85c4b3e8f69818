/*
 * Channel type that both sends and receives. Its companion reads the default buffer size from the
 * kotlinx.coroutines.channels.defaultBuffer system property: 64 when unset, bounded to
 * 1..2147483646.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.internal.SystemPropsKt;

public interface Channel<E> extends SendChannel<E>, ReceiveChannel<E> {
    Channel$Companion COMPANION = Channel$Companion.INSTANCE;

    final class Channel$Companion {
        public static final Channel$Companion INSTANCE = new Channel$Companion();
        public static final int DEFAULT_BUFFER = SystemPropsKt.systemProp(
            "kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
    }
}
