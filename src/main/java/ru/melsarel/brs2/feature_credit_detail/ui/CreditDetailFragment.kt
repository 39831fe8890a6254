/*
 * Hosts the loan detail screen. onCreate injects, reads the selected loan and the loan list from
 * arguments once, and registers fragment-result listeners that make the view model reload or open
 * the payment choice. onViewCreated builds the carousel and buttons blocks, wires clicks to the
 * view model, and collects its view state and one-shot actions, which redraw panels and show
 * selectors, toasts, sheets or loading. The part and full repayment cancel flows each take an
 * OtpDialog and reload the detail when they finish. A settings tip may appear after a delay and is
 * cleared with the view.
 */
package ru.melsarel.brs2.feature_credit_detail.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melsarel.brs2.common_functionality.ui.coolinf_off_period.showCoolingOffPeriodDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_credit_detail.databinding.FragmentCreditDetailBinding
import ru.melsarel.brs2.feature_credit_detail.di.CreditDetailComponentHolder
import ru.melsarel.brs2.feature_credit_detail.model.state.Buttons
import ru.melsarel.brs2.feature_credit_detail.model.state.Carousel
import ru.melsarel.brs2.feature_credit_detail.model.state.CreditDetailActionState
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditDetailViewModel
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.ui.observeCancelPartRepaymentState
import ru.melsarel.brs2.feature_credit_full_repayment.feature.ui.cancel.observeCancelFullRepaymentState
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.base.BaseCarouselPagerAdapter
import ru.melsarel.brs2.feature_product_detail.presentation.utils.addButtonsBlock
import ru.melsarel.brs2.feature_product_detail.presentation.utils.addCarouselBlock
import ru.melsarel.brs2.feature_product_detail.presentation.utils.bindButtons
import ru.melsarel.brs2.feature_product_detail.presentation.utils.bindCarousel
import ru.melsarel.brs2.feature_product_detail.presentation.utils.shimmerButtons
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.uikit.tips.Tip
import ru.melsarel.brs2.uikit.tips.TipManager
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.toastShort

/**
 * Loan details: the carousel of the client's loans with the debt and the next payment, the pay
 * and early-repayment buttons, the schedule and active early-repayment applications.
 */
class CreditDetailFragment : Fragment() {

    /**
     * Lazy, so the factory is only built when viewModel is first read, which happens after inject
     * in onCreate.
     */
    @Inject
    lateinit var creditDetailViewModelFactory: Lazy<CreditDetailViewModel.Factory>

    /**
     * Each get() asks the component for an OtpDialog; the two cancel observers call it separately.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Must not be read before inject in onCreate, because the lateinit factory is needed.
     * ViewModelProvider keeps the same instance across configuration changes.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, creditDetailViewModelFactory.get())[CreditDetailViewModel::class.java]
    }

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: FragmentCreditDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Held by the fragment rather than the view, so the same adapter is handed to the rebuilt
     * carousel block each time onViewCreated runs.
     */
    private val carouselAdapter by lazy { BaseCarouselPagerAdapter(onCoolingOffPeriodClick = { showCoolingOffPeriodDialog(it) }) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CreditDetailComponentHolder.getComponent().inject(this)
        // Only on a first creation: after recreation the view model already holds its state, so
        // the arguments are not applied again.
        if (savedInstanceState == null) {
            val args = requireArguments()
            // API 33 added the typed getParcelable overloads; older versions use the untyped ones.
            val credit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(CREDIT, CardModel::class.java)
            } else {
                args.getParcelable(CREDIT)
            }
            val credits = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList(CREDITS, CardModel::class.java)
            } else {
                args.getParcelableArrayList(CREDITS)
            }
            // A missing list becomes empty, while a missing credit is passed on as null.
            viewModel.initializeViewState(credit, credits.orEmpty())
        }
        // Screens that change the loan (repayment, its cancellation) ask for a reload through this key.
        setFragmentResultListener(REQUEST_RESULT_LOADING) { _, _ -> viewModel.reloadCreditDetailInfo() }
        // The payment sheet's pay button hands on to the loan's payment choice.
        setFragmentResultListener(CreditPayInfoBottomSheetFragment.CREDIT_PAY_INFO_REQUEST_KEY) { _, result ->
            if (result.getBoolean(CreditPayInfoBottomSheetFragment.CREDIT_PAY_INFO_RESULT_KEY)) viewModel.clickPaymentSelector()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCreditDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarCreditDetail.toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            toolbarCreditDetail.imageButton.setImageResource(ru.melsarel.brs2.utils.R.drawable.ic_material_settings)
            toolbarCreditDetail.imageButton.contentDescription = getString(ru.melsarel.brs2.utils.R.string.product_settings_button)
            toolbarCreditDetail.imageButton.setOnClickListener { viewModel.navigateToSettings() }
            // Starts the container empty, so it holds only the carousel and then the buttons block
            // added below, in that order.
            creditDetailContent.removeAllViews()
            // Swiping the carousel reports the newly selected loan to the view model.
            creditDetailContent.addCarouselBlock(carouselAdapter) { viewModel.onCreditChanged(it) }
            creditDetailContent.addButtonsBlock()
            paymentsInfoLayout.setOnClickListener { viewModel.navigateToSchedules() }
            repaymentInfoLayout.setOnClickListener { viewModel.openActiveRepaymentInfo() }
            progressBarScheduleLoading.gone()
        }
        subscribeViewModel()
        // showLoading is passed in so each cancel flow can toggle the progress overlay; both flows
        // end by reloading the detail.
        observeCancelPartRepaymentState(viewModel.partRepayment, otpDialog.get(), { showLoading(it) }) {
            viewModel.reloadCreditDetailInfo()
        }
        observeCancelFullRepaymentState(viewModel.fullRepayment, otpDialog.get(), { showLoading(it) }) {
            viewModel.reloadCreditDetailInfo()
        }
        showSettingsInfoForFirstOpening()
    }

    // The tip sits in the activity's window, over whatever screen comes next: it goes with this view.
    private var tips: TipManager? = null

    override fun onDestroyView() {
        // Removes the tips from the activity's window before the toolbar button they point at is
        // dropped with the binding.
        tips?.clearAllTips()
        _binding = null
        super.onDestroyView()
    }

    private fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.viewState.collect { state ->
                with(binding) {
                    // The error panel and content swap on initialiseError. A Carousel.Failure also
                    // shows the panel but leaves the content visible.
                    errorLayout.errorPanel.goneIf(!state.initialiseError)
                    svContent.goneIf(state.initialiseError)
                    when (val carousel = state.carouselBlock) {
                        is Carousel.Data -> {
                            // The title follows the current loan's name. A null model or name
                            // keeps the previous title.
                            carousel.carouselData.currentModel?.name?.let { toolbarCreditDetail.toolbarTitle.setText(it) }
                            creditDetailContent.bindCarousel(carousel.carouselData)
                        }
                        is Carousel.Failure -> {
                            errorLayout.errorPanel.show()
                            errorLayout.errorContent.errorMessage.setText(carousel.message)
                        }
                        // Empty leaves the carousel as it was.
                        Carousel.Empty -> Unit
                    }
                    when (val buttons = state.buttonsBlock) {
                        is Buttons.Data -> {
                            // Shimmer is switched off before binding, so the real buttons replace
                            // the placeholder.
                            creditDetailContent.shimmerButtons(false)
                            creditDetailContent.bindButtons(buttons.buttonsBlock)
                        }
                        Buttons.Loading -> creditDetailContent.shimmerButtons(true)
                        Buttons.Empty -> Unit
                    }
                    repaymentInfoLayout.goneIf(!state.isVisibleRepaymentLayout)
                }
            }
        }
        observeOnLifecycle {
            viewModel.actionState.collect { event ->
                when (val action = event.getValue()) {
                    is CreditDetailActionState.Selector -> action.selector.build(requireContext()).show()
                    is CreditDetailActionState.Toast -> toastShort(action.message)
                    is CreditDetailActionState.ShowBottomSheet -> showBottomSheet(action.screen)
                    // Only turns the overlay on; any other action type falls to else and is
                    // ignored.
                    CreditDetailActionState.Loading -> showLoading(true)
                    else -> Unit
                }
            }
        }
    }

    private fun showSettingsInfoForFirstOpening() {
        // Skipped unless the view model asks for it. It is marked as shown only after the tip
        // appears.
        if (!viewModel.needShowSettingsInfo()) return
        // Runs in the view's scope, so leaving during the one-second delay cancels it. The tip is
        // then neither shown nor marked as shown.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(SETTINGS_TIP_DELAY)
            // Kept in tips so onDestroyView can clear it.
            val tipManager = TipManager(requireActivity()).also { tips = it }
            tipManager.queueTip(
                Tip(
                    binding.toolbarCreditDetail.imageButton,
                    getString(ru.melsarel.brs2.utils.R.string.product_detail_tip_1),
                ),
            )
            tipManager.showNextTip()
            viewModel.setSettingsInfoWasShown()
        }
    }

    companion object {
        private const val CREDIT = "CREDIT"
        private const val CREDITS = "CREDITS"
        private const val REQUEST_RESULT_LOADING = "creditDetailRequestResultLoading"
        private const val SETTINGS_TIP_DELAY = 1000L

        /**
         * The arguments are read back in onCreate under the same CREDIT and CREDITS keys.
         */
        fun newInstance(credit: CardModel, listCredits: ArrayList<CardModel>) = CreditDetailFragment().apply {
            arguments = bundleOf(CREDIT to credit, CREDITS to listCredits)
        }

        /**
         * Called by a screen opened from the loan detail (it shares the fragment manager) so that
         * the detail reloads when it is shown again.
         */
        fun putToRequestResultLoading(fragment: Fragment) {
            // The empty bundle carries no data; the key alone triggers reloadCreditDetailInfo in
            // the listener registered in onCreate.
            fragment.setFragmentResult(REQUEST_RESULT_LOADING, bundleOf())
        }
    }
}
