/*
 * Shows a vertical card-detail screen for one card chosen from a list, which arrives in the
 * fragment arguments and is handed to CardCarouselViewModel in onCreate. The view model's view
 * state drives the loading indicator, the error panel, the toolbar texts and the adapter's list.
 * Its one-shot events open dialogs, selectors, OTP confirmation and bottom sheets, show toasts and
 * refresh pager items. Clicks from CardDetailCarouselAdapter come back through the Listener
 * overrides and go to the view model or its operationViewModel. A shared TourHandler gathers
 * target views and, when the view model says the tour is due, has a per-view TipManager show three
 * queued tips.
 */
package ru.melsarel.brs2.feature_card_info.ui.carousel

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject
import javax.inject.Provider

import ru.melsarel.brs2.common_functionality.ui.coolinf_off_period.showCoolingOffPeriodDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_card_info.databinding.FragmentCardCarouselBinding
import ru.melsarel.brs2.feature_card_info.di.CardInfoComponentHolder
import ru.melsarel.brs2.feature_card_info.presenter.CardCarouselViewModel
import ru.melsarel.brs2.feature_card_info.ui.carousel.state.CardDetailUiEventState
import ru.melsarel.brs2.feature_card_info.ui.carousel.state.CardDetailViewState
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_product_detail.data.model.FilterItem
import ru.melsarel.brs2.feature_product_detail.data.model.OperationFilterType
import ru.melsarel.brs2.feature_product_detail.domain.TourHandler
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.initCardDetailDecorators
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.card.CardDetailCarouselAdapter
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.IosSelector
import ru.melsarel.brs2.uikit.tips.Tip
import ru.melsarel.brs2.uikit.tips.TipManager
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.copyToClipboard
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel
import ru.melsarel.brs2.utils.help_data.TextData

import timber.log.Timber

class CardCarouselFragment : Fragment(), CardDetailCarouselAdapter.Listener {
    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException through the !! operator.
     */
    private var _binding: FragmentCardCarouselBinding? = null
    private val binding get() = _binding!!

    /**
     * showOtpDialog fetches the dialog through get() on each request instead of holding one
     * instance in a field.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Read once, when the fragment is constructed; CardInfoComponentHolder.reset() runs in
     * onDestroy.
     */
    private val component = CardInfoComponentHolder.component

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var tipManager: TipManager? = null
    /**
     * Lazy because viewModelFactory is a lateinit that is only filled by component.inject in
     * onCreate; reading viewModel before that throws UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CardCarouselViewModel::class.java]
    }

    /**
     * Created at construction with the fragment's lifecycleScope and shared by the toolbar and the
     * adapter, which both register tour target views; it is cancelled in onDestroy.
     */
    private val tourHandler = TourHandler(lifecycleScope)
    /**
     * The fragment passes itself as the Listener, so every adapter callback lands in the overrides
     * below.
     */
    private val carouselAdapter by lazy {
        CardDetailCarouselAdapter(
            lifecycleScope,
            this,
            tourHandler
        )
    }

    private fun FragmentCardCarouselBinding.initToolbar() {
        cardCarouselToolbar.apply {
            toolbarTitle.setText(getString(R.string.card))
            imageButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_material_settings
                )
            )
            // Makes the settings button one of the views that showTour can read back from
            // tourHandler.getViews().
            tourHandler.addSettings(imageButton)

        }
        cardCarouselToolbar.toolbar.setNavigationOnClickListener { viewModel.onBackButtonPressed() }
        cardCarouselToolbar.imageButton.setOnClickListener { viewModel.onSettingsButtonClicked() }
    }

    private fun FragmentCardCarouselBinding.initViews() {
        // needShow comes from the view model, and showAction points back at showTour, so
        // tourHandler decides when the tour actually starts.
        tourHandler.needShow = viewModel.needShowTour()
        tourHandler.showAction = {
            showTour()
        }
        initToolbar()
        cardCarouselRecycler.adapter = carouselAdapter
        cardCarouselRecycler.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        (cardCarouselRecycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        cardCarouselRecycler.initCardDetailDecorators()
        // Ties the app bar's elevation to the list's scroll position.
        cardCarouselRecycler.setOnScrollAppbarElevation(cardCarouselToolbar.appbar)
    }

    /**
     * Runs only when tipManager exists, which is from onViewCreated onward, and at least three
     * tour views are registered. With fewer views, for example two, the third lookup is null, so
     * nothing is queued and setCardTourWasShown is not called. Any exception is logged through
     * Timber and not rethrown.
     */
    private fun showTour() {
        try {
            tipManager?.let {
                val tourViews = tourHandler.getViews()
                val firstTourView = tourViews.getOrNull(0)
                val secondTourView = tourViews.getOrNull(1)
                val thirdTourView = tourViews.getOrNull(2)
                if (firstTourView != null && secondTourView != null && thirdTourView != null) {
                    val tip1 = Tip(
                        targetView = firstTourView,
                        text = getString(ru.melsarel.brs2.feature_card_info.R.string.product_detail_tip_1),
                    )
                    it.queueTip(tip1)
                    val tip2 = Tip(
                        targetView = secondTourView,
                        text = getString(ru.melsarel.brs2.feature_card_info.R.string.product_detail_tip_2),
                    )
                    it.queueTip(tip2)
                    val tip = Tip(
                        targetView = thirdTourView,
                        text = getString(ru.melsarel.brs2.feature_card_info.R.string.product_detail_tip_3),
                    )
                    it.queueTip(tip)
                    // Only the first queued tip appears here; the other two wait in the TipManager
                    // queue.
                    it.showNextTip()
                    // The tour is marked as shown only after all three tips are queued.
                    viewModel.setCardTourWasShown()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Starts two separate collectors, one for the persistent view state and one for one-shot
     * events, both through observeOnLifecycle.
     */
    private fun subscribeViewModel(viewModel: CardCarouselViewModel) {
        observeOnLifecycle {
            viewModel.getViewState().collect { updateViewState(it) }
        }
        observeOnLifecycle {
            viewModel.eventState.collect {
                when (val value = it.getValue()) {
                    is CardDetailUiEventState.Dialog -> showDialog(value.data)
                    is CardDetailUiEventState.OtpDialog -> showOtpDialog(value.otpData)
                    is CardDetailUiEventState.Selector -> {
                        // The view model's selector is switched to the IosSelector type, bound to
                        // this fragment, and then built with the context and shown.
                        value.selector.changeType(IosSelector(this@CardCarouselFragment))
                            .build(requireContext())
                            .show()
                    }

                    is CardDetailUiEventState.Toast -> toastShort(value.message)
                    is CardDetailUiEventState.PagerNotifier.Notifier ->
                        carouselAdapter.notifyPagerItemChange(value.index)

                    is CardDetailUiEventState.PagerNotifier.PageChanged -> Unit
                    is CardDetailUiEventState.PagerNotifier.NotifyDataSet ->
                        carouselAdapter.notifyPagerSetChanged()

                    is CardDetailUiEventState.DismissDialog -> {
                        dismissLastBottomSheetDialog()
                    }

                    is CardDetailUiEventState.ShowBottomSheet -> {
                        showBottomSheet(value.screen)
                    }

                    // A null from getValue() is handled the same as None, so that event is
                    // skipped.
                    CardDetailUiEventState.None, null -> Unit
                }
            }
        }
    }

    /**
     * Shows the message twice, once as a toast and once in the error panel, and hides the list at
     * once. The next state without an error calls showInstant to bring the list back.
     */
    private fun showError(message: TextData) {
        toastShort(message)
        binding.cardCarouselError.errorPanel.show()
        binding.cardCarouselError.errorContent.errorMessage.setText(message)
        binding.cardCarouselRecycler.hideInstant()
    }

    /**
     * Uses the activity's fragment manager rather than this fragment's. The view model serves as
     * the resend callback, and the dialog opens fully expanded with a custom confirm label and
     * success dialog.
     */
    private fun showOtpDialog(data: OtpDialogData) {
        otpDialog.get().init(
            requireActivity().supportFragmentManager,
            data.url,
            data.otp.otpId,
            data.otp.confirmType
        ).apply {
            resendOtpCallback(this@CardCarouselFragment.viewModel)
            customSuccessDialog()
            confirmButtonName(TextData.set(ru.melsarel.brs2.feature_card_info.R.string.confirm))
            fullExpanded()
            show()
        }
    }

    private fun updateViewState(state: CardDetailViewState) {
        // Runs before the error check, so the loading indicator is updated even for error states.
        showLoading(state.isLoading)
        if (state.error != null) {
            showError(state.error)
            // Returning early leaves the toolbar texts and the list at their last successful
            // values.
            return
        }
        binding.apply {
            cardCarouselRecycler.showInstant()
            cardCarouselToolbar.toolbarTitle.setText(state.toolbarTitle)
            cardCarouselToolbar.toolbarFooter.setText(state.toolbarFooter)
            carouselAdapter.submitList(state.uiList)
        }
    }

    /**
     * Receives the index of the newly selected card page.
     */
    override val onPageSelected: (index: Int) -> Unit = {
        viewModel.onCardChanged(it)
    }

    /**
     * Registers the result listener again on every click. FragmentManager keeps one listener per
     * request key, so the new one replaces the old. A missing result reads as false and does not
     * refresh the bonus info.
     */
    override val onBonusCashbackClicked: () -> Unit = {
        viewModel.onBonusProgramClicked(
            requestKey = BONUS_PROGRAM_UPDATE_REQUEST_KEY,
            resultKey = BONUS_PROGRAM_UPDATE_RESULT_KEY
        )
        setFragmentResultListener(BONUS_PROGRAM_UPDATE_REQUEST_KEY) { _, bundle ->
            val result = bundle.getBoolean(BONUS_PROGRAM_UPDATE_RESULT_KEY, false)
            if (result) {
                viewModel.updateCurrentBonusDetailInfo()
            }
        }
    }

    override val onInstallmentClicked: () -> Unit = {
        viewModel.openIssuedInstallmentInfoScreen()
    }

    override val onMinPayAmountClicked: () -> Unit = {
        viewModel.onMinPayClicked()
    }

    override val showConfidentialInfoClick: () -> Unit = {
        viewModel.showConfidentialInfo()
    }

    /**
     * Converts the label, the copied text and the toast message into TextData before passing them
     * to the shared clipboard helper.
     */
    override val copyToClipboard: (String, String, String) -> Unit = { label, text, toast ->
        copyToClipboard(label.toTextData(), text.toTextData(), toast.toTextData())
    }

    override val onCoolingOfPeriodClick: (CoolingOffPeriodModel) -> Unit = {
        showCoolingOffPeriodDialog(it)
    }

    /**
     * Looks only at the top-most fragment in the activity's fragment manager and dismisses it only
     * when it is a BottomSheetDialogFragment.
     */
    private fun dismissLastBottomSheetDialog() {
        (requireActivity().supportFragmentManager.fragments.last() as? BottomSheetDialogFragment)?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before anything reads viewModel, because the lazy delegate needs the injected
        // factory.
        component.inject(this)

        val bundle = requireArguments()
        // From API 33 (TIRAMISU) the typed getParcelable overload is used; older versions use the
        // deprecated untyped call with a safe cast, so a wrong type yields null.
        val card = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(CARD_KEY, CardModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(CARD_KEY) as? CardModel
        }
        val cardList: List<CardModel> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(CARD_LIST_KEY, CardModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<CardModel>(CARD_LIST_KEY)
        } ?: emptyList()
        val installmentModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(INSTALLMENT_KEY, InstallmentModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(INSTALLMENT_KEY) as? InstallmentModel
        }
        // Runs on every onCreate, including recreation, while ViewModelProvider scoped to this
        // fragment returns the retained view model, so the view model receives the same inputs
        // again.
        viewModel.initInputData(
            card,
            cardList,
            installmentModel
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToParent set to false because the fragment manager
        // attaches the returned root itself.
        _binding = FragmentCardCarouselBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Resetting the component holder here means the next instance of this screen gets a fresh
     * component.
     */
    // The tips sit in the activity's window, over whatever screen comes next: they go with this view.
    override fun onDestroyView() {
        super.onDestroyView()
        tipManager?.clearAllTips()
        // Dropping the binding lets the destroyed view hierarchy be garbage-collected while the
        // fragment instance lives on, for example on the back stack.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled in onDestroy rather than onDestroyView because the handler lives as long as
        // the fragment.
        tourHandler.cancel()
        CardInfoComponentHolder.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new TipManager is built for each view and is cleared again in onDestroyView.
        tipManager = TipManager(activity = requireActivity())
        // The views are set up before subscribing, so the adapter is attached before the first
        // view state calls submitList.
        binding.initViews()
        subscribeViewModel(viewModel)
    }

    override fun openPortfolioCompanyScreen(banner: SuggestionModel) {
        viewModel.openPortfolioCompanyScreen(banner)
    }

    override fun closeBanner(banner: SuggestionModel) {
        viewModel.closeBanner(banner)
    }

    //Operations VM

    override fun searchTextChanged(text: String) {
        // The operations list callbacks below all go to the nested operationViewModel instead of
        // the carousel view model.
        viewModel.operationViewModel.onSearchTextChanged(text)
    }

    override fun onFilterClick(item: FilterItem.FilterSelector, type: OperationFilterType) {
        viewModel.operationViewModel.onFilterClick(item, type)
    }

    override fun onNewDateRangeClick(dateRange: Pair<Long, Long>) {
        viewModel.operationViewModel.onNewDateRangeClick(dateRange)
    }

    override fun onFilterClear(item: FilterItem.FilterSelector) {
        viewModel.operationViewModel.onClearFilterSelector(item)
    }

    override fun onOperationClick(operation: ProductOperation) {
        viewModel.operationViewModel.navigateOperationDetailsScreen(operation)
    }

    override fun onSpendOperationsClick() {
        viewModel.operationViewModel.navigateToSpendOperationsScreen()
    }

    //Operations VM

    companion object {
        private const val CARD_KEY = "card"
        private const val CARD_LIST_KEY = "cardList"
        private const val INSTALLMENT_KEY = "installmentModel"
        /**
         * Bundles the three inputs under the keys that onCreate reads back; leaving out
         * installmentModel stores a null under INSTALLMENT_KEY.
         */
        fun newInstance(
            card: CardModel,
            cardList: List<CardModel>,
            installmentModel: InstallmentModel? = null
        ): CardCarouselFragment {
            return CardCarouselFragment().apply {
                arguments = bundleOf(
                    CARD_KEY to card,
                    CARD_LIST_KEY to cardList,
                    INSTALLMENT_KEY to installmentModel
                )
            }
        }

        /**
         * The same request and result keys go to the view model and to setFragmentResultListener,
         * so the screen that opens reports its result back to this fragment.
         */
        private const val BONUS_PROGRAM_UPDATE_REQUEST_KEY = "bonusProgramRequest"
        private const val BONUS_PROGRAM_UPDATE_RESULT_KEY = "bonusProgramResult"
    }
}
