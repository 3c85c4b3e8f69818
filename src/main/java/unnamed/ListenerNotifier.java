/*
 * Runnable that passes its index to the callback held by a FontCallbacks.Wrapper listener, and
 * does nothing when that callback is null.
 */
package unnamed;

import com.mapbox.mapboxsdk.utils.FontUtils;

public class ListenerNotifier implements Runnable {
   public final Stub listener;
   public final int index;

   public ListenerNotifier(CallbackDispatcher dispatcher, Stub listener, int index) {
      this.listener = listener;
      this.index = index;
   }

   @Override
   public void run() {
      Stub listener = this.listener;
      int index = this.index;
      FontUtils.Callback callback = ((FontCallbacks.Wrapper) listener).callback;
      if(callback != null) {
         callback.dispatch(index);
      }
   }
}
