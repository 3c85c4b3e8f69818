/*
 * Static hooks for create, start, resume, pause and destroy, each given a callbacks source and
 * LifecycleOwner; none reads its arguments or has any effect.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDispatch {
   public static void onCreate(LifecycleCallbacks source, LifecycleOwner lifecycleOwner) {
   }

   public static void onDestroy(LifecycleCallbacks source, LifecycleOwner lifecycleOwner) {
   }

   public static void onPause(LifecycleCallbacks source, LifecycleOwner lifecycleOwner) {
   }

   public static void onResume(LifecycleCallbacks source, LifecycleOwner lifecycleOwner) {
   }

   public static void onStart(LifecycleCallbacks source, LifecycleOwner lifecycleOwner) {
   }
}
