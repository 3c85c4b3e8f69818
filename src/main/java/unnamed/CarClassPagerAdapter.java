/*
 * Creates one OrderViewFragment per page and passes the page index under the "psn" key in its
 * arguments bundle. c reports pageCount, which is set at construction.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class CarClassPagerAdapter extends androidx.fragment.app.s {
    public int pageCount;

    public CarClassPagerAdapter(androidx.fragment.app.FragmentManager supportFragmentManager, int pageCount) {
        super(supportFragmentManager, 1);
        this.pageCount = pageCount;
    }

    @Override
    public int c() {
        return pageCount;
    }

    @Override
    public Fragment j(int index) {
        // A new fragment and bundle are built on every call; nothing is cached here.
        Fragment fragment = new OrderViewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("psn", index);
        fragment.setArguments(bundle);

        return fragment;
    }
}
