/*
 * ViewPager page-change listener that hands the position of each newly selected page to a
 * callback; scrolling and scroll-state changes are not reported.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final Function1 onPageSelected;

    public PageChangeListener(Function1 onPageSelected) {
        this.onPageSelected = onPageSelected;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.onPageSelected.invoke(Integer.valueOf(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
