/*
 * Forwards each string it is invoked with to the owning MainScreen's view model as a Text event
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainVmStringHandler extends Lambda implements Function1 {
    public final MainScreen owner;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(final Object o) {
        final String text = (String)o;
        // A null argument is rejected here with the parameter name "it".
        Intrinsics.checkNotNullParameter(text, "it");
        final MainViewModel mainVM = this.owner.mainVM;
        if(mainVM != null) {
            mainVM.dispatch(new MainViewModel.Event.Text(text));
            return Unit.INSTANCE;
        } else {
            // Throws the Kotlin uninitialized-property exception naming mainVM, so the throw null
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mainVM");
            throw null;
        }
    }

    public MainVmStringHandler(final MainScreen owner) {
        super(1);
        this.owner = owner;
    }
}
