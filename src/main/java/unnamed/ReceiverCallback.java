/*
 * Contract for objects that handle a broadcast intent and expose the receiver's pending result.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public interface ReceiverCallback {
   void onReceive(Context context, Intent intent);

    BroadcastReceiver.PendingResult getPendingResult();
}
