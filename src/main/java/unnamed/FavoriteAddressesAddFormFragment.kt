package unnamed

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.romainpiel.shimmer.Shimmer
import telsanix.taxi711.R

class FavoriteAddressesAddFormFragment :
    BaseFragment2(R.layout.fragment_favorite_addresses_add_form) {

    val binding by viewBinding(FragmentFavoriteAddressesAddFormBinding::bind)
    lateinit var viewModel: FavoriteAddressesViewModel
    private val activityViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    private var isAddressSearchShown = false
    private val shimmerAnimator = Shimmer().setDuration(1000)
    private var isShimmerStarted = false

    /** Whether the form title has scrolled away and is shown in the toolbar instead. */
    @JvmField
    var hasPendingScroll = false

    // Применяет отступ к корневому view
    override fun applyBottomInset(bottomInset: Int) {
        binding.root.setBottomMargin(bottomInset)
    }

    /**
     * Привязывает scrollView к переданному view.
     * @param view — кнопка или другой View, к которому привязывается scrollView.
     */
    private fun constrainTopTo(view: View) {
        val layoutParams = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToBottom = view.id
        binding.scrollView.requestLayout()
    }

    /**
     * Открывает экран ввода адреса (TypeAddressFragment).
     * После выбора адреса обновляет адрес в ViewModel.
     */
    fun showAddressSearch() {
        val context = activity ?: return
        TypeAddressFragment.COMPANION.newInstance(
            selectAction = { selectedAddress ->
                viewModel.addressData.value?.let {
                    viewModel.addressData.postValue(it.copy(address = selectedAddress))
                }
            },
            word = false,
            whenBack = false,
            isChangePoints = false,
            searchUrl = "",
            addressesSearchHistoryHint = getString(R.string.enter_address)
        ).show(
            context.supportFragmentManager,
            R.id.general_view_fragment_container,
            "TypeAddressNewFragment"
        )
    }

    /**
     * Показывает кнопку подтверждения и убирает контейнер выбора точек.
     */
    private fun animateConfirmButton() {
        binding.confirm.let { confirmBtn ->
            constrainTopTo(confirmBtn)
            binding.confirm.translationY = 0f
            binding.chooseAsPointsContainer.translationY = 500f
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity())[FavoriteAddressesViewModel::class.java]

        // Установка "заглушки" для предотвращения событий ниже
        view.setOnClickListener { }

        // Нажатие на стрелку (navigation icon) в Toolbar — вернуться назад
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Наблюдение за изменением адреса
        viewModel.addressData.observe(viewLifecycleOwner) { addressData ->
            binding.address.editText?.setText(
                addressData?.address?.getShortAddress(includeEntrance = false)
            )
            binding.entrance.editText?.setText(addressData?.address?.entrance)
            if (binding.title.text.toString() != addressData?.title.orEmpty()) {
                binding.title.setText(addressData?.title)
            }
            binding.comment.editText?.let {
                if (it.text.toString() != addressData?.comment.orEmpty()) it.setText(addressData?.comment)
            }
            // Если адрес ещё не выбран, один раз открываем поиск адреса
            if (addressData?.address == null && !isAddressSearchShown) {
                isAddressSearchShown = true
                showAddressSearch()
            }
        }

        // The typed title and comment go into the edited entry, which the save buttons store
        binding.title.doAfterTextChanged { text ->
            viewModel.addressData.value?.takeIf { it.title.orEmpty() != text.toString() }
                ?.let { viewModel.addressData.value = it.copy(title = text.toString()) }
        }
        binding.comment.editText?.doAfterTextChanged { text ->
            viewModel.addressData.value?.takeIf { it.comment.orEmpty() != text.toString() }
                ?.let { viewModel.addressData.value = it.copy(comment = text.toString()) }
        }

        // Наблюдение за выбранным адресом
        viewModel.selectedAddress.observe(viewLifecycleOwner) { selected ->
            // The saved point becomes the order's first or second point, once
            selected ?: return@observe
            viewModel.selectedAddress.value = null
            activityViewModel.handleAction(MainViewModel.ScreenAction.SetAddress(if (selected.second) 0 else 1, selected.first))
        }

        // Наблюдение за результатом сохранения (Loading / Success)
        viewModel.saveResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LoadingStatus.Loading -> {
                    binding.confirm.loading = true
                }
                is LoadingStatus.Success -> {
                    binding.confirm.loading = false
                    // Закрыть фрагмент после успешного сохранения
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                else -> Unit
            }
        }

        // Save keeps the entry without making it a point of the order
        binding.confirm.setOnClickListener {
            viewModel.addressData.value?.let {
                viewModel.saveEditedAddress(it, isFirst = null)
            }
        }

        // Кнопка «Сохранить как первая точка»
        binding.chooseAsFirstPoint.setOnClickListener {
            viewModel.addressData.value?.let {
                viewModel.saveEditedAddress(it, isFirst = true)
            }
        }

        // Кнопка «Сохранить как вторая точка»
        binding.chooseAsSecondPoint.setOnClickListener {
            viewModel.addressData.value?.let {
                viewModel.saveEditedAddress(it, isFirst = false)
            }
        }

        // A saved entry can be deleted; the form closes once the server removed it
        binding.delete.setOnClickListener {
            viewModel.addressData.value?.let { viewModel.deleteEditedAddress(it) }
        }
        viewModel.addressData.value?.let { binding.delete.setVisible(it.id != -1) }

        // Переключение кнопок при скроллинге
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                // Процент от 0 до 1, насколько прокрутили контейнер chooseAsPoints
                val percent = kotlin.math.max(
                    0f,
                    kotlin.math.min(1f, scrollY.toFloat() / (binding.scrollView.height - binding.chooseAsPointsContainer.measuredHeight))
                )

                when {
                    // Когда пользователь начал «уезжать» вверх
                    percent > 0 && isShimmerStarted -> {
                        isShimmerStarted = false
                        shimmerAnimator.cancel()
                        binding.chooseAsFirstPoint.loading = false
                        binding.chooseAsSecondPoint.loading = false
                        constrainTopTo(binding.chooseAsPointsContainer)
                        binding.confirm.translationY = -binding.toolbar.height.toFloat()
                        binding.chooseAsPointsContainer.translationY = 0f
                    }
                    // Когда всё убрали вверх
                    percent == 1f -> {
                        constrainTopTo(binding.comment)
                        binding.scrollView.requestLayout()
                    }
                    // Когда снова вернулись в «стартовое» положение
                    scrollY < oldScrollY && percent == 0f && !isShimmerStarted -> {
                        isShimmerStarted = true
                        binding.chooseAsFirstPoint.loading = true
                        binding.chooseAsSecondPoint.loading = true
                        animateConfirmButton()
                        shimmerAnimator.start(binding.confirm)
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        shimmerAnimator.cancel()
        isShimmerStarted = false
        super.onDestroyView()
    }

    companion object
}
