/*
 * Lazily supplies the 32 dp square preset size, converting 32 dp to pixels for both width and
 * height.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Size32Dp extends Lambda implements Function0 {
    public static final Size32Dp INSTANCE = new Size32Dp();

    @Override
    public Object invoke() {
        return new DrawableSpec.Size2(ClientUtilsKt.dpToPx(32), ClientUtilsKt.dpToPx(32));
    }

    public Size32Dp() {
        super(0);
    }
}
