/*
 * Runs one of two deferred jobs, chosen by kind, which each constructor fixes. With kind 0, it
 * forwards a flag, a Uri and two strings to a UriReceiver. With any other kind, a measurement
 * service client runs a query with two strings, a flag and a bundle callback. Fields are typed as
 * Object so one class can carry either payload, and run casts them back according to kind.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DeferredServiceTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final String name;
    public final String origin;
    public final boolean flag;

    public DeferredServiceTask(AppMeasurementDynamiteService target, BundleCallback screenCallback, String screenSite, String packageSimpleName, boolean sw) {
        this.kind = 1;
        this.target = target;
        this.callback = screenCallback;
        this.name = screenSite;
        this.origin = packageSimpleName;
        this.flag = sw;
    }

    public DeferredServiceTask(UriReceiver target, boolean flag, Uri uri, String name, String origin) {
        this.kind = 0;
        this.target = target;
        this.flag = flag;
        this.callback = uri;
        this.name = name;
        this.origin = origin;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((UriReceiver) this.target).receive(this.flag, (Uri) this.callback, this.name, this.origin);
                return;
            }
            default: {
                AppMeasurementDynamiteService target = (AppMeasurementDynamiteService) this.target;
                MeasurementServiceClient client = target.a.x();
                BundleCallback screenCallback = (BundleCallback) this.callback;
                String screenSite = this.name;
                String packageSimpleName = this.origin;
                boolean sw = this.flag;
                // The thread and initialization checks come before the app metadata is built. The
                // query itself is handed to runOnService as a ServiceQueryTask rather than run
                // here.
                client.checkOnWorkerThread();
                client.checkInitialized();
                AppMetadata2 callback = client.buildAppMetadata(false);
                ServiceQueryTask runAsync = new ServiceQueryTask(client, screenSite, packageSimpleName, sw, callback, screenCallback);
                client.runOnService(runAsync);
                return;
            }
        }
    }
}
