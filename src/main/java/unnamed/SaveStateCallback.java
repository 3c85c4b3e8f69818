/*
 * A back callback whose execute forwards a save-instance-state call to the outer owner's listener,
 * passing the stored activity and state plus the inherited timestamp.
 */
package unnamed;

import android.app.Activity;

public final class SaveStateCallback extends CallbackOwner.BackCallback {

   public final CallbackOwner.CallbackHost host;

   public final Activity activity;

   public final SaveState state;

   public SaveStateCallback(CallbackOwner.CallbackHost host, Activity activity, SaveState state) {
      host.this$0.super(true);
      this.host = host;
      this.activity = activity;
      this.state = state;
   }

   @Override
   public final void execute() {
      LifecycleListener listener = host.this$0.listener;
      Activity activity = this.activity;
      // Each call wraps the activity in a new ObjectHolder.
      listener.onActivitySaveInstanceState(new ObjectHolder<>(activity), state, timestamp);
   }

}
