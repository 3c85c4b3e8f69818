package unnamed;

/**
 * Callback stub subclass that keeps a MapViewHolder.Callback in a public final field.
 */
public final class DispatcherHolder extends CallbackStub {

    public final MapViewHolder.Callback dispatcher;

    public DispatcherHolder(MapViewHolder.Callback callback) {
        super();
        this.dispatcher = callback;
    }
}
