/*
 * Creates one OrderViewFragment per page and passes the page index under the "psn" key in its
 * arguments bundle. c reports pageCount, which is set at construction.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class CarClassPagerAdapter2 extends FragmentStatePagerAdapter {
    public int pageCount;

    public CarClassPagerAdapter2(androidx.fragment.app.FragmentManager supportFragmentManager, int pageCount) {
        super(supportFragmentManager, 1);
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int index) {
        // A new fragment and bundle are built on every call; nothing is cached here.
        Fragment fragment = new OrderViewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("psn", index);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt when the count changes, so an order that moved is shown at its new
        // position.
        return POSITION_NONE;
    }
}
