/*
 * Click listener whose fixed action code picks what a click on the host Activity2 does. Actions 1
 * and 2 build a PagerFragment with the int argument "poskey" set to 0 or 1. They show it through
 * the host's fragment manager under the class's simple name as the tag. Every other code,
 * including 0, 3, 4, 5 and unknown values, calls the host's onBackPressed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentActivity host;

    public NavigationClickListener(FragmentActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Cases 0, 3, 4 and 5 act the same as default; only 1 and 2 differ.
            case 0:
                this.host.onBackPressed();
                return;
            case 1:
                PagerFragment.Companion.getClass();
                PagerFragment pagerFragment = new PagerFragment();
                Bundle args = new Bundle();
                // Action 1 passes position 0; action 2 below passes 1.
                args.putInt("poskey", 0);
                pagerFragment.setArguments(args);
                FragmentActivity activity2 = this.host;
                FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "act.supportFragmentManager");
                // Both actions use the same tag, so the two pager fragments cannot be told apart
                // by tag.
                FragmentUtils.show(pagerFragment, supportFragmentManager, PagerFragment.class.getSimpleName());
                return;
            case 2:
                PagerFragment.Companion.getClass();
                PagerFragment pagerFragment2 = new PagerFragment();
                Bundle args2 = new Bundle();
                args2.putInt("poskey", 1);
                pagerFragment2.setArguments(args2);
                FragmentActivity activity22 = this.host;
                FragmentManager supportFragmentManager2 = activity22.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "act.supportFragmentManager");
                FragmentUtils.show(pagerFragment2, supportFragmentManager2, PagerFragment.class.getSimpleName());
                return;
            case 3:
                this.host.onBackPressed();
                return;
            case 4:
                this.host.onBackPressed();
                return;
            case 5:
                this.host.onBackPressed();
                return;
            default:
                this.host.onBackPressed();
                return;
        }
    }
}
