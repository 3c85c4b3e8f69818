/*
 * Packs several small jobs into one Runnable. Each constructor stores a fixed taskId plus three
 * arguments in firstArg, secondArg and thirdArg. run switches on taskId and casts the slots back
 * to the types that constructor took. Some constructors do not store their parameters in slot
 * order, so each case must read exactly the slots its own constructor filled. Ids 0 through 10
 * have their own cases; the Intent constructor stores 11, which reaches the default branch.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
    /**
     * Only 0 through 10 have named cases; 11 runs the default branch.
     */
    public final int taskId;
    /**
     * The slots are untyped, and run casts them back without any check. What each slot holds
     * depends entirely on taskId.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Task 10 rotates its parameters: manager goes to secondArg, the bundle to thirdArg and the
     * AssetPackState to firstArg.
     */
    public DispatchRunnable(p03 manager, Bundle bundle, AssetPackState assetPackState) {
        this.taskId = 10;
        this.secondArg = manager;
        this.thirdArg = bundle;
        this.firstArg = assetPackState;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        // Each task id selects the job set up by the matching constructor.
        switch (taskId) {
            case 0:
                rc3 fragment = (rc3) this.firstArg;
                LifecycleCallback lifecycleCallback = (LifecycleCallback) this.secondArg;
                String lifecycleTag = (String) this.thirdArg;
                // Replays the callback up to the stage that counter i has reached. Above 0 it gets
                // the saved Bundle entry for its tag, or null when no Bundle exists. At 2 or more
                // onStart() follows, at 3 or more onResume(), at 4 or more onStop(). For example, i == 3 calls onCreate, onStart
                // and onResume in that order.
                if (fragment.i > 0) {
                    Bundle bundle = fragment.j;
                    lifecycleCallback.onCreate(bundle != null ? bundle.getBundle(lifecycleTag) : null);
                }
                if (((rc3) this.firstArg).i >= 2) {
                    ((LifecycleCallback) this.secondArg).onStart();
                }
                if (((rc3) this.firstArg).i >= 3) {
                    ((LifecycleCallback) this.secondArg).onResume();
                }
                if (((rc3) this.firstArg).i >= 4) {
                    ((LifecycleCallback) this.secondArg).onStop();
                }
                if (((rc3) this.firstArg).i >= 5) {
                    ((LifecycleCallback) this.secondArg).getClass();
                }
                return;
            case 1:
                dh3 fragment2 = (dh3) this.firstArg;
                LifecycleCallback lifecycleCallback2 = (LifecycleCallback) this.secondArg;
                String lifecycleTag2 = (String) this.thirdArg;
                // Same replay as case 0, driven by d0 and the Bundle e0 of the dh3 instead.
                if (fragment2.d0 > 0) {
                    Bundle bundle2 = fragment2.e0;
                    lifecycleCallback2.onCreate(bundle2 != null ? bundle2.getBundle(lifecycleTag2) : null);
                }
                if (((dh3) this.firstArg).d0 >= 2) {
                    ((LifecycleCallback) this.secondArg).onStart();
                }
                if (((dh3) this.firstArg).d0 >= 3) {
                    ((LifecycleCallback) this.secondArg).onResume();
                }
                if (((dh3) this.firstArg).d0 >= 4) {
                    ((LifecycleCallback) this.secondArg).onStop();
                }
                if (((dh3) this.firstArg).d0 >= 5) {
                    ((LifecycleCallback) this.secondArg).getClass();
                }
                return;
            case 2:
                vl3 vl = (vl3) this.firstArg;
                xl3 xl = vl.b;
                String str = vl.a;
                fh3 fh = (fh3) this.secondArg;
                ServiceConnection serviceConnection = (ServiceConnection) this.thirdArg;
                xl.a_5.k().d();
                Bundle bundle3 = null;
                // A null fh leaves bundle3 null, so only the connection step at the end runs.
                if (fh == null) {
                    xl.a_5.m().i.c("Attempting to use Install Referrer Service while it is not initialized");
                } else {
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("package_name", str);
                    try {
                        // The request names this package. A null response or any exception is only
                        // logged and leaves bundle3 null.
                        Bundle response = fh.h(bundle4);
                        if (response == null) {
                            xl.a_5.m().f.c("Install Referrer Service returned a null response");
                        } else {
                            bundle3 = response;
                        }
                    } catch (Exception e) {
                        xl.a_5.m().f.d("Exception occurred while retrieving the Install Referrer", e.getMessage());
                    }
                }
                xl.a_5.k().d();
                // The label lets a campaign without a click timestamp stop with break while still
                // reaching the connection step after the block.
                campaign:
                if (bundle3 != null) {
                    // Converts seconds to milliseconds: 1500 becomes 1500000. A missing key yields
                    // 0, which counts as absent.
                    long installTimestamp = bundle3.getLong("install_begin_timestamp_seconds", 0) * 1000;
                    if (installTimestamp == 0) {
                        xl.a_5.m().f.c("Service response is missing Install Referrer install timestamp");
                    } else {
                        String string = bundle3.getString("install_referrer");
                        if (string == null || string.isEmpty()) {
                            xl.a_5.m().f.c("No referrer defined in install referrer response");
                        } else {
                            xl.a_5.m().n.d("InstallReferrer API result", string);
                            String valueOf = String.valueOf(string);
                            // The referrer gets a leading ? so that it parses as a URI query
                            // string.
                            Bundle campaignParams = xl.a_5.t().x(Uri.parse(valueOf.length() != 0 ? "?".concat(valueOf) : new String("?")));
                            if (campaignParams == null) {
                                xl.a_5.m().f.c("No campaign params defined in install referrer result");
                            } else {
                                String string2 = campaignParams.getString("medium");
                                // A click timestamp is demanded only when medium is set and is
                                // neither "(not set)" nor "organic", ignoring case. Such a
                                // campaign without one is abandoned; any other medium proceeds
                                // without click_timestamp.
                                if (!(string2 == null || "(not set)".equalsIgnoreCase(string2) || "organic".equalsIgnoreCase(string2))) {
                                    long clickTimestamp = bundle3.getLong("referrer_click_timestamp_seconds", 0) * 1000;
                                    if (clickTimestamp == 0) {
                                        xl.a_5.m().f.c("Install Referrer is missing click timestamp for ad campaign");
                                        break campaign;
                                    } else {
                                        campaignParams.putLong("click_timestamp", clickTimestamp);
                                    }
                                }
                                // The install timestamp is compared with the value q().k.a()
                                // returns. A match is treated as already logged. Otherwise the
                                // timestamp is stored through k.b before the _cmp event goes out,
                                // tagged with _cis "referrer API".
                                if (installTimestamp == xl.a_5.q().k.a()) {
                                    xl.a_5.getClass();
                                    xl.a_5.m().n.c("Campaign has already been logged");
                                } else {
                                    xl.a_5.q().k.b(installTimestamp);
                                    xl.a_5.getClass();
                                    xl.a_5.m().n.d("Logging Install Referrer campaign from sdk with ", "referrer API");
                                    campaignParams.putString("_cis", "referrer API");
                                    xl.a_5.s().D("auto", "_cmp", campaignParams);
                                }
                            }
                        }
                    }
                }
                // The connection, if one was given, is passed to vw.b().c on every path, including
                // when the service was missing or returned nothing.
                if (serviceConnection != null) {
                    vw.b().c(xl.a_5.a, serviceConnection);
                    return;
                }
                return;
            case 3:
                ((cn3) this.firstArg).a_5.J();
                st3 engine = ((cn3) this.firstArg).a_5;
                ra3 event = (ra3) this.secondArg;
                String str2 = (String) this.thirdArg;
                // The event is dropped when no app record exists for str2 or its M() value is
                // empty, and also when t(app) returns false.
                tm3 app = engine.D().X(str2);
                if (app == null || TextUtils.isEmpty(app.M())) {
                    engine.i.m().m.d("No app data available; dropping event", str2);
                    return;
                }
                Boolean versionMatches = engine.t(app);
                // A null from t only logs a warning, which is skipped for _ui events, and the
                // event still proceeds.
                if (versionMatches == null) {
                    if (!"_ui".equals(event.h)) {
                        engine.i.m().i.d("Could not find package. appId", ik3.u(str2));
                    }
                } else if (!versionMatches.booleanValue()) {
                    engine.i.m().f.d("App version does not match; dropping event. appId", ik3.u(str2));
                    return;
                }
                // The metadata is rebuilt from the app record. Its last argument is B() only when
                // wu3.a() and the J0 flag for the app's o() both hold; otherwise it is null.
                engine.j(event, new mw3(str2, app.v(), app.M(), app.N(), app.O(), app.P(), app.Q(), null, app.T(), false, app.H(), app.g(), 0, 0, app.h(), app.i(), false, app.y(), app.j(), app.S(), app.k(), (!wu3.a() || !engine.i.g.v(app.o(), ab3.J0)) ? null : app.B()));
                return;
            case 4:
                ra3 ra32 = (ra3) this.secondArg;
                // Only a _cmp event can be renamed, and only when its parameters are non-empty,
                // its _cis is "referrer broadcast" or "referrer API", and the V flag holds for the
                // metadata's h.
                boolean filtered = false;
                if ("_cmp".equals(ra32.h)) {
                    pa3 bundleHolder = ra32.i;
                    if (bundleHolder != null) {
                        if (bundleHolder.h.size() != 0) {
                            String string3 = ra32.i.h.getString("_cis");
                            if (!TextUtils.isEmpty(string3) && ("referrer broadcast".equals(string3) || "referrer API".equals(string3)) && ((cn3) this.firstArg).a_5.i.g.v(((mw3) this.thirdArg).h, ab3.V)) {
                                filtered = true;
                            }
                        }
                    }
                }
                if (filtered) {
                    ((cn3) this.firstArg).a_5.m().l.d("Event has been filtered ", ra32.toString());
                    // The renamed _cmpx event keeps the original parameters and the other three
                    // fields.
                    ra32 = new ra3("_cmpx", ra32.i, ra32.j, ra32.k);
                }
                ((cn3) this.firstArg).a_5.J();
                ((cn3) this.firstArg).a_5.j(ra32, (mw3) this.thirdArg);
                return;
            // Cases 5 and 6 share one shape: after J(), a null g() routes to x or z and a non-null
            // one to o or p, each with the same metadata.
            case 5:
                ((cn3) this.firstArg).a_5.J();
                if (((cu3) this.secondArg).g() == null) {
                    ((cn3) this.firstArg).a_5.x((cu3) this.secondArg, (mw3) this.thirdArg);
                    return;
                } else {
                    ((cn3) this.firstArg).a_5.o((cu3) this.secondArg, (mw3) this.thirdArg);
                    return;
                }
            case 6:
                ((cn3) this.firstArg).a_5.J();
                if (((q04) this.secondArg).j.g() == null) {
                    ((cn3) this.firstArg).a_5.z((q04) this.secondArg, (mw3) this.thirdArg);
                    return;
                } else {
                    ((cn3) this.firstArg).a_5.p((q04) this.secondArg, (mw3) this.thirdArg);
                    return;
                }
            case 7:
                // The AtomicReference is also the monitor. notify runs in finally while the lock
                // is held, so a thread waiting on the reference wakes even on the early return or
                // a RemoteException. In those cases it finds whatever value the reference held
                // before.
                synchronized (this.secondArg) {
                    try {
                        pq3 client = (pq3) this.firstArg;
                        xj3 service = client.d;
                        if (service == null) {
                            client.m().f.c("Failed to get app instance id");
                            return;
                        }
                        ((AtomicReference) this.secondArg).set(service.I((mw3) this.thirdArg));
                        // The id is read back from the reference. A non-null id is written to
                        // q().g and n().l before I() runs.
                        String str3 = (String) ((AtomicReference) this.secondArg).get();
                        if (str3 != null) {
                            ((pq3) this.firstArg).q().g.set(str3);
                            ((pq3) this.firstArg).n().l.b(str3);
                        }
                        ((pq3) this.firstArg).I();
                        return;
                    } catch (RemoteException e2) {
                        ((pq3) this.firstArg).m().f.d("Failed to get app instance id", e2);
                        return;
                    } finally {
                        ((AtomicReference) this.secondArg).notify();
                    }
                }
            // Same lookup as case 7, but the result goes to the qx3 callback through j().L in
            // finally. The callback therefore receives null when the service is missing or the
            // call throws.
            case 8:
                String str4 = null;
                try {
                    pq3 client = (pq3) this.firstArg;
                    xj3 service = client.d;
                    if (service == null) {
                        client.m().f.c("Failed to get app instance id");
                        return;
                    }
                    str4 = service.I((mw3) this.secondArg);
                    if (str4 != null) {
                        ((pq3) this.firstArg).q().g.set(str4);
                        ((pq3) this.firstArg).n().l.b(str4);
                    }
                    ((pq3) this.firstArg).I();
                    return;
                } catch (RemoteException e3) {
                    ((pq3) this.firstArg).m().f.d("Failed to get app instance id", e3);
                    return;
                } finally {
                    ((pq3) this.firstArg).j().L((qx3) this.thirdArg, str4);
                }
            case 9:
                ds3 jobService = (ds3) this.secondArg;
                ik3 log = (ik3) this.thirdArg;
                JobParameters jobParameters = (JobParameters) this.firstArg;
                jobService.getClass();
                log.n.c("AppMeasurementJobService processed last upload request.");
                ((js3) jobService.h).c(jobParameters, false);
                return;
            case 10:
                p03 manager = (p03) this.secondArg;
                Bundle bundle5 = (Bundle) this.thirdArg;
                AssetPackState assetPackState = (AssetPackState) this.firstArg;
                // The post to manager.n and the call on manager.i both happen only when the check
                // built from the bundle returns true; otherwise the task does nothing.
                if (((Boolean) manager.g.b(new xs2(manager.g, bundle5))).booleanValue()) {
                    manager.n.post(new m11(manager, assetPackState));
                    manager.i.a().c();
                    return;
                }
                return;
            default:
                tk3 handler = (tk3) this.secondArg;
                Intent intent = (Intent) this.thirdArg;
                // Reached only with taskId 11. a.q(null) sits in finally, so the task source
                // completes even when a(intent) throws, although that exception still leaves run.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.firstArg;
                try {
                    handler.a(intent);
                    return;
                } finally {
                    taskCompletionSource.a.q(null);
                }
        }
    }

    /**
     * Task 0 stores its parameters in order: fragment, callback, then the tag used as the Bundle
     * key.
     */
    public DispatchRunnable(rc3 lifecycleFragment, LifecycleCallback lifecycleCallback, String str) {
        this.taskId = 0;
        this.firstArg = lifecycleFragment;
        this.secondArg = lifecycleCallback;
        this.thirdArg = str;
    }

    public DispatchRunnable(dh3 fragment, LifecycleCallback lifecycleCallback, String str) {
        this.taskId = 1;
        this.firstArg = fragment;
        this.secondArg = lifecycleCallback;
        this.thirdArg = str;
    }

    /**
     * The TaskCompletionSource, passed last, goes to firstArg; id 11 selects the default branch.
     */
    public DispatchRunnable(tk3 handler, Intent intent, TaskCompletionSource taskCompletionSource) {
        this.taskId = 11;
        this.secondArg = handler;
        this.thirdArg = intent;
        this.firstArg = taskCompletionSource;
    }

    /**
     * The JobParameters, passed last, go to firstArg.
     */
    public DispatchRunnable(ds3 jobService, ik3 log, JobParameters jobParameters) {
        this.taskId = 9;
        this.secondArg = jobService;
        this.thirdArg = log;
        this.firstArg = jobParameters;
    }

    public DispatchRunnable(vl3 vl, fh3 fh, ServiceConnection serviceConnection) {
        this.taskId = 2;
        this.firstArg = vl;
        this.secondArg = fh;
        this.thirdArg = serviceConnection;
    }

    public DispatchRunnable(cn3 holder, ra3 event, String str) {
        this.taskId = 3;
        this.firstArg = holder;
        this.secondArg = event;
        this.thirdArg = str;
    }

    public DispatchRunnable(cn3 holder, ra3 event, mw3 metadata) {
        this.taskId = 4;
        this.firstArg = holder;
        this.secondArg = event;
        this.thirdArg = metadata;
    }

    public DispatchRunnable(cn3 holder, cu3 cu, mw3 metadata) {
        this.taskId = 5;
        this.firstArg = holder;
        this.secondArg = cu;
        this.thirdArg = metadata;
    }

    public DispatchRunnable(cn3 holder, q04 q, mw3 metadata) {
        this.taskId = 6;
        this.firstArg = holder;
        this.secondArg = q;
        this.thirdArg = metadata;
    }

    /**
     * The AtomicReference is both the result holder and the lock that run synchronizes and
     * notifies on.
     */
    public DispatchRunnable(pq3 client, AtomicReference atomicReference, mw3 metadata) {
        this.taskId = 7;
        this.firstArg = client;
        this.secondArg = atomicReference;
        this.thirdArg = metadata;
    }

    /**
     * Unlike task 7, no lock is involved; the qx3 callback receives the result instead.
     */
    public DispatchRunnable(pq3 client, mw3 metadata, qx3 callback) {
        this.taskId = 8;
        this.firstArg = client;
        this.secondArg = metadata;
        this.thirdArg = callback;
    }
}
