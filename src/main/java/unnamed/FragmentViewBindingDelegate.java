/*
 * Holds the view binding of a fragment's current view: the factory builds it on the first read
 * once the view exists, and it is dropped when that view is destroyed, so a recreated view gets a
 * fresh binding. ViewUtils.fragmentViewBinding hands these out.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FragmentViewBindingDelegate<F extends Fragment, T extends ViewBinding> implements BindingDelegate<F, T> {
    private final Function1<? super F, ? extends T> viewBindingFactory;
    private T binding;

    public FragmentViewBindingDelegate(Function1<? super F, ? extends T> viewBindingFactory) {
        this.viewBindingFactory = viewBindingFactory;
    }

    /**
     * thisRef is the fragment that owns the property. Reading before the view exists throws the
     * fragment's IllegalStateException; a read after the view is destroyed builds a binding that
     * is not kept.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T getValue(Object thisRef, KProperty property) {
        T current = this.binding;
        if (current != null) {
            return current;
        }
        F fragment = (F) thisRef;
        Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
        T created = this.viewBindingFactory.invoke(fragment);
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    FragmentViewBindingDelegate.this.binding = null;
                }
            });
            this.binding = created;
        }
        return created;
    }
}
