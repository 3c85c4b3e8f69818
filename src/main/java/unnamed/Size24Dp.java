/*
 * Lazily supplies the 24 dp square preset size, converting 24 dp to pixels for both width and
 * height.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Size24Dp extends Lambda implements Function0 {
    public static final Size24Dp INSTANCE = new Size24Dp();

    @Override
    public Object invoke() {
        return new DrawableSpec.Size2(ClientUtilsKt.dpToPx(24), ClientUtilsKt.dpToPx(24));
    }

    public Size24Dp() {
        super(0);
    }
}
