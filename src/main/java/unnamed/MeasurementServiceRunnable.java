/*
 * Runs one of two steps on owner.c, picked by taskId: 0 sets c.d to null and then calls J, and any
 * other id calls pq3.C with c and a ComponentName for AppMeasurementService built from c.a.a.
 */
package unnamed;

import android.content.ComponentName;

public final class MeasurementServiceRunnable implements Runnable {
    public final int taskId;
    public final vr3 owner;

    public MeasurementServiceRunnable(vr3 owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                pq3 service = owner.c;
                service.d = null;
                service.J();
                return;
            }
            default:
                pq3.C(owner.c, new ComponentName(owner.c.a.a, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
        }
    }
}
