/*
 * Lazily supplies the 10 dp square preset size, converting 10 dp to pixels for both width and
 * height.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Size10Dp extends Lambda implements Function0 {
    public static final Size10Dp INSTANCE = new Size10Dp();

    @Override
    public Object invoke() {
        return new DrawableSpec.Size2(ClientUtilsKt.dpToPx(10), ClientUtilsKt.dpToPx(10));
    }

    public Size10Dp() {
        super(0);
    }
}
