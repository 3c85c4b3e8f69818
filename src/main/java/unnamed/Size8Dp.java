/*
 * Lazily supplies the 8 dp square preset size, converting 8 dp to pixels for both width and
 * height.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Size8Dp extends Lambda implements Function0 {
    public static final Size8Dp INSTANCE = new Size8Dp();

    @Override
    public Object invoke() {
        return new DrawableSpec.Size2(ClientUtilsKt.dpToPx(8), ClientUtilsKt.dpToPx(8));
    }

    public Size8Dp() {
        super(0);
    }
}
