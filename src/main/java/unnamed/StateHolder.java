/*
 * Extends ResultCallback with a suspending wait for an InitializeAction and a readable LoadStates
 * holder.
 */
package unnamed;

import androidx.paging.RemoteMediator.InitializeAction;

import kotlin.coroutines.Continuation;

public interface StateHolder<Key extends Object, Value extends Object> extends ResultCallback<Key, Value> {
    
    Object awaitResult(Continuation<? super InitializeAction> continuation);
    
    ValueHolder2<LoadStates> getState();
}
