/*
 * Rebuilds the created-orders pager whenever the observed order count changes. A count of zero or
 * less clears the page indicator and removes the adapter. A positive count either updates an
 * existing CarClassPagerAdapter2 in place and notifies it, or installs a new one. It then resizes
 * the indicator, attaches it to the pager and restores the current page from the orders view
 * model. Finally it rewires the page-change and arrow listeners and tells the bottom sheet
 * controller whether exactly one order is shown.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import android.database.DataSetObserver;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.calrarex.viewsset.bottomsheetarrow.BottomSheetArrow;

import java.util.Date;

import telsanix.all.CrashReporter;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import telsanix.all.ui.custom_views.BottomSheetViewPager;
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class OrdersCountObserver<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public OrdersCountObserver(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T t) {
        CarClassPagerAdapter2 carClassPagerAdapter2;
        Integer num = (Integer) t;

        Timber.Tree forest = Timber.asTree();
        forest.i(Intrinsics.stringPlus("Current orders count: ", num));
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // Starts true and is cleared later unless the count is exactly 1; it is used only on the
        // positive branch.
        boolean singleOrder = true;
        // The orders sheet shows while the client has current orders: the screen is in the order view.
        AppUtilsKt.setVisible(this.activity.getRootBinding().layoutCreatedOrdersView.getRoot(), num.intValue() > 0);
        this.activity.getMainViewModel().setSearchActive(num.intValue() > 0);
        this.activity.getMainViewModel().updateScreenState();
        // Covers 0 and negative counts; this path leaves the listeners and the bottom sheet
        // controller untouched.
        if (num.intValue() <= 0) {
            ((ScrollingPagerIndicator) this.activity.getRootBinding().layoutCreatedOrdersView.ordersCountIndicator).detachFromPager();
            ((BottomSheetViewPager) this.activity.getRootBinding().layoutCreatedOrdersView.ordersList).setAdapter(null);
        } else {
            PagerAdapter adapter = ((BottomSheetViewPager) this.activity.getRootBinding().layoutCreatedOrdersView.ordersList).getAdapter();
            // An adapter of any other type, or none at all, is treated as absent and replaced
            // below.
            if (adapter instanceof CarClassPagerAdapter2) {
                carClassPagerAdapter2 = (CarClassPagerAdapter2) adapter;
            } else {
                carClassPagerAdapter2 = null;
            }
            if (carClassPagerAdapter2 != null) {
                // pageCount is set before the notifications, so they see the new size.
                carClassPagerAdapter2.pageCount = num.intValue();
                // The adapter itself is the lock while b is read and notified; a null b is
                // skipped.
                // notifyDataSetChanged tells the pager (under the adapter's lock) and then the
                // other registered observers.
                carClassPagerAdapter2.notifyDataSetChanged();
            } else {
                ViewPager ordersList = (BottomSheetViewPager) this.activity.getRootBinding().layoutCreatedOrdersView.ordersList;
                FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                // The new adapter is built with the activity's support fragment manager and the
                // current count, and the page margin becomes 16 dp converted to pixels.
                ordersList.setAdapter(new CarClassPagerAdapter2(fragmentManager, num.intValue()));
                ((BottomSheetViewPager) this.activity.getRootBinding().layoutCreatedOrdersView.ordersList).setPageMargin(ClientUtilsKt.dpToPx(16));
            }
            ((ScrollingPagerIndicator) this.activity.getRootBinding().layoutCreatedOrdersView.ordersCountIndicator).setDotCount(num.intValue());
            // If attaching throws, the rest of the update still runs; the message carries the
            // count so a failure can be matched to the pager size.
            try {
                BottomSheetViewPager ordersList = (BottomSheetViewPager) this.activity.getRootBinding().layoutCreatedOrdersView.ordersList;
                ((ScrollingPagerIndicator) this.activity.getRootBinding().layoutCreatedOrdersView.ordersCountIndicator).attachToPager(ordersList, new ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher());
            } catch (Exception attachError) {
                // Reports the failure as a non-fatal crash.
                RuntimeException exception = new RuntimeException(attachError + ". Items count: " + num);
                // The crash reporter records the exception with the current thread and time.
                CrashReporter.INSTANCE.logException(exception);
            }
            ((BottomSheetViewPager) this.activity.getRootBinding().layoutCreatedOrdersView.ordersList).setCurrentItem(AppUtilsKt.intOrZero(this.activity.getCreatedOrdersViewModel().selectedId.getValue()));
            ViewPager ordersPager = (BottomSheetViewPager) this.activity.getRootBinding().layoutCreatedOrdersView.ordersList;
            Intrinsics.checkNotNullExpressionValue(ordersPager, "rootBinding.layoutCreatedOrdersView.ordersList");
            // Both setters replace any earlier listener, so repeated positive updates leave one
            // page-change listener and one arrow click listener.
            ordersPager.setOnPageChangeListener(new PageChangeListener(new ResultCodeObserver(this.activity)));
            View arrow = (BottomSheetArrow) this.activity.getRootBinding().layoutCreatedOrdersView.arrow;
            arrow.setOnClickListener(new ArrowClickListener(this.activity));
            BottomSheetController bottomSheetController = this.activity.bottomSheetController;
            // A count of 3 sets d to false, while a count of 1 leaves it true; b() then applies
            // the flag.
            if (num.intValue() != 1) {
                singleOrder = false;
            }
            bottomSheetController.d = singleOrder;
            bottomSheetController.b();
        }
    }
}
