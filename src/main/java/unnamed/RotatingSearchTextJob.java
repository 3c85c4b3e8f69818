/*
 * A coroutine body that sets a fragment's search status text to one of four messages, picked at
 * random, and then restarts the shimmer animation on that text. Each call to invoke builds a fresh
 * instance around the given continuation and calls invokeSuspend directly. That body never
 * suspends and returns Unit. The messages come from the ResourceManager singleton, which must
 * already be initialized.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import android.widget.TextView;

import com.romainpiel.shimmer.ShimmerTextView;

import java.util.List;
import java.util.NoSuchElementException;

import telsanix.taxi711.R;

/* compiled from: OrderViewFragment.kt */
@DebugMetadata(c = "telsanix.all.ui.main_screen.order_view.order_view_fragment.OrderViewPagerFragment$observeOrderViewItemData$2", f = "OrderViewFragment.kt", l = {}, m = "invokeSuspend")
public final class RotatingSearchTextJob extends SuspendLambda implements Function1<Object, Object> {
    // The fragment whose binding and shimmer are updated; create and invoke copy it into every new
    // instance.
    public final OrderViewFragment $fragment;

    public RotatingSearchTextJob(OrderViewFragment fragment, Continuation<? super RotatingSearchTextJob> completion) {
        super(1, (Continuation) completion);
        this.$fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RotatingSearchTextJob(this.$fragment, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        RotatingSearchTextJob job = new RotatingSearchTextJob(this.$fragment, continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is not used; it is always Unit unless the body throws.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the result passed in before any work is done.
        CoroutineUtils.throwOnFailure($result);
        String[] strArr = new String[4];
        ResourceManager manager = ResourceManager.Companion.instance;
        // The singleton is read again before each message. If it is unset, the call throws, naming
        // "instance", instead of building a partial list.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        strArr[0] = manager.getString(R.string.searching_cars);
        CaseStringsKt caseStringsKt = CaseStringsKt.INSTANCE;
        manager = ResourceManager.Companion.instance;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // Only the second message is passed through CaseStringsKt.replaceCaseTokens.
        strArr[1] = CaseStringsKt.replaceCaseTokens(manager.getString(R.string.current_orders_text_taxi_search));
        manager = ResourceManager.Companion.instance;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        strArr[2] = manager.getString(R.string.checking_for_nearest);
        manager = ResourceManager.Companion.instance;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        strArr[3] = manager.getString(R.string.suggesing_to_drivers);
        List messages = CollectionsKt.listOf(strArr);
        OrderViewFragment fragment = this.$fragment;
        OrderViewFragment.Companion companion = OrderViewFragment.Companion;
        TextView textView = fragment.getBinding().title;
        Random.Default random = Random.Default;
        // The list here always holds four entries, so nextInt(4) picks an index from 0 to 3.
        if (!messages.isEmpty()) {
            textView.setText((CharSequence) messages.get(random.nextInt(messages.size())));
            // The shimmer is cancelled and then started again on the status view, after the new
            // text is set.
            this.$fragment.shimmer.cancel();
            ShimmerTextView shimmerTextView = this.$fragment.getBinding().title;
            this.$fragment.shimmer.start(shimmerTextView);
            return Unit.INSTANCE;
        }
        throw new NoSuchElementException("Collection is empty.");
    }
}
