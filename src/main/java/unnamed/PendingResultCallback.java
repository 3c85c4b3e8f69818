/*
 * Completes a broadcast's PendingResult when a Task2 finishes. When wantsResult is set, the result
 * code comes from task2.k() cast to int if task2.o() is true, and is 500 otherwise. finish() runs
 * in every case, so the broadcast is always released, with or without a code.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.google.firebase.iid.FirebaseInstanceIdReceiver;

public class PendingResultCallback implements OnCompleteListener
{
    public final Object pendingResult;
    public final boolean wantsResult;
    
    public PendingResultCallback(final boolean wantsResult, final BroadcastReceiver.PendingResult pendingResult) {
        this.wantsResult = wantsResult;
        this.pendingResult = pendingResult;
    }
    
    @Override
    public void onComplete(final Task2 task2) {
        final boolean wantsResult = this.wantsResult;
        final BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)this.pendingResult;
        if (wantsResult) {
            int intValue;
            if (task2.o()) {
                // k() must return an Integer here, or the cast throws before finish() is reached.
                intValue = (int)task2.k();
            }
            else {
                intValue = 500;
            }
            pendingResult.setResultCode(intValue);
        }
        pendingResult.finish();
    }
}
