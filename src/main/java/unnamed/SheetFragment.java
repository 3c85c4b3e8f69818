/*
 * Fragment shown as a bottom sheet; behavior drives the sheet's state. The same sheet stands fuller
 * in BaseFragment.kt; only what the built files use is here so far.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class SheetFragment extends Fragment {
    public BottomSheetBehavior<FrameLayout> behavior;
}
