/*
 * The bottom-sheet behavior that the sheet layout (layout_yandex_like_bottomsheet_dialog) names on
 * its container; BaseFragment locks and unlocks dragging through it.
 */
package telsanix.all.ui.extra_views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class LockableBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context, attrs)
