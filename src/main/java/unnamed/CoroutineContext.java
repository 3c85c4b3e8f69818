/*
 * Models a context as a set of elements looked up by Key, where each Element is itself a context
 * holding just that element. DefaultImpls gives the single-element behaviour as static methods
 * that take the element explicitly as _this. Lookup and removal compare only the element's own
 * key, and fold applies the operation once. plus hands the work to the other context's fold, using
 * ContextPlusOperation and starting from this element.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Set of context elements, each identified by its [Key].
 * An [Element] is a context by itself that holds only that element.
 */
public interface CoroutineContext {

  /**
   * Returns the element with the given [key] from this context or `null`.
   */
  <E extends Element> E get(Key<E> key);
  
  /**
   * Accumulates entries of this context starting with [initial] value and applying [operation]
   * from left to right to current accumulator value and each element of this context.
   */
  <R extends Object> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

  /**
   * Returns a context containing elements from this context and elements from  other [context].
   */
  CoroutineContext plus(CoroutineContext context);

  /**
   * Returns a context containing elements from this context, but without an element with
   * the specified [key].
   */
  CoroutineContext minusKey(Key<?> key);
  
  /**
   * Key for the elements of [CoroutineContext]. [E] is a type of element with this key.
   */
  public static interface Key<E extends Element> {
  }
  
  /**
   * An element of the [CoroutineContext]. An element of the coroutine context is a singleton context by itself.
   */
  public static interface Element extends CoroutineContext {

    @Override
    <E extends Element> E get(Key<E> key);

    /**
     * The static get and minusKey in DefaultImpls compare this key with areEqual, so it decides
     * whether a lookup or removal matches this element.
     */
    public abstract Key<?> getKey();
    
    public static final class DefaultImpls {
      /**
       * Returns the element with the given [key] from this context or `null`.
       */
      @SuppressWarnings("unchecked")
      public static <E extends Element> E get(Element _this, Key<E> key) {
         Intrinsics.checkNotNullParameter(key,"key");
         // On a match the element itself is returned through an unchecked cast to E, which holds
         // only when the key's type parameter matches the element's actual class.
         return Intrinsics.areEqual(_this.getKey(), key) ? ((E) _this) : null;
      }

      /**
       * Accumulates entries of this context starting with [initial] value and applying [operation]
       * from left to right to current accumulator value and each element of this context.
       */
      public static <R extends Object> R fold(Element _this, R initial, Function2<? super R, ? super Element, ? extends R> operation) {
         Intrinsics.checkNotNullParameter(operation,"operation");
         // A single element is one entry, so the fold is one invocation; for example, initial 0
         // with operation (acc, e) -> acc + 1 gives 1.
         return operation.invoke(initial,_this);
      }

      /**
       * Returns a context containing elements from this context and elements from  other [context].
       */
      public static CoroutineContext plus(Element _this, CoroutineContext context) {
         Intrinsics.checkNotNullParameter(context,"context");
         // Adding the empty context returns this element unchanged; otherwise the other context is
         // folded with this element as the starting accumulator, so ContextPlusOperation combines
         // each of its elements onto this one.
         return context == EmptyCoroutineContext.INSTANCE ? _this : context.fold(_this, ContextPlusOperation.INSTANCE);
      }

      /**
       * Returns a context containing elements from this context, but without an element with
       * the specified [key].
       */
      public static CoroutineContext minusKey(Element _this, Key<?> key) {
         Intrinsics.checkNotNullParameter(key,"key");
         // Removing this element's own key leaves the empty context; any other key returns the
         // element unchanged, since it holds nothing else.
         return Intrinsics.areEqual(_this.getKey(), key) ? EmptyCoroutineContext.INSTANCE : _this;
      }
    }
  }
}
