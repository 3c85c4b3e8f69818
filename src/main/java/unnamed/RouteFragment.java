/*
 * Shows the route points in a list that the user can reorder by dragging, and passes the user's
 * actions to view models scoped to the activity. When the view is created, it gets MainViewModel
 * and SecondaryFeaturesViewModel from the activity, attaches a drag helper to the list and
 * observes addressesData through DispatchingObserver. A drag swaps entries in editedPoints and
 * sends the whole list back as a ShowAddresses action. A tap on a row is passed on with its index
 * raised by one. The view models are set only in onViewCreated, so every handler that reads
 * mainViewModel needs that step to have run with an attached activity.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import telsanix.taxi711.R;

public final class RouteFragment extends BaseFragment implements PointsAdapter.Listener {

    /**
     * Holds the one property reference used as the key when reading the binding delegate. The
     * static initializer fills it before any instance exists.
     */
    public static final KProperty[] PROPERTIES;

    /**
     * Builds the view binding from the fragment's content view using the function below.
     */
    public final BindingDelegate binding;
    public final List<Address2> points;
    /**
     * Current order of the route points. A drag swaps entries here by adapter position, so adapter
     * positions must index this list directly.
     */
    public final List<Address2> editedPoints;
    public MainViewModel mainViewModel;
    public SecondaryFeaturesViewModel secondaryFeaturesViewModel;

    public Function1<? super Integer, Unit> onPointClick;
    /**
     * Called by onSlide with the slide value and true. While it is null, slide events are dropped.
     */
    public Function2<? super Float, ? super Boolean, Unit> onSliderChanged;

    public RouteFragment() {
        super();
        this.binding = ViewUtils.fragmentViewBinding(this,
                new Function1<RouteFragment, FragmentMultiplePointsEditBinding>() {
                    public FragmentMultiplePointsEditBinding invoke(RouteFragment fragment) {
                        Intrinsics.checkNotNullParameter(fragment, "it");

                        // Looks up both required views inside the content view. The id variable
                        // always names the view being searched for, so the error reports the first
                        // one that is missing.
                        View contentView = getContentView();
                        int id = R.id.add_point;
                        MaterialButton addPoint = (MaterialButton) ViewUtils.findViewByIdRecursive(
                                contentView, R.id.add_point);
                        if (addPoint != null) {
                            id = R.id.list;
                            RecyclerView list = (RecyclerView) ViewUtils.findViewByIdRecursive(
                                    contentView, R.id.list);
                            if (list != null) {
                                return new FragmentMultiplePointsEditBinding((LinearLayout) contentView,
                                        addPoint, list);
                            }
                        }
                        // Reached when either lookup fails. For example, if add_point is found but
                        // list is missing, id is left at R.id.list and the message names the list.
                        String name = contentView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: " + name);
                    }
                });
        this.points = new ArrayList<>();
        this.editedPoints = new ArrayList<>();
    }

    public final FragmentMultiplePointsEditBinding getBinding() {
        // Reads through the binding delegate, keyed by the property reference that the static
        // initializer stored.
        return (FragmentMultiplePointsEditBinding) this.binding.getValue(this, PROPERTIES[0]);
    }

    @Override
    public void onItemClick(int index) {
        // Row positions are passed on one higher, so row 0 reaches SecondaryFeaturesUpdater as 1.
        final int idx = index + 1;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The updater is stored in onHidden before dismissSheet(false) is called. Without an
            // activity, the tap is ignored.
            setOnHidden(new SecondaryFeaturesUpdater(this, idx, activity));
            dismissSheet(false);
        }
    }

    @Override
    public void onPointSelected(int index) {
        MainViewModel mainViewModel = this.mainViewModel;
        // Throws if onViewCreated has not yet set the view model, which is also the case when no
        // activity was attached at that time.
        if (mainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
        }
        // Uses the same one-higher shift as onItemClick: position 2 is sent as SetIndex(3).
        mainViewModel.handleAction(new MainViewModel.ScreenAction.SetIndex(index + 1));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();

        // Without an activity nothing is set up: the view models stay unset, and later handlers
        // that need them throw.
        if (activity == null)
            ;

        else {
            this.keyboardTracking = true;
            // Converts each slide value to a float and forwards it, together with true, to
            // onSliderChanged if one is set.
            this.setOnSlide(new Function1<Object, Unit>() {
                public Unit invoke(Object o) {
                    float v = ((Number) o).floatValue();
                    Function2<? super Float, ? super Boolean, Unit> onSliderChanged;
                    onSliderChanged = RouteFragment.this.onSliderChanged;
                    if (onSliderChanged != null) {
                        onSliderChanged.invoke(Float.valueOf(v), Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
            });
            // Both view models come from the activity's ViewModelProvider, so they are shared with
            // everything else in the same activity scope.
            ViewModel viewModel1 = new ViewModelProvider(activity).get(SecondaryFeaturesViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel1,
                    "ViewModelProvider(act)[SecondaryFeaturesViewModel::class.java]");
            this.secondaryFeaturesViewModel = ((SecondaryFeaturesViewModel) viewModel1);

            ViewModel viewModel2 = new ViewModelProvider(activity).get(MainViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel2,
                    "ViewModelProvider(act)[MainViewModel::class.java]");
            this.mainViewModel = ((MainViewModel) viewModel2);

            // Must run after mainViewModel is assigned, because onMove sends actions through it.
            new PointsTouchHelper(new ItemTouchHelper.Callback() {
                // set after one move, cleared when the drag ends
                public boolean moved;

                @Override // androidx.recyclerview.widget.ItemTouchHelper$Callback
                public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                    // drag up and down, no swipe
                    return 196611;
                }

                @Override // androidx.recyclerview.widget.ItemTouchHelper$Callback
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                        RecyclerView.ViewHolder target) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    // Allows only one swap per drag gesture. Further moves are refused until the
                    // drag goes idle.
                    if (this.moved) {
                        return false;
                    }
                    int fromPosition = source.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    // Hovering over its own position changes nothing, so no move is reported.
                    if (fromPosition == toPosition) {
                        return false;
                    }
                    // Swaps by position, which assumes the adapter shows editedPoints in the same
                    // order. For example, dragging row 1 onto row 2 exchanges those two entries
                    // and notifies the adapter of the move from 1 to 2.
                    Collections.swap(editedPoints, fromPosition, toPosition);
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemMoved(fromPosition, toPosition);
                    }
                    MainViewModel mainViewModel = RouteFragment.this.mainViewModel;
                    if (mainViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                    }
                    List<Address2> src = editedPoints;
                    // After every swap, sends the whole reordered editedPoints list to the view
                    // model.
                    mainViewModel.handleAction(new MainViewModel.ScreenAction.ShowAddressList(src));
                    this.moved = true;
                    return true;
                }

                @Override // androidx.recyclerview.widget.ItemTouchHelper$Callback
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                }

                @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
                public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                    // Only the idle state resets the flag, which lets the next drag swap again.
                    if (actionState == 0) {
                        this.moved = false;
                    }
                }

            }).attachToRecyclerView(getBinding().list);
            MainViewModel mainViewModel = this.mainViewModel;
            if (mainViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            }
            // Observed with the view's lifecycle owner, so the observer is removed when the view
            // is destroyed and added again on the next onViewCreated.
            LiveData liveData = mainViewModel.getAddressesData();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            DispatchingObserver observer = new DispatchingObserver(this);
            liveData.observe(viewLifecycleOwner, observer);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_multiple_points_edit;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Compares two point lists for DiffUtil. Items match only when they are the same object, and
     * contents are always reported as changed, so every matched row is rebound.
     */
    public final class PointsDiffCallback extends DiffUtil.Callback {
        public final List<Address2> newPoints;
        public final List<Address2> oldPoints;

        public PointsDiffCallback(List<? extends Address2> pointsOld, List<? extends Address2> pointsNew) {
            Intrinsics.checkNotNullParameter(pointsOld, "pointsOld");
            Intrinsics.checkNotNullParameter(pointsNew, "pointsNew");
            this.oldPoints = (List<Address2>) pointsOld;
            this.newPoints = (List<Address2>) pointsNew;
        }

        @Override
        public int getOldListSize() {
            return this.oldPoints.size();
        }

        @Override
        public int getNewListSize() {
            return this.newPoints.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Uses reference equality: an equal but separate Address2 object counts as a different
            // item, which DiffUtil treats as a removal plus an insertion.
            return oldPoints.get(oldItemPosition) == this.newPoints.get(newItemPosition);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return false;
        }
    }

    /**
     * Plain ItemTouchHelper subclass that passes the callback through unchanged.
     */
    public final class PointsTouchHelper extends ItemTouchHelper {

        public PointsTouchHelper(Callback callback) {
            super(callback);
        }
    }

    static {
        // Registers the binding property reference that getBinding reads, then creates the
        // Companion.
        KProperty[] props = new KProperty[1];
        props[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RouteFragment.class),
                "binding", "getBinding()Luptaxi/all/databinding/FragmentMultiplePointsEditBinding;");
        PROPERTIES = props;
        Companion = new Companion(null);
    }

    public static final Companion Companion;
}
