/*
 * Shows a scrollable row of car classes, with one CarClassesView2 item per entry of carClasses,
 * built through the ItemAdapter that setCarClasses installs on AdapterScrollView. Selection,
 * currency, extra price, progress and calculated prices are kept on this view and then pushed to
 * every CarClassesView2 currently found in container. Most of these updates end with
 * scrollToSelected so the chosen class stays in sight. Items are matched to classes by carId, not
 * by object identity. setCarClasses has to run before the others matter, because the adapter and
 * getSelectedItemPosition read carClasses and selectedCarClassInternal directly.
 */
package telsanix.all.ui.car_classes_view.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AdapterScrollView;
import unnamed.AppUtilsKt;
import unnamed.CarClass;
import unnamed.CarClassCoreView;
import unnamed.CarClassesView;
import unnamed.CarClassesView2;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import androidx.core.view.ViewGroupKt;
import kotlin.sequences.SequencesKt;
import kotlin.Pair;
import unnamed.RidePrice;
import unnamed.TextSize;
import unnamed.TextSizeAware;
import kotlin.Unit;

public final class NewCarClassesView extends AdapterScrollView<CarClassesView2> implements CarClassesView, TextSizeAware {
    public Function1<? super CarClass, Unit> selectedCarClassClickListener;
    public Function1<? super Boolean, Unit> hybridCarClassTooltipShowListener;

    public Function1<? super CarClassesView.CarClassesViewSelection, Unit> selectListener;
    /**
     * Stays null until selectCarClass gets a non-null class; bindItem and getSelectedItemPosition
     * read it, and getSelectedCarClass throws while it is null.
     */
    public CarClass selectedCarClassInternal;
    public boolean priceCalculationInProgress;
    /**
     * Kept here so that items the adapter binds later get the same currency as the items
     * setCurrencyCharacter updated.
     */
    public String currencyCharacter = "";
    public View tooltipTarget;
    /**
     * Starts empty, so the adapter reports zero items until setCarClasses runs.
     */
    public List<CarClass> carClasses = EmptyList.INSTANCE;
    public List<Pair<CarClass, RidePrice>> calculatedPrices;

    public NewCarClassesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static bridge that lets the anonymous adapter reach the private getSelectedItemPosition.
     */
    public static final int selectedPositionOf(NewCarClassesView this$0) {
        return this$0.getSelectedItemPosition();
    }

    /**
     * Returns the index of the first entry in carClasses whose carId equals the selected one, or
     * -1 when nothing is selected or no entry matches.
     */
    private final int getSelectedItemPosition() {
        int i = 0;
        Iterator it = this.carClasses.iterator();
        while (it.hasNext()) {
            CarClass carClass = (CarClass) it.next();
            CarClass selected = this.selectedCarClassInternal;
            // For example, with carIds [2, 7, 9] and a selected carId of 7, the loop returns 1.
            if (selected != null && carClass.getCarId() == selected.getCarId()) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public void selectCarClass(CarClass cs) {
        // Stored before the null check, so passing null clears the selection; the existing items
        // then keep their current highlight and no scroll happens.
        this.selectedCarClassInternal = cs;
        if (cs == null) {
            return;
        }
        // Only children that are CarClassesView2 are updated; other views in container are
        // skipped, here and in the setters below.
        Iterable<View> iterable = SequencesKt.toCollection(ViewGroupKt.getChildren(this.container), new ArrayList<View>());
        ArrayList list = new ArrayList();
        for (Object obj : (ArrayList) iterable) {
            if (obj instanceof CarClassesView2) {
                list.add(obj);
            }
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CarClassesView2 carClassView = (CarClassesView2) it.next();
            CarClass carClass = carClassView.getCarClass();
            boolean selected = false;
            // Every item whose carId matches is switched on and all others are switched off,
            // including items that have no car class yet.
            if (carClass != null && carClass.getCarId() == cs.getCarId()) {
                selected = true;
            }
            carClassView.setThisCarClassSelected(selected);
        }
        // Runs after the highlight change so the newly selected item is brought into view.
        scrollToSelected();
    }

    @Override
    public void setSelectedCarClassClickListener(Function1<? super CarClass, Unit> onClick) {
        this.selectedCarClassClickListener = onClick;
    }

    public Function1<Boolean, Unit> getHybridCarClassTooltipShowListener() {
        return (Function1<Boolean, Unit>) this.hybridCarClassTooltipShowListener;
    }

    public Function1<CarClassesView.CarClassesViewSelection, Unit> getSelectListener() {
        return (Function1<CarClassesView.CarClassesViewSelection, Unit>) this.selectListener;
    }

    @Override
    public CarClass getSelectedCarClass() {
        // Throws instead of returning null, so callers may ask only after a class has been
        // selected.
        CarClass carClass = this.selectedCarClassInternal;
        if (carClass == null) {
            throw new NullPointerException("selectedCarClassInternal must not be null");
        }
        return carClass;
    }

    public Function1<CarClass, Unit> getSelectedCarClassClickListener() {
        return (Function1<CarClass, Unit>) this.selectedCarClassClickListener;
    }

    @Override
    public View getTooltipTarget() {
        return this.tooltipTarget;
    }

    @Override
    public void setAdditionalPrice(double p) {
        // Every current item gets the same additional price p.
        Iterable<View> iterable = SequencesKt.toCollection(ViewGroupKt.getChildren(this.container), new ArrayList<View>());
        ArrayList arrayList = new ArrayList();
        for (Object obj : (ArrayList) iterable) {
            if (obj instanceof CarClassesView2) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((CarClassesView2) it.next()).setCurrentAdditionalPrice(p);
        }
        scrollToSelected();
    }

    @Override
    public void setCalculatePriceProgress(boolean inProgress) {
        if (inProgress) {
            this.priceCalculationInProgress = false;
            // The hybrid tooltip listener is called, with false, only when a calculation starts;
            // ending the progress leaves it untouched.
            Function1<Boolean, Unit> hybridListener = getHybridCarClassTooltipShowListener();
            if (hybridListener != null) {
                hybridListener.invoke(Boolean.FALSE);
            }
        }
        Iterable<View> iterable = SequencesKt.toCollection(ViewGroupKt.getChildren(this.container), new ArrayList<View>());
        ArrayList arrayList = new ArrayList();
        for (Object obj : (ArrayList) iterable) {
            if (obj instanceof CarClassesView2) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((CarClassesView2) it.next()).setCalculatePriceProgress(inProgress);
        }
        scrollToSelected();
    }

    @Override
    public void setCalculatedPrices(List<Pair<CarClass, RidePrice>> prices) {
        // Saved here and matched below against each item by carId.
        this.calculatedPrices = prices;
        Iterable<View> iterable = SequencesKt.toCollection(ViewGroupKt.getChildren(this.container), new ArrayList<View>());
        ArrayList arrayList = new ArrayList();
        for (Object obj : (ArrayList) iterable) {
            if (obj instanceof CarClassesView2) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CarClassesView2 carClassView = (CarClassesView2) it.next();
            CarClass carClass = carClassView.getCarClass();
            Integer value = carClass == null ? null : Integer.valueOf(carClass.getCarId());
            // Linear search of prices in list order, so when two pairs share a carId the first one
            // wins.
            Iterator iterator = prices.iterator();
            Object object;
            while (true) {
                if (!iterator.hasNext()) {
                    object = null;
                    break;
                }
                Object last = iterator.next();
                object = last;
                int i = ((CarClass) ((Pair) object).getFirst()).getCarId();
                // A view whose car class is null never matches, because value is then null.
                if ((value == null || i != value.intValue()) ? false : true) {
                    break;
                }
            }
            Pair it2 = (Pair) object;
            RidePrice price = it2 == null ? null : (RidePrice) it2.getSecond();
            // An item with no matching pair gets RidePrice.EMPTY. For example, prices for carIds 3
            // and 5 give the item with carId 5 its price, while an item with carId 7 falls back to
            // EMPTY.
            if (price == null) {
                price = RidePrice.EMPTY;
            }
            carClassView.setPrice(price);
        }
        scrollToSelected();
    }

    @Override
    public void setCarClasses(List<CarClass> classes) {
        // Assigned before setAdapter so the adapter callbacks below already see the new list.
        this.carClasses = classes;
        setAdapter(new AdapterScrollView.ItemAdapter() {
            @Override
            public void bindItem(Object item, int position) {
                CarClassesView2 view = (CarClassesView2) item;
                int i = position;
                // position indexes carClasses directly, so it has to be below getItemCount.
                CarClass cs = NewCarClassesView.this.carClasses.get(i);
                view.setCurrencyCharacter(NewCarClassesView.this.currencyCharacter);
                CarClass carClass = NewCarClassesView.this.selectedCarClassInternal;
                boolean z = false;
                // The item is highlighted when its carId equals the selected one; with no
                // selection every item is bound as not selected.
                if (carClass != null && carClass.getCarId() == cs.getCarId()) {
                    z = true;
                }
                view.setThisCarClassSelected(z);
                view.setCarClass(cs);
                // Each bind installs new listeners built for this view, replacing the listeners
                // from an earlier bind.
                view.setItemClickListener(new CarClassSelectionHandler(NewCarClassesView.this, this, view));
                // When invoked, LaunchAnimationListener calls scrollToSelected on this view.
                view.setLaunchAnimatorListener(new LaunchAnimationListener(NewCarClassesView.this));
            }

            @Override
            public int getItemCount() {
                return NewCarClassesView.this.carClasses.size();
            }

            @Override
            public int getSelectedPosition() {
                // Returns -1 when nothing is selected or the selected class is not in carClasses.
                return NewCarClassesView.selectedPositionOf(NewCarClassesView.this);
            }

            @Override
            public CarClassesView2 createItem() {
                Context context = NewCarClassesView.this.getContext();
                return new CarClassesView2(context);
            }
        });
    }

    @Override
    public void setCurrencyCharacter(String char_) {
        // Saved first so items bound later also get the new currency.
        this.currencyCharacter = char_;
        Iterable<View> iterable = SequencesKt.toCollection(ViewGroupKt.getChildren(this.container), new ArrayList<View>());
        ArrayList arrayList = new ArrayList();
        for (Object obj : (ArrayList) iterable) {
            if (obj instanceof CarClassesView2) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((CarClassesView2) it.next()).setCurrencyCharacter(char_);
        }
        scrollToSelected();
    }

    @Override
    public void setHybridCarClassTooltipShowListener(Function1<? super Boolean, Unit> onShown) {
        this.hybridCarClassTooltipShowListener = onShown;
    }

    @Override
    public void setSelectListener(Function1<? super CarClassesView.CarClassesViewSelection, Unit> onClick) {
        this.selectListener = onClick;
    }

    @Override
    public void setSelectedBonuses(double bonuses) {
    }

    @Override
    public void onTextSizesChanged(Map<TextSize, Float> sizes) {
        Iterable<View> iterable = SequencesKt.toCollection(ViewGroupKt.getChildren(this.container), new ArrayList<View>());
        ArrayList arrayList = new ArrayList();
        for (Object obj : (ArrayList) iterable) {
            if (obj instanceof CarClassesView2) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CarClassesView2 carClass = (CarClassesView2) it.next();
            // An item can hold several CarClassCoreView tiles. Each one gets TextSize.S for
            // primaryText and TextSize.SM for secondaryText, with each map lookup passed through
            // AppUtilsKt.floatOrZero.
            Iterator<CarClassCoreView> it2 = carClass.getCores().iterator();
            while (it2.hasNext()) {
                CarClassCoreView core = it2.next();
                core.primaryText.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.S)));
                core.secondaryText.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.SM)));
            }
        }
    }

    public void setTooltipTarget(View target) {
        this.tooltipTarget = target;
    }
}
