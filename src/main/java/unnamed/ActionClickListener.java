/*
 * Handles clicks for two buttons of a ShareFragment, chosen by index: index 0 stores a new
 * PendingAction on the fragment and then closes it, and any other index opens the system share
 * sheet with a plain-text message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Intent;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final ShareFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                fragment.pendingAction = new PendingAction(fragment);
                FragmentExtKt.close(fragment, false, 1, null);
                return;
            default:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The application id and the optional share message both come from the fragment's
                // config.
                String text = (String) fragment.getConfig().getApplicationId().get();
                String prefix = (String) fragment.getConfig().getShareMessage().get();
                // Ids with the fixed prefix become a store details URI, with the share message and
                // a colon in front when that message is not empty; other ids only get the message
                // in front, so id "com.a" with message "Try" becomes "Try: com.a".
                if (StringsKt.startsWith(text, "telsanix.", false)) {
                    if (text.length() == 0) {
                        text = "telsanix.driverpm";
                    }
                    if (prefix.length() == 0) {
                        text = Intrinsics.stringPlus("market://details?id=", text);
                    } else {
                        text = prefix + ": market://details?id=" + text;
                    }
                } else if (prefix.length() != 0) {
                    text = prefix + ": " + text;
                }
                intent.putExtra("android.intent.extra.TEXT", text);
                fragment.startActivity(intent);
                return;
        }
    }

    public ActionClickListener(ShareFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
