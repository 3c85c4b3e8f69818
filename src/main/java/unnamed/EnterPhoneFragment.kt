/*
 * Runs a phone-entry screen. When the view is created it takes services from an injected
 * component, builds the view model and registers this fragment as the phone widget's delegate and
 * mask source. It then observes three view-model streams. The title starts large and pushed down;
 * the first positive enter-transition progress shrinks it, shows the back arrow and focuses the
 * phone widget after a short delay. Widget callbacks become view-model actions, and the offer text
 * after its first comma becomes a coloured clickable span.
 */
package unnamed

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.jaychang.st.ContextProvider
import com.jaychang.st.CustomClickableSpan
import com.jaychang.st.LinkTouchMovementMethod
import com.jaychang.st.Range
import com.jaychang.st.SimpleText
import telsanix.all.ui.extra_views.CardViewProgress
import telsanix.all.ui.extra_views.telsanix_enter_phone_widget.TelsaNixEnterPhoneWidget
import telsanix.taxi711.R

/**
 * Acts as the phone widget's listener through StateListener and as its mask supplier through
 * CountryDataSource.
 */
class EnterPhoneFragment :
    BaseFragment2(R.layout.fragment_enter_phone_fragment),
    StateListener,
    CountryDataSource {

    lateinit var enterPhoneVMFactory: ViewModelProvider.Factory

    private lateinit var settingsProvider: SettingsService

    lateinit var firmsService: AppComponent

    lateinit var enterPhoneViewModel: EnterPhoneViewModel

    /**
     * Guards onEnterTransitionProgress so the title change runs only once per fragment instance.
     */
    private var titleAnimated = false

    /**
     * Starts empty; getMasks hands this list to the phone widget.
     */
    @JvmField
    var masks: List<Mask> = emptyList()

    var selectedMask: Mask? = null

    // Binds the layout's views, failing on the first one that is missing.
    val binding: FragmentEnterPhoneFragmentBinding by ViewUtils.fragmentViewBinding(this) { fragment: Fragment ->
        val view = fragment.requireView()
        // Holds the ID being looked up, so a failed lookup that breaks out of the loop leaves it
        // pointing at the missing view, which the exception then names.
        var id = R.id.enter_phone_back
        // The loop body runs once; it exists only so that break@lookup can jump straight to the
        // throw below.
        lookup@ do {
            val enterPhoneBack = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView? ?: break@lookup
            id = R.id.enter_phone_background
            val enterPhoneBackground = ViewBindings.findChildViewById<View>(view, id) ?: break@lookup
            id = R.id.enter_phone_language_change
            val enterPhoneLanguageChange = ViewBindings.findChildViewById<View>(view, id) as MaterialButton? ?: break@lookup
            id = R.id.enter_phone_next_arrow
            val enterPhoneNextArrow = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView? ?: break@lookup
            id = R.id.enter_phone_ofert
            val enterPhoneOfert = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: break@lookup
            id = R.id.enter_phone_phone_barrier
            val enterPhonePhoneBarrier = ViewBindings.findChildViewById<View>(view, id) as Barrier? ?: break@lookup
            id = R.id.enter_phone_phone_widget
            val enterPhonePhoneWidget = ViewBindings.findChildViewById<View>(view, id) as TelsaNixEnterPhoneWidget? ?: break@lookup
            id = R.id.enter_phone_progress
            val enterPhoneProgress = ViewBindings.findChildViewById<View>(view, id) as CardViewProgress? ?: break@lookup
            // The root view is cast rather than looked up, and it is passed twice to the binding
            // constructor.
            val rootLayout = view as ConstraintLayout
            id = R.id.enter_phone_subtitle
            val enterPhoneSubtitle = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: break@lookup
            id = R.id.enter_phone_title
            val enterPhoneTitle = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: break@lookup
            return@fragmentViewBinding FragmentEnterPhoneFragmentBinding(
                rootLayout,
                enterPhoneBack,
                enterPhoneBackground,
                enterPhoneLanguageChange,
                enterPhoneNextArrow,
                enterPhoneOfert,
                enterPhonePhoneBarrier,
                enterPhonePhoneWidget,
                enterPhoneProgress,
                rootLayout,
                enterPhoneSubtitle,
                enterPhoneTitle
            )
        } while (false)
        // Reached only through a break, meaning at least one required child view was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Set once the transition has shrunk the title, so that onResume knows to resize it again.
     */
    private var titleSizeAdjusted: Boolean = false

    /**
     * A call with percent 0 does nothing. The first call with any positive value, for example 1,
     * applies the compact title layout, and every later call is a no-op.
     */
    fun onEnterTransitionProgress(percent: Int) {
        if (percent > 0 && !titleAnimated) {
            titleAnimated = true

            binding.enterPhoneBack.setVisible(true)

            binding.enterPhoneTitle.textSize = requireContext().getDimensionInDp(R.dimen.text_size_sl)
            binding.enterPhoneTitle.setTopMargin(0)
            binding.enterPhoneTitle.setLeftMargin(12.dpToPx())
            titleSizeAdjusted = true

            // Focus is requested 250 ms later rather than immediately.
            MainBus.instance.postDelayed(250L) {
                binding.enterPhonePhoneWidget.requestFocus()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // After the transition, each resume replaces the text_size_sl set during the transition
        // with text_size_m. Before the transition, the initial xxl size is left alone.
        if (titleSizeAdjusted) {
            binding.enterPhoneTitle.textSize =
                requireContext().getDimensionInDp(R.dimen.text_size_m)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an attached activity nothing is wired, and the view keeps its layout defaults.
        val hostingActivity = activity ?: return

        // The cast throws ClassCastException if the component is of any other type.
        val enterPhoneComponent = AppUtils.getComponents(AppUtils.application)
            .getEnterPhoneComponent() as AppComponent2.EnterPhoneAndPassComponentImpl
        val settingsService = enterPhoneComponent.appComponent.settingsServiceProvider.get()
        val phoneNumberService = enterPhoneComponent.appComponent.sessionManagerProvider.get()
        this.firmsService = enterPhoneComponent.appComponent.firmsServiceProvider.get()
        // The factory is built from the settings and session services, while firmsService is kept
        // on the fragment and not passed to the factory.
        enterPhoneVMFactory = Flows.viewModelFactory(SessionFactoryAction(settingsService, phoneNumberService))
        this.settingsProvider = settingsService

        // Scoping the provider to the fragment returns the same view model across view recreations
        // of this fragment.
        enterPhoneViewModel = ViewModelProvider(this, enterPhoneVMFactory)[EnterPhoneViewModel::class.java]

        binding.enterPhonePhoneWidget.setDelegate(this)
        binding.enterPhonePhoneWidget.setDataSource(this)

        // Shows the code of the Language matching the first configured locale's language; with no
        // match the text is set to null.
        binding.enterPhoneLanguageChange.text = Language.all().firstOrNull {
            it.code == ConfigurationCompat.getLocales(hostingActivity.resources.configuration)[0]?.language
        }?.code

        binding.enterPhoneLanguageChange.setOnClickListener(PhoneFragmentClickListener(this, 0))

        binding.enterPhoneSubtitle.text = getString(R.string.register_enter_phone)

        // The index passed to each EnterPhoneObserver pairs it with one stream: 0 for phone
        // numbers, 1 for the selected phone, 2 for UI state.
        enterPhoneViewModel.phoneNumbers.observe(viewLifecycleOwner, EnterPhoneObserver(this, 0))
        enterPhoneViewModel.selectedPhone.observe(viewLifecycleOwner, EnterPhoneObserver(this, 1))
        enterPhoneViewModel.uiState.observe(viewLifecycleOwner, EnterPhoneObserver(this, 2))

        // Initial state before the transition: back arrow hidden, title 100dp from the top and at
        // xxl size. onEnterTransitionProgress later undoes all three.
        binding.enterPhoneBack.setVisible(false)

        binding.enterPhoneTitle.setTopMargin(100.dpToPx())

        binding.enterPhoneTitle.textSize =
            requireContext().getDimensionInDp(R.dimen.text_size_xxl)
        binding.enterPhoneTitle.text = getString(R.string.register_welcome)

        binding.enterPhoneNextArrow.setOnClickListener(PhoneFragmentClickListener(this, 1))
        binding.enterPhoneBack.setOnClickListener(PhoneFragmentClickListener(this, 2))

        // Everything after the first comma of the offer text is highlighted as a link.
        val split = binding.enterPhoneOfert.text.toString().split(",")

        // Trailing empty pieces are dropped, so an offer text ending in a comma splits like one
        // without it.
        val fixedPart = split.dropLastWhile { it.isEmpty() }.toTypedArray()

        // Length of the text before the first comma plus one for the comma itself. For example,
        // "Agree, terms" gives "Agree", so the value is 6.
        val skipLength = fixedPart[0].length + 1

        // Index of the last character: 11 for "Agree, terms", so the range is 6 to 12, which
        // covers " terms".
        val textLength = binding.enterPhoneOfert.text.toString().length - 1

        // With no comma, or only a trailing one, skipLength exceeds textLength and the whole text
        // is highlighted. For example, "Hello" gives a skipLength of 6 against a textLength of 4,
        // so start is 0.
        val start = if (textLength < skipLength) 0 else skipLength

        val text = binding.enterPhoneOfert.text.toString()

        val spannableString = SimpleText(ContextProvider.context, text)

        // Cleared first so that the single computed range is the only one the loops below see.
        spannableString.ranges.clear()
        spannableString.ranges.add(Range(start, textLength + 1))

        spannableString.textColor = ContextCompat.getColor(spannableString.context, R.color.colorPrimary)

        for (o in spannableString.ranges) {
            val start2 = o.start
            val end = o.end
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
            // coloured.
            spannableString.setSpan(
                ForegroundColorSpan(spannableString.textColor),
                start2,
                end,
                33
            )
        }

        spannableString.pressedTextColor = ContextCompat.getColor(spannableString.context, R.color.colorBlue)
        val textView = binding.enterPhoneOfert
        val clickAction = OfertClickListener(this)

        for (obj in spannableString.ranges) {
            val range = obj

            // A range without a tag yields a null action for the clickable span.
            val action = spannableString.tags.getOrDefault(range, null)

            // Taps on the highlighted part are routed to OfertClickListener; the pressed colour
            // set above is applied by the movement method.
            val blueSpan = CustomClickableSpan(
                spannableString.subSequence(range.start, range.end),
                action,
                range,
                clickAction
            )

            spannableString.setSpan(blueSpan, range.start, range.end, 33)
        }

        // A highlight colour of 0 is fully transparent, so the default tap highlight stays hidden
        // and only the pressed colour shows.
        textView.setHighlightColor(0)
        textView.movementMethod = LinkTouchMovementMethod(spannableString.pressedTextColor, 0, 0)
        // The text is assigned only after every span has been attached.
        binding.enterPhoneOfert.text = spannableString
    }

    /**
     * A mask chosen in the widget is sent to the view model as a SelectPhone action.
     */
    override fun onStateChanged(mask: Mask) {
        enterPhoneViewModel.handleAction(EnterPhoneViewModel.Action.SelectPhone(mask))
    }

    /**
     * The widget's visibility is forwarded as a SetFlag action.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        enterPhoneViewModel.handleAction(EnterPhoneViewModel.Action.SetFlag(visible))
    }

    override fun getMasks(): List<Mask> = masks

    companion object
}
