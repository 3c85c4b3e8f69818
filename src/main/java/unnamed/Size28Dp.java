/*
 * Lazily supplies the 28 dp square preset size, converting 28 dp to pixels for both width and
 * height.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Size28Dp extends Lambda implements Function0 {
    public static final Size28Dp INSTANCE = new Size28Dp();

    @Override
    public Object invoke() {
        return new DrawableSpec.Size2(ClientUtilsKt.dpToPx(28), ClientUtilsKt.dpToPx(28));
    }

    public Size28Dp() {
        super(0);
    }
}
