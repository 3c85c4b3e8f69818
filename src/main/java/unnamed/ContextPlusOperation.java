/*
 * The step CoroutineContext.plus folds with: it adds one element to the context built so far. An
 * element whose key is already there replaces the old one, so each key appears once; the result is
 * the element itself when nothing else is left, else a CombinedContext with the element newest.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContextPlusOperation implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final ContextPlusOperation INSTANCE = new ContextPlusOperation();

    private ContextPlusOperation() {
    }

    @Override
    public CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        CoroutineContext removed = acc.minusKey(element.getKey());
        if (removed == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(removed, element);
    }
}
