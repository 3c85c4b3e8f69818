/*
 * Stand-in for the base of AlwaysEnabledMarker (a copy of a Kotlin coroutines channel internal):
 * no file holds it; it keeps the element handler its constructor is given and declares the four
 * state checks AlwaysEnabledMarker answers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ElementBuffer<E> {
    public final Function1<? super E, Unit> onElement;

    public ElementBuffer(Function1<? super E, Unit> onElement) {
        this.onElement = onElement;
    }

    public abstract boolean isEnabled();

    public abstract boolean isActive();

    public abstract boolean isValid();

    public abstract boolean isComplete();
}
