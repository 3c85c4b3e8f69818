/*
 * Fragment that shows a date selector's view under a given theme and relays each selection to
 * every listener in c0. Its theme, selector and constraints are read from a Bundle in f0 and
 * written back under the same three keys in r0, so f0 must run before i0 uses them.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class DatePickerFragment<S> extends gw1<S> {
    public m30<S> dateSelector;

    public int themeResId;
    public com.google.android.material.datepicker.a calendarConstraints;

    @Override
    public void f0(Bundle bundle) {
        super.f0(bundle);
        if (bundle == null) {
            // With no saved state the bundle in n is used, and if both are null the getInt below
            // throws NullPointerException.
            bundle = this.n;
        }
        this.themeResId = bundle.getInt("THEME_RES_ID_KEY");
        this.dateSelector = (m30) bundle.getParcelable("DATE_SELECTOR_KEY");
        this.calendarConstraints = (com.google.android.material.datepicker.a) bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }

    @Override
    public View i0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Cloning the inflater with a ContextThemeWrapper makes every view the selector inflates
        // pick up themeResId.
        LayoutInflater layoutInflater2 = layoutInflater.cloneInContext(new ContextThemeWrapper(C(), this.themeResId));
        return this.dateSelector.m(
                layoutInflater2,
                viewGroup,
                bundle,
                this.calendarConstraints,
                new tm1<S>() {
                    @Override
                    public void a(S s) {
                        Iterator<tm1<S>> it = DatePickerFragment.this.c0.iterator();
                        while (it.hasNext()) {
                            it.next().a(s);
                        }
                    }
                }
        );
    }

    @Override
    public void r0(Bundle bundle) {
        bundle.putInt("THEME_RES_ID_KEY", this.themeResId);
        bundle.putParcelable("DATE_SELECTOR_KEY", this.dateSelector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.calendarConstraints);
    }
}
