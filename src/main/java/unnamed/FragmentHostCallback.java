/*
 * Abstract base for an object that hosts fragments for an activity. It owns a HostFragmentManager
 * and keeps the activity, which also serves as the context, plus a Handler. Subclasses supply the
 * dump output, the host object, the inflater, state-saving decisions and options-menu
 * invalidation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class FragmentHostCallback<E> extends FragmentViewContainer {
    public final androidx.fragment.app.FragmentManager fragmentManager = new HostFragmentManager();
    public final Activity activity;
    public final Context context;
    public final Handler handler;

    public abstract void onDump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract E onGetHost();

    public abstract LayoutInflater onGetLayoutInflater();

    public abstract boolean onShouldSaveFragmentState(Fragment fragment);

    public abstract void onSupportInvalidateOptionsMenu();

    public FragmentHostCallback(HostActivity activity) {
        super();
        // The no-argument Handler binds to the current thread's Looper, so the constructor must
        // run on a thread that has one.
        Handler handler = new Handler();
        this.activity = activity;
        RequireNonNull.checkNotNull(activity, "context == null");
        this.context = activity;
        this.handler = handler;
    }
}
