/*
 * Base for fragments shown as a bottom sheet over a background view. The shared layout is bound
 * lazily, the subclass layout is inflated into the sheet container, and the sheet behavior is set
 * up once the view exists. Between onStart and onStop a callback fades the background with the slide and
 * finishes dismissal when the sheet reaches state 4.
 */
package unnamed

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout

import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior

import telsanix.all.ui.extra_views.LockableBottomSheetBehavior
import telsanix.taxi711.R
import androidx.viewbinding.ViewBindings

abstract class BaseFragment : BaseFragment2(R.layout.layout_yandex_like_bottomsheet_dialog) {

  /**
   * Layout inflated into the sheet container in u0; its root becomes contentView.
   */
  abstract val contentLayoutId: Int

  /**
   * missingId is updated before each lookup, so the thrown message names the first view not found;
   * with the background present but the container absent, the container is named.
   */
  val parentBinding: LayoutYandexLikeBottomsheetDialogBinding by ViewUtils.fragmentViewBinding(this) { fragment: Fragment ->
    val rootView = fragment.requireView()
    var missingId = R.id.yandex_like_bottomsheet_background
    val background = ViewBindings.findChildViewById<View>(rootView, R.id.yandex_like_bottomsheet_background)
    if (background != null) {
      missingId = R.id.yandex_like_bottomsheet_container
      val container = ViewBindings.findChildViewById(rootView, R.id.yandex_like_bottomsheet_container) as FrameLayout?
      if (container != null) {
        val coordinator = rootView as CoordinatorLayout
        return@fragmentViewBinding LayoutYandexLikeBottomsheetDialogBinding(coordinator, background, container, coordinator)
      }
    }
    val resourceName = rootView.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  private val bottomSheetCallback = SheetCallback()

  private lateinit var childView: ViewGroup
  private lateinit var behavior: LockableBottomSheetBehavior<FrameLayout>
  var isSheetShown = false

  var onSlide: ((slideOffset: Float) -> Unit)? = null
  var onHidden: (() -> Unit)? = null
  /** False keeps the sheet open when the dimmed background is tapped. */
  @JvmField var cancelable = true

  /**
   * Set by sheets with a text field: the bottom inset reaching the sheet (the keyboard) is then
   * handed to animateBottomPadding, so the content slides above the keyboard.
   */
  @JvmField var keyboardTracking = false

  override fun applyBottomInset(systemBottomInset: Int) {
    if (keyboardTracking) animateBottomPadding(systemBottomInset)
  }

  open fun animateBottomPadding(paddingPx: Int) {
  }

  private val handler = Handler(Looper.getMainLooper())
  /**
   * Makes the background visible; onStart posts it after 17 ms and onStop removes it if still pending.
   */
  private val hideRunnable = Runnable {
    parentBinding.yandexLikeBottomsheetBackground.visibility = View.VISIBLE
  }

  /**
   * Throws IllegalArgumentException unless the container's layout params carry a
   * LockableBottomSheetBehavior. The state is set to 4 before the content is inflated, and a click
   * on the root starts an animated dismissal.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val params = parentBinding.yandexLikeBottomsheetContainer?.layoutParams as? CoordinatorLayout.LayoutParams
      ?: throw IllegalArgumentException(
        "The view is not a child of CoordinatorLayout"
      )
    behavior = params.behavior as? LockableBottomSheetBehavior<FrameLayout> ?: throw IllegalArgumentException(
      "The view is not associated with LockableBottomSheetBehavior"
    )
    behavior.setState(4)
    childView = LayoutInflater.from(activity).inflate(contentLayoutId, parentBinding.yandexLikeBottomsheetContainer) as ViewGroup
    parentBinding.root.setOnClickListener { if (cancelable) dismissSheet() }
  }

  /**
   * Inflating with a parent attaches the layout and returns the container, so its first child is
   * the inflated content root.
   */
  val contentView: View get() = childView.getChildAt(0)

  override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? = null
  override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? = null

  override fun onStop() {
    super.onStop()
    handler.removeCallbacks(hideRunnable)
    behavior.removeBottomSheetCallback(bottomSheetCallback)
  }

  override fun onStart() {
    super.onStart()
    // addBottomSheetCallback skips a callback already added, so repeated onStart calls add it once.
    behavior.addBottomSheetCallback(bottomSheetCallback)
    handler.postDelayed(hideRunnable, 17)
  }

  fun setDraggable(draggable: Boolean) {
    behavior.isDraggable = draggable
  }

  fun setHideable(hideable: Boolean) {
    behavior.isHideable = hideable
  }

  fun showSheet(fragmentManager: androidx.fragment.app.FragmentManager, @IdRes container: Int, tag: String) {
    if (fragmentManager.isStateSaved) return
    fragmentManager.beginTransaction().apply {
      add(container, this@BaseFragment, tag)
      addToBackStack(tag)
    }.commit()
  }

  /**
   * With animate true only the state is set to 4; the rest runs once SheetCallback sees that
   * state, which needs the callback attached. A sheet already in state 4 (where onViewCreated puts
   * it) sees no change of state, so it is dismissed at once.
   */
  fun dismissSheet(animate: Boolean = true) {
    if (animate && behavior.state != 4) {
      behavior.setState(4)
    } else {
      onSlide?.invoke(0f)
      val isRemoving = isRemoving
      val stateSaved = activity?.supportFragmentManager?.isStateSaved
      if (!stateSaved.orFalse() && !isRemoving)
        activity?.supportFragmentManager?.popBackStack()
      onHidden?.invoke()
    }
  }

  inner class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
      // The background alpha follows the slide offset directly, so the background fades as the
      // sheet moves.
      parentBinding.yandexLikeBottomsheetBackground.alpha = slideOffset
      onSlide?.invoke(slideOffset)
    }

    override fun onStateChanged(bottomSheet: View, state: Int) {
      // Reaching state 4 finishes the dismissal without animating again
      if (state == 4) {
        dismissSheet(animate = false)
      }
    }
  }
}
