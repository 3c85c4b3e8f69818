package telsanix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowLooper;

/**
 * Robolectric as the app's host, starting the process in Android's order: the manifest's content
 * providers (the app's init providers) are created before Application.onCreate, which Robolectric
 * leaves off by default. Each test is a new process: Robolectric keeps the app's classes loaded
 * between tests, so the process-wide handle on the preferences (AppPreferences) is dropped first,
 * the location service's running updates and last location (AndroidLocationService) and the
 * text size listeners (FontSizeManager) are cleared,
 * and the process-wide connectivity state (ConnectivityMonitor) set back to unknown; after it, its
 * sockets are closed.
 */
public class AppRunner extends RobolectricTestRunner {
    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        sandbox.getRobolectricClassLoader().loadClass("unnamed.AppPreferences").getField("preferences").set(null, null);
        Class<?> location = sandbox.getRobolectricClassLoader().loadClass("unnamed.AndroidLocationService");
        location.getMethod("setUpdatesStarted", boolean.class).invoke(location.getField("INSTANCE").get(null), false);
        Object noLocation = sandbox.getRobolectricClassLoader().loadClass("unnamed.GeoPoint").getField("DEFAULT").get(null);
        Object lastLocation = location.getField("locationInternal").get(null);
        lastLocation.getClass().getMethod("onNext", Object.class).invoke(lastLocation, noLocation);
        ((java.util.Set<?>) sandbox.getRobolectricClassLoader().loadClass("unnamed.FontSizeManager").getField("textSizeChangeableSet").get(null)).clear();
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // The process-wide connectivity state (ConnectivityMonitor) starts unknown
        // (after the environment is set up: the monitor's class needs the main looper).
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        Class<?> monitor = loader.loadClass("unnamed.ConnectivityMonitor");
        Object instance = monitor.getField("INSTANCE").get(null);
        java.lang.reflect.Field data = loader.loadClass("androidx.lifecycle.LiveData").getDeclaredField("mData");
        java.lang.reflect.Field notSet = loader.loadClass("androidx.lifecycle.LiveData").getDeclaredField("NOT_SET");
        java.lang.reflect.Field version = loader.loadClass("androidx.lifecycle.LiveData").getDeclaredField("mVersion");
        data.setAccessible(true);
        notSet.setAccessible(true);
        version.setAccessible(true);
        java.lang.reflect.Field state = monitor.getDeclaredField("state");
        state.setAccessible(true);
        for (Object liveData : new Object[] {instance.getClass().getField("status").get(instance), state.get(null)}) {
            data.set(liveData, notSet.get(null));
            version.setInt(liveData, -1);
        }
    }

    /**
     * The connectivity receiver was registered on this test's application: the next process registers its own.
     * The process's sockets close with it: each session (OrdersApiHolder) of the connectivity sources drops its
     * connections, so that no socket of an ended test reports its state to the next one.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
            Class<?> monitor = loader.loadClass("unnamed.ConnectivityMonitor");
            java.util.Map<?, ?> sources = (java.util.Map<?, ?>) monitor.getField("observers").get(null);
            for (Object source : new java.util.ArrayList<>(sources.keySet())) {
                if (source != null && source.getClass().getName().equals("unnamed.OrdersApiHolder")) {
                    source.getClass().getMethod("clear").invoke(source);
                }
            }
            sources.clear();
            monitor.getField("registered").setBoolean(null, false);
            // A state posted as the test ended is dropped with the looper's queue; left pending, it would drop the next process's posts.
            java.lang.reflect.Field pending = loader.loadClass("androidx.lifecycle.LiveData").getDeclaredField("mPendingData");
            java.lang.reflect.Field notSet = loader.loadClass("androidx.lifecycle.LiveData").getDeclaredField("NOT_SET");
            java.lang.reflect.Field state = monitor.getDeclaredField("state");
            pending.setAccessible(true);
            notSet.setAccessible(true);
            state.setAccessible(true);
            Object instance = monitor.getField("INSTANCE").get(null);
            pending.set(instance.getClass().getField("status").get(instance), notSet.get(null));
            pending.set(state.get(null), notSet.get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    /** Starts the app as a launcher does: the manifest's MAIN/LAUNCHER activity, then lets it settle. */
    public static FragmentActivity launch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper for about two seconds, while the stand-in server answers. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
