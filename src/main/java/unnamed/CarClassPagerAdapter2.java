/*
 * Pager adapter of the created (current) orders sheet: one OrderViewFragment page per created
 * order, each told its position through the "psn" argument. pageCount is the number of pages;
 * the orders observer updates it and then notifies the adapter.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class CarClassPagerAdapter2 extends FragmentStatePagerAdapter {
    public int pageCount;

    public CarClassPagerAdapter2(FragmentManager fragmentManager, int pageCount) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        OrderViewFragment fragment = new OrderViewFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("psn", position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt when the count changes, so an order that moved is shown at its new
        // position.
        return POSITION_NONE;
    }
}
