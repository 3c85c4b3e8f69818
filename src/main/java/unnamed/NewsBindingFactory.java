/*
 * Builds the NewsListBinding from the fragment's current root view, and requireView throws if no
 * view exists at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class NewsBindingFactory extends Lambda implements Function1 {

    @Override
    public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View requireView = fragment.requireView();
        return NewsListBinding.bind(requireView);
    }

    public NewsBindingFactory() {
        super(1);
    }
}
