/*
 * Wraps a HashMap and calls onChange with the backing map after each clear, put, putAll and
 * remove. Reads go straight to the backing map. The entry, key and value views are the backing
 * map's live views, so changes made through them, or straight on the wrapped HashMap, fire no
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ObservableMap<T, R> implements Map
{
    /**
     * This may be null, and then mutations are silent. The callback receives the backing map
     * itself, not a snapshot.
     */
    public Function1<? super Map<T, ? extends R>, Unit> onChange;
    public final Set<Map.Entry<T, R>> entries;
    public final HashMap<T, R> delegate;
    public final Set<T> keys;
    public final Collection<R> values;
    
    /**
     * When bit 1 of mask is set, the given map is ignored and a fresh empty HashMap is used. For
     * example, a mask of 1 always starts empty and a mask of 0 wraps the given map.
     */
    public ObservableMap(final HashMap map, final int mask) {
        this((mask & 1) != 0 ? new HashMap() : map);
    }
    
    public ObservableMap(final HashMap<T, R> delegate) {
        Intrinsics.checkNotNullParameter((Object)delegate, "mutableMap");
        this.delegate = delegate;
        // The views are captured once. They stay live, so they always reflect the current
        // contents.
        final Set<Map.Entry<T, R>> set = delegate.entrySet();
        Intrinsics.checkNotNullExpressionValue((Object)set, "mutableMap.entries");
        this.entries = set;
        final Set<T> set2 = delegate.keySet();
        Intrinsics.checkNotNullExpressionValue((Object)set2, "mutableMap.keys");
        this.keys = set2;
        final Collection<R> collection = delegate.values();
        Intrinsics.checkNotNullExpressionValue((Object)collection, "mutableMap.values");
        this.values = collection;
    }
    
    @Override
    public void clear() {
        // The callback fires even when nothing changed, such as clearing an empty map. The same
        // holds for removing an absent key.
        this.delegate.clear();
        final Function1<? super Map<T, ? extends R>, Unit> onChange = this.onChange;
        if (onChange != null) {
            onChange.invoke(this.delegate);
        }
    }
    
    @Override
    public boolean containsKey(final Object o) {
        return this.delegate.containsKey(o);
    }
    
    @Override
    public boolean containsValue(final Object o) {
        return this.delegate.containsValue(o);
    }
    
    @Override
    public final Set<Map.Entry<T, R>> entrySet() {
        return this.entries;
    }
    
    @Override
    public R get(final Object o) {
        return this.delegate.get(o);
    }
    
    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }
    
    @Override
    public final Set<T> keySet() {
        return this.keys;
    }
    
    @Override
    public Object put(final Object o, final Object o2) {
        // This returns the previous value, or null when the key was absent.
        final R put = this.delegate.put((T)o, (R)o2);
        final Function1<? super Map<T, ? extends R>, Unit> onChange = this.onChange;
        if (onChange != null) {
            onChange.invoke(this.delegate);
        }
        return put;
    }
    
    @Override
    public void putAll(final Map m) {
        Intrinsics.checkNotNullParameter((Object)m, "from");
        this.delegate.putAll(m);
        final Function1<? super Map<T, ? extends R>, Unit> onChange = this.onChange;
        if (onChange != null) {
            onChange.invoke(this.delegate);
        }
    }
    
    @Override
    public R remove(final Object o) {
        final R remove = this.delegate.remove(o);
        final Function1<? super Map<T, ? extends R>, Unit> onChange = this.onChange;
        if (onChange != null) {
            onChange.invoke(this.delegate);
        }
        return remove;
    }
    
    @Override
    public final int size() {
        return this.delegate.size();
    }
    
    @Override
    public String toString() {
        final String string = this.delegate.toString();
        Intrinsics.checkNotNullExpressionValue((Object)string, "mutableMap.toString()");
        return string;
    }
    
    @Override
    public final Collection<R> values() {
        return this.values;
    }
}
