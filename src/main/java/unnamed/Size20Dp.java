/*
 * Lazily supplies the 20 dp square preset size, converting 20 dp to pixels for both width and
 * height.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Size20Dp extends Lambda implements Function0 {
    public static final Size20Dp INSTANCE = new Size20Dp();

    @Override
    public Object invoke() {
        return new DrawableSpec.Size2(ClientUtilsKt.dpToPx(20), ClientUtilsKt.dpToPx(20));
    }

    public Size20Dp() {
        super(0);
    }
}
