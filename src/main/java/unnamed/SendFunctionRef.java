/*
 * Adapts the suspending send of a SendQueue.Sender into a two-argument function: invoke casts its
 * arguments to a Message and a Continuation and forwards both to the bound receiver.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SendFunctionRef extends FunctionReferenceImpl implements Function2 {


    public SendFunctionRef(SendQueue.Sender sender) {
        super(2, sender, SendQueue.Sender.class, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }


    @Override
    public Object invoke(Object obj, Object obj2) {
        SendQueue.Message message = (SendQueue.Message) obj;
        Continuation continuation = (Continuation) obj2;
        return ((SendQueue.Sender) receiver).send(message, continuation);
    }
}
