/*
 * Shows a list of reason strings taken from the settings service, plus a revoke button, inside a
 * FormBottomSheetDialogFragment parent, or on its own (OrderViewFragment adds it to the activity's
 * container). Both controls hide the keyboard and dismiss that parent, or close this screen.
 * Picking a row also passes the row's trimmed text to onReasonSelected. The binding lambda calls
 * requireView, so it needs the fragment's view to exist.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import telsanix.all.TelsaNixApplication
import telsanix.taxi711.R

class CancelReasonsFragment: Fragment(R.layout.cancel_reasons_fragment) {
    val binding by ViewUtils.fragmentViewBinding<Fragment, CancelReasonsFragmentBinding>(this) bind@{ fragment: Fragment ->
        val root = fragment.requireView()
        // missingId tracks the first view not yet found, so the exception names the reasons list
        // if that is absent and the revoke button otherwise.
        var missingId = R.id.reasons_list
        val reasonsList = ViewBindings.findChildViewById<ListView>(root, R.id.reasons_list)
        if (reasonsList != null) {
            missingId = R.id.revoke_cancel
            val revokeCancel = ViewBindings.findChildViewById<MaterialButton>(root, R.id.revoke_cancel)
            if (revokeCancel != null) {
                return@bind CancelReasonsFragmentBinding(root as LinearLayout, reasonsList, revokeCancel)
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    lateinit var settingsService: SettingsService

    var onReasonSelected: ((String)->Unit)? = null

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        // The service is looked up on every view creation, before the adapter below reads its
        // items.
        settingsService = (requireActivity().application as TelsaNixApplication).settingsService
        binding.revokeCancel.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            (parentFragment as? FormBottomSheetDialogFragment)?.dismiss() ?: parentFragmentManager.popBackStack()
        }
        binding.reasonsList.setOnItemClickListener { _, view, position, _ ->
            KeyboardUtils.hideKeyboard(this)
            (parentFragment as? FormBottomSheetDialogFragment)?.dismiss() ?: parentFragmentManager.popBackStack()
            // The parent is dismissed before the callback runs, and surrounding whitespace is
            // trimmed from the row text, so " Late " arrives as "Late".
            onReasonSelected?.invoke((binding.reasonsList.getItemAtPosition(position) as String).trim())
        }

        // The adapter gets an array copied from the items' current value, so later changes to the
        // items are not shown.
        val adapter = ArrayAdapter(
            requireActivity(), R.layout.list_view_simpliest_item, settingsService.carClasses.value.toTypedArray()
        )
        binding.reasonsList.adapter = adapter
    }

    companion object
}
