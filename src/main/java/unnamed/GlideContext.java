/*
 * Gathers the shared image-loading setup into one Context. That setup is the array pool, component
 * registry, view target factory, request options factory, per-class transition options, default
 * request listeners, engine and logging settings. Every field is final and set only in the
 * constructor, so the bundle does not change after it is built.
 */
package unnamed;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTargetFactory;

import android.content.Context;
import android.content.ContextWrapper;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.Engine;

import java.util.List;
import java.util.Map;
import com.bumptech.glide.Glide.RequestOptionsFactory;

public class GlideContext extends ContextWrapper{

    /**
     * Static, so every instance sees the same GenericTransitionOptions object as a default.
     */
    public static final TransitionOptions<?, ?> DEFAULT_TRANSITION_OPTIONS = new GenericTransitionOptions<>();

    /**
     * Transition options keyed by class, stored as the map that was passed in.
     */
    public final Map<Class<?>, TransitionOptions<?, ?>> transitionOptions;
    public final Registry registry;
    public final ImageViewTargetFactory targetFactory;
    public final RequestOptionsFactory requestOptionsFactory;
    public final List<RequestListener<Object>> requestListeners;
    public final Engine engine;
    /**
     * Logging settings passed through unchanged: whether request origins are logged, and the log
     * level.
     */
    public final boolean logRequestOrigins;
    public final int logLevel;
    public final ArrayPool arrayPool;

    // Keeps the application context, not the given one.
    public GlideContext(
            Context context,
            ArrayPool arrayPool,
            Registry registry,
            ImageViewTargetFactory targetFactory,
            RequestOptionsFactory requestOptionsFactory,
            Map<Class<?>, TransitionOptions<?, ?>> transitionOptions,
            List<RequestListener<Object>> defaultRequestListeners,
            Engine engine,
            boolean logRequestOrigins,
            int logLevel) {
        // Wrapping the application context means this object does not hold on to a shorter-lived
        // context, such as an Activity, passed by the caller.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.registry = registry;
        this.targetFactory = targetFactory;
        this.requestOptionsFactory = requestOptionsFactory;
        // The list reference is stored directly, so later changes to it by the caller are visible
        // here.
        this.requestListeners = defaultRequestListeners;
        this.transitionOptions = transitionOptions;
        this.engine = engine;
        this.logRequestOrigins = logRequestOrigins;
        this.logLevel = logLevel;
    }

}
