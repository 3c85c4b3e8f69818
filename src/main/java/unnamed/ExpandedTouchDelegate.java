/*
 * Routes touches to a list of TouchDelegates. The first delegate that accepts an ACTION_DOWN owns
 * the gesture, and later move, up and cancel events go only to it until the gesture ends.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;

public class ExpandedTouchDelegate extends TouchDelegate {

   public static final Rect EMPTY_RECT = new Rect();

   public final ArrayList<TouchDelegate> delegates = new ArrayList<>();

   public TouchDelegate currentDelegate;
   public boolean enabled;

   public ExpandedTouchDelegate(View view) {
      // The base class gets an empty bounds rectangle, so hit testing is left entirely to the
      // wrapped delegates.
      super(EMPTY_RECT, view);
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if (!enabled) return false;
      TouchDelegate target = null;

      switch ( event.getAction() ) {
         // Try each delegate, and set currentDelegate if a delegate consumes the event.
         case MotionEvent.ACTION_DOWN:
            for (int i = 0; i < delegates.size(); ++i) {
               TouchDelegate delegate = delegates.get(i);
               if (delegate.onTouchEvent(event)) {
                  currentDelegate = delegate;
                  return true;
               }
            }
            break;
         case MotionEvent.ACTION_UP:
         case MotionEvent.ACTION_CANCEL:
            target = currentDelegate;
            // Cleared after up or cancel, so the next gesture starts without an owner.
            currentDelegate = null;
            break;
         case MotionEvent.ACTION_MOVE:
            target = currentDelegate;
            break;
      }
      // Any other action code, or a gesture with no owner, reports false.
      return target != null && target.onTouchEvent(event);
   }
}
