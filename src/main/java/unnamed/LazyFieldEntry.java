/*
 * Presents a map entry whose stored values are lazily held messages, passing the key straight
 * through and letting setValue swap in a new MessageLite.
 */
package unnamed;

import java.util.Map;

public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
            public Map.Entry<K, LazyMessage> entry;

            /**
             * The marker argument is not kept; all reads and writes go through the wrapped entry.
             */
            public LazyFieldEntry(Map.Entry entry, EntryMarker marker) {
                this.entry = entry;
            }

            @Override
            public final K getKey() {
                return this.entry.getKey();
            }

            @Override
            public final Object getValue() {
                LazyMessage value = (LazyMessage) this.entry.getValue();
                if (value != null) {
                    int code = LazyMessage.code;
                    throw new NoSuchMethodError();
                }
                return null;
            }

            @Override
            public final Object setValue(Object obj) {
                // Only MessageLite values are accepted. The holder's cached form is cleared so it
                // cannot go stale, and the previous value is returned.
                if (obj instanceof MessageLite) {
                    LazyValueHolder holder = this.entry.getValue();
                    MessageLite previous = holder.value;
                    holder.cached = null;
                    holder.value = (MessageLite) obj;
                    return previous;
                }
                throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            }
}
