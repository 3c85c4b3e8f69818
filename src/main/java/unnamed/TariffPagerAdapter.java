/*
 * Pages of the tariff info sheet: one ExpandedTariffInfoFragment per car class. The car classes
 * and the close action are kept as arguments of the sheet (the pages' parent), where each page
 * looks them up by its position.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TariffPagerAdapter extends FragmentStatePagerAdapter {

    public final List<CarClass> carClasses;

    public TariffPagerAdapter(TariffInfoFragment fragment, List<CarClass> carClasses, Function0 onClose) {
        super(fragment.getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.carClasses = carClasses;
        AppUtilsKt.putArgument(fragment, ExpandedTariffInfoFragment.closeClickKey, onClose);
        for (int position = 0; position < carClasses.size(); position++) {
            AppUtilsKt.putArgument(fragment, ExpandedTariffInfoFragment.Companion.getCarClassKey(position), carClasses.get(position));
        }
    }

    @Override
    public int getCount() {
        return this.carClasses.size();
    }

    @Override
    public Fragment getItem(int position) {
        ExpandedTariffInfoFragment page = new ExpandedTariffInfoFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ExpandedTariffInfoFragment.positionKey, position);
        page.setArguments(arguments);
        return page;
    }
}
