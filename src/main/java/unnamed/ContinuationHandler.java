/*
 * Abstract list node that adapts channel elements; each subclass must accept a channel handle.
 */
package unnamed;

import com.mapbox.mapboxsdk.maps.Markers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ContinuationHandler<E> extends ListNode implements ItemAdapter<E> {

    public abstract void attachHandle(ChannelHandle<?> handle);

    @Override
    public Object getKey() {
        return Markers.DEFAULT_KEY;
    }

    /**
     * By default no cancellation callback is attached to an element.
     */
    public Function1<Throwable, Unit> getOnCancellation(E element) {
        return null;
    }
}
