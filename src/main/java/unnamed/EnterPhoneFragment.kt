package unnamed

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.jaychang.st.ContextProvider
import telsanix.all.ui.extra_views.CardViewProgress
import telsanix.all.ui.extra_views.telsanix_enter_phone_widget.TelsaNixEnterPhoneWidget
import telsanix.taxi711.R

class EnterPhoneFragment :
    BaseFragment2(R.layout.fragment_enter_phone_fragment),
    StateListener,
    OnPhoneChangedListener2 {

    lateinit var enterPhoneVMFactory: ViewModelProvider.Factory

    private lateinit var settingsProvider: EnterPhoneSettingsProvider

    private lateinit var enterPhoneViewModel: EnterPhoneViewModel

    private var titleAnimated = false

    private var masks: List<Mask> = emptyList()

    private var selectedMask: Mask? = null

    // Binds the layout's views, failing on the first one that is missing.
    private val binding by fragmentViewBinding { fragment: Fragment ->
        val view = fragment.requireView()
        var id = R.id.enter_phone_back
        lookup@ do {
            val enterPhoneBack = findChildViewById(view, id) as AppCompatImageView? ?: break@lookup
            id = R.id.enter_phone_background
            val enterPhoneBackground = findChildViewById(view, id) ?: break@lookup
            id = R.id.enter_phone_language_change
            val enterPhoneLanguageChange = findChildViewById(view, id) as MaterialButton? ?: break@lookup
            id = R.id.enter_phone_next_arrow
            val enterPhoneNextArrow = findChildViewById(view, id) as AppCompatImageView? ?: break@lookup
            id = R.id.enter_phone_ofert
            val enterPhoneOfert = findChildViewById(view, id) as AppCompatTextView? ?: break@lookup
            id = R.id.enter_phone_phone_barrier
            val enterPhonePhoneBarrier = findChildViewById(view, id) as Barrier? ?: break@lookup
            id = R.id.enter_phone_phone_widget
            val enterPhonePhoneWidget = findChildViewById(view, id) as TelsaNixEnterPhoneWidget? ?: break@lookup
            id = R.id.enter_phone_progress
            val enterPhoneProgress = findChildViewById(view, id) as CardViewProgress? ?: break@lookup
            val rootLayout = view as ConstraintLayout
            id = R.id.enter_phone_subtitle
            val enterPhoneSubtitle = findChildViewById(view, id) as AppCompatTextView? ?: break@lookup
            id = R.id.enter_phone_title
            val enterPhoneTitle = findChildViewById(view, id) as AppCompatTextView? ?: break@lookup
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
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private var titleSizeAdjusted: Boolean = false

    override fun onEnterTransitionProgress(percent: Int) {
        if (percent > 0 && !titleAnimated) {
            titleAnimated = true

            binding.enterPhoneBack.setVisible(true)

            binding.enterPhoneTitle.textSize = requireContext().pxToDp(R.dimen.text_size_sl).toFloat()
            binding.enterPhoneTitle.setTopMargin(0)
            binding.enterPhoneTitle.setLeftMargin(12.dp)
            titleSizeAdjusted = true

            MainBus.schedule(createScaleAnimator(0, 250, 1)) {
                binding.enterPhonePhoneWidget.requestFocus()
            }
        }
    }

    override fun o0() {
        super.o0()
    }

    override fun q0() {
        super.q0()

        if (titleSizeAdjusted) {
            binding.enterPhoneTitle.textSize =
                requireContext().pxToDp(R.dimen.text_size_m).toFloat()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hostingActivity = activity ?: return

        val enterPhoneComponent = AppUtils.appComponent(AppUtils.applicationContext())
            .enterPhoneComponent() as DaggerAppComponent.EnterPhoneComponentImpl
        val settingsService = enterPhoneComponent.appComponent.settingsServiceProvider.get()
        val phoneNumberService = enterPhoneComponent.appComponent.phoneNumberServiceProvider.get()
        val repository = EnterPhoneRepository(settingsService, phoneNumberService)
        enterPhoneVMFactory = ViewModelFactories.Single(repository)
        this.settingsProvider = enterPhoneComponent.appComponent.settingsProviderProvider.get()

        enterPhoneViewModel = ViewModelProvider(this, enterPhoneVMFactory)[EnterPhoneViewModel::class.java]

        binding.enterPhonePhoneWidget.setDelegate(this)
        binding.enterPhonePhoneWidget.setDataSource(this)

        binding.enterPhoneLanguageChange.text = Language.all().firstOrNull {
            it.code == AppUtils.locale(hostingActivity).language
        }?.code

        binding.enterPhoneLanguageChange.setOnClickListener(EnterPhoneClickListener(this, 0))

        binding.enterPhoneSubtitle.text = StringProvider.getString(R.string.register_enter_phone)

        enterPhoneViewModel.state.observe(viewLifecycleOwner, EnterPhoneObserver(this, 0))
        enterPhoneViewModel.visibility.observe(viewLifecycleOwner, EnterPhoneObserver(this, 1))
        enterPhoneViewModel.events.observe(viewLifecycleOwner, EnterPhoneObserver(this, 2))

        binding.enterPhoneBack.setVisible(false)

        binding.enterPhoneTitle.setTopMargin(100.dp)

        binding.enterPhoneTitle.textSize =
            requireContext().pxToDp(R.dimen.text_size_xxl).toFloat()
        binding.enterPhoneTitle.text = ResourceManager.instance.getString(R.string.register_welcome)

        binding.enterPhoneNextArrow.setOnClickListener(EnterPhoneClickListener(this, 1))
        binding.enterPhoneBack.setOnClickListener(EnterPhoneClickListener(this, 2))

        // Everything after the first comma of the offer text is highlighted as a link.
        val split = binding.enterPhoneOfert.text.toString().split(",")

        val fixedPart = split.dropLastWhile { it.isEmpty() }.toTypedArray()

        val skipLength = fixedPart[0].length + 1

        val textLength = binding.enterPhoneOfert.text.toString().length - 1

        val start = if (textLength < skipLength) 0 else skipLength

        val text = binding.enterPhoneOfert.text.toString()

        val spannableString = SpannableString2(ContextProvider.h, text)

        spannableString.ranges.clear()
        spannableString.ranges.add(IntRange2(start, textLength + 1))

        spannableString.textColor = ColorCompat.getColor(spannableString.context, R.color.colorPrimary)

        for (o in spannableString.ranges) {
            val start2 = o.start
            val end = o.end
            spannableString.setSpan(
                ForegroundColorSpan(spannableString.textColor),
                start2,
                end,
                33
            )
        }

        spannableString.pressedTextColor = ColorCompat.getColor(spannableString.context, R.color.colorBlue)
        val textView = binding.enterPhoneOfert
        val clickAction = OfertClickListener(this)

        for (obj in spannableString.ranges) {
            val range = obj

            val action = spannableString.tags.getOrDefault(range, null)

            val blueSpan = ClickableRangeSpan(
                spannableString.subSequence(range.start, range.end),
                action,
                range,
                clickAction
            )

            spannableString.setSpan(blueSpan, range.start, range.end, 33)
        }

        textView.setHighlightColor(0)
        textView.movementMethod = PressedLinkMovementMethod(spannableString.pressedTextColor, 0, 0)
        binding.enterPhoneOfert.text = spannableString
    }

    override fun onStateChanged(mask: Mask) {
        enterPhoneViewModel.handleAction(EnterPhoneViewModel.Action.MaskSelected(mask))
    }

    override fun onVisibilityChanged(visible: Boolean) {
        enterPhoneViewModel.handleAction(EnterPhoneViewModel.Action.VisibilityChanged(visible))
    }

    override fun getActualMasks(): List<Mask> = masks

    companion object
}
