/*
 * Singleton coroutine context element that returns itself as its key. fold, get, minusKey and plus
 * use the Element defaults.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Context element that serves as its own key.
public final class IdentityContextElement implements CoroutineContext.Element, CoroutineContext.Key<IdentityContextElement> {
    public static final IdentityContextElement INSTANCE = new IdentityContextElement();

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        // Because the key is the instance itself, get(INSTANCE) finds this element and
        // minusKey(INSTANCE) removes it.
        return this;
    }
}
