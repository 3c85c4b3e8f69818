/*
 * Deferred call that runs Regex.find on the captured text and integer when invoked
 * and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class LazyText extends Lambda implements Function0 {
    public final Regex field;
    public final CharSequence field2;
    public final int field3;

    public LazyText(Regex mediator, CharSequence text, int i) {
        super(0);
        this.field = mediator;
        this.field2 = text;
        this.field3 = i;
    }

    @Override
    public final Object invoke() {
        return this.field.find(this.field2, this.field3);
    }
}
