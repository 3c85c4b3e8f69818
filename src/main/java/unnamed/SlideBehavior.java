/*
 * Configures a horizontal slide: the behavior passes fixed factors to xq1, the property animates
 * TRANSLATION_X, and the touch handler accepts only moves at least as wide as they are tall.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class SlideBehavior extends xq1 {

    public SlideBehavior(yx0 collapsible) {

        super(collapsible, -2f, 3f, 1f);

    }

    public static class TranslationProperty extends xq1.a {

        public TranslationProperty() {

            a = View.TRANSLATION_X;

        }
    }

    public static class HorizontalSwipeTouchHandler extends xq1.e {

        @Override
        public boolean a(View view, MotionEvent event) {

            // Without a historical sample there is no earlier position to diff against, so the
            // event is rejected.
            if (event.getHistorySize() == 0)
                return false;

            float dy = event.getY(0) - event.getHistoricalY(0, 0);
            float dx = event.getX(0) - event.getHistoricalX(0, 0);

            // Only horizontal movement is handled here.
            if (Math.abs(dx) < Math.abs(dy))
                return false;

            a = view.getTranslationX();
            b = dx;

            // Example: dx = -8, dy = 3 passes and sets c to false, while dx = 10, dy = -12 is
            // rejected above.
            c = (dx > 0f);

            return true;
        }

    }
}
