/*
 * Merges other LiveData sources into this one. Each source is paired with its observer in a
 * SourceObserver. Sources are attached with observeForever only while this LiveData has active
 * observers and are detached when it becomes inactive. A version check keeps any source value from
 * reaching its observer twice.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LiveData;

import java.util.Map;

/**
 * A LiveData that observes other LiveData sources and forwards their changes
 * to the given observers while it is active itself.
 *
 * @param <T> The type of data held by this instance
 */
public class MergedLiveData<T> extends MutableLiveData<T> {
    public SafeIterableMap<LiveData<?>, SourceObserver<?>> sources = new SafeIterableMap<>();

    @Override
    public void onActive() {
        // Reattaching on every activation works with the version check, so a value an observer
        // already saw is not sent to it again.
        for (Map.Entry<LiveData<?>, SourceObserver<?>> source : sources) {
            SourceObserver value = source.getValue();
            value.source.observeForever(value);
        }
    }

    @Override
    public void onInactive() {
        for (Map.Entry<LiveData<?>, SourceObserver<?>> source : sources) {
            SourceObserver value = source.getValue();
            value.source.removeObserver(value);
        }
    }

    /**
     * Starts to listen the given `source` LiveData, `onChanged` observer will be called
     * when `source` value was changed.
     *
     * `onChanged` callback will be called only when `MergedLiveData` is active.
     *
     * If the given LiveData was already added as a source but with different observer,
     * [IllegalArgumentException] will be thrown.
     *
     * @param source The LiveData to listen to
     * @param onChanged The observer that will receive the events
     * @param <S> The type of data hold by `source` LiveData
     */
    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        SourceObserver e = new SourceObserver<>(source, onChanged);
        // Adding the same source twice with the same observer does nothing. If this LiveData is
        // inactive, the source is attached later by onActive.
        SourceObserver existing = sources.putIfAbsent(source, e);
        if (existing != null && existing.observer != onChanged) {
            throw new IllegalArgumentException(
                    "This source was already added with the different observer");
        }
        if (existing != null) {
            return;
        }
        if (mActiveCount > 0) {
            source.observeForever(e);
        }
    }

    public static class SourceObserver<V> implements Observer<V> {
        /**
         * Starts at -1 so the first value is forwarded. After that, a value is forwarded only when
         * the source's version has changed, which blocks the repeat LiveData sends to a newly
         * attached observer.
         */
        public int version = -1;
        public final LiveData<V> source;
        public final Observer<? super V> observer;

        public SourceObserver(LiveData<V> source, Observer<? super V> observer) {
            this.source = source;
            this.observer = observer;
        }

        @Override
        public void onChanged(V v) {
            int version = this.version;
            int sourceVersion = source.mVersion;
            if (version != sourceVersion) {
                this.version = sourceVersion;
                observer.onChanged(v);
            }
        }
    }
}
