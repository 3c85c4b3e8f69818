/*
 * A bottom sheet dialog that holds a form screen as its child; the form dismisses it when done.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class FormBottomSheetDialogFragment : BottomSheetDialogFragment()
