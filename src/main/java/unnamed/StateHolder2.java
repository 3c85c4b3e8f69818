/*
 * Mutable state holder whose scope is created from Dispatchers.c, the same object also stored in
 * job.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class StateHolder2 {

    public boolean isActive;

    public CoroutineDispatcher job;

    public final CoroutineScope stateFlow = CoroutineScopeKt.CoroutineScope(job = Dispatchers.getDefault());

    public Function1 block;

    public double value;

    public StateHolder2(DefaultConstructorMarker marker) {
    }
}
