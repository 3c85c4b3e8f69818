/*
 * Serves two buttons of a SupportContactFragment from one listener chosen by action. Action 0
 * closes the dialog, and any other value opens the phone dialer with the support number filled in.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int action;
    public final SupportContactFragment owner;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                SupportContactFragment owner = this.owner;
                SupportContactFragment.Companion companion = SupportContactFragment.Companion;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                BaseDialogFragment.closeWithDefaults(owner, false, 1, null);
                return;
            }
            default: {
                SupportContactFragment owner = this.owner;
                SupportContactFragment.Companion companion = SupportContactFragment.Companion;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                SettingsService settingsService = owner.settingsService;
                // Reading settingsService before it is assigned throws, as for an uninitialized
                // lateinit property.
                if (settingsService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsService");
                    throw null;
                }
                // Reads the current support phone. A null value fails the null check that follows
                // with an exception.
                String supportPhone = (String) settingsService.getSupportPhone().getValue();
                Intrinsics.checkNotNullParameter(supportPhone, "phone");

                // Builds a tel: URI, for example tel:123 from a phone of 123. ACTION_DIAL only
                // opens the dialer with the number filled in and does not place the call.
                String uriString = Intrinsics.stringPlus("tel:", supportPhone);
                Intrinsics.checkNotNullParameter(uriString, "<this>");
                Uri uri = Uri.parse(uriString);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                owner.startActivity(intent);
                return;
            }
        }
    }

    public ActionClickListener3(SupportContactFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
