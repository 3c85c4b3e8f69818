/*
 * Lazily supplies the 16 dp square preset size, converting 16 dp to pixels for both width and
 * height.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Size16Dp extends Lambda implements Function0 {
    public static final Size16Dp INSTANCE = new Size16Dp();

    @Override
    public Object invoke() {
        return new DrawableSpec.Size2(ClientUtilsKt.dpToPx(16), ClientUtilsKt.dpToPx(16));
    }

    public Size16Dp() {
        super(0);
    }
}
