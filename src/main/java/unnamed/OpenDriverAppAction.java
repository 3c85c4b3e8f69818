/*
 * Opens the driver link taken from the fragment's view model, either as an app package or as a
 * VIEW intent. When StringsKt.G returns true for the link and the literal prefix, the link itself
 * is used as a package name and handed with the fragment's activity to FragmentUtils.d. Any other
 * link is parsed as a Uri and started through P0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class OpenDriverAppAction extends Lambda implements Function0 {
    public final DriverManagementFragment fragment;

    public OpenDriverAppAction(DriverManagementFragment driverManagementFragment) {
        super(0);
        this.fragment = driverManagementFragment;
    }

    @Override
    public Object invoke() {
        // The link is the firm's driver app from its settings (driver_app_package_name).
        String link = this.fragment.getDriverAppLink();
        if (StringsKt.startsWith(link, "examplecab.", false)) {
            String packageName = link;
            if (packageName.length() == 0) {
                packageName = "examplecab.driverpm";
            }
            Fragment owner = this.fragment;
            Intrinsics.checkNotNullParameter(owner, "<this>");
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            // If getActivity() yields null the fragment has no activity and nothing is opened.
            FragmentActivity activity = owner.getActivity();
            if (activity != null) {
                FragmentUtils.openApp(activity, packageName);
            }
        } else {
            // Any exception from building or starting the intent is recorded through ErrorLogger
            // and swallowed, so the action still returns Unit.
            try {
                this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
            } catch (Exception e) {
                ErrorReporter impl = ErrorReporter.Holder.impl;
                if (impl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                impl.logException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
