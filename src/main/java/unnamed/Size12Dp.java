/*
 * Lazily supplies the 12 dp square preset size, converting 12 dp to pixels for both width and
 * height.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Size12Dp extends Lambda implements Function0 {
    public static final Size12Dp INSTANCE = new Size12Dp();

    @Override
    public Object invoke() {
        return new DrawableSpec.Size2(ClientUtilsKt.dpToPx(12), ClientUtilsKt.dpToPx(12));
    }

    public Size12Dp() {
        super(0);
    }
}
