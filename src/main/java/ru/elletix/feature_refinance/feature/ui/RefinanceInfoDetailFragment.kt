/*
 * Detail screen for one refinancing. It can be opened with a full RefinancingDetailModel, a card
 * id or a reload flag, and onCreate picks the matching RefinanceInfoDetailViewModel.init overload
 * only on first creation. Each emitted RefinanceInfoDetailUiModel is rendered by updateUi into the
 * toolbar, status item, amount and detail lists, and cancel button. Events go first to
 * showCommonEvent; an OtpData event that it does not handle opens an OtpDialog. A new reference
 * sent back through the fragment result API is passed to setNewReference.
 */
package ru.elletix.feature_refinance.feature.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.elletix.feature_refinance.databinding.RefinanceInfoDetailLayoutBinding
import ru.elletix.feature_refinance.feature.di.RefinanceComponentHolder
import ru.elletix.feature_refinance.feature.model.response.RefinanceReferenceModel
import ru.elletix.feature_refinance.feature.model.response.RefinancingDetailModel
import ru.elletix.feature_refinance.feature.model.ui.UiEvents
import ru.elletix.feature_refinance.feature.model.ui.refinance_info_detail.RefinanceInfoDetailUiModel
import ru.elletix.feature_refinance.feature.presenter.RefinanceInfoDetailViewModel
import ru.elletix.feature_refinance.feature.ui.adapter.DetailInfoElementsAdapter
import ru.elletix.feature_refinance.feature.ui.utils.NEW_REFERENCE_REQUEST_KEY
import ru.elletix.feature_refinance.feature.ui.utils.NEW_REFERENCE_RESULT_KEY
import ru.elletix.feature_refinance.feature.ui.utils.init
import ru.elletix.feature_refinance.feature.ui.utils.showCommonEvent
import ru.elletix.feature_refinance.feature.ui.utils.showOtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showIf

/**
 * Details of a refinancing: its reference status, amounts, operation data and cancelling it.
 */
class RefinanceInfoDetailFragment :
    BaseFragment<RefinanceInfoDetailLayoutBinding>(RefinanceInfoDetailLayoutBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fetched through a Provider when an OTP event arrives rather than at injection time.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    private val viewModel: RefinanceInfoDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RefinanceInfoDetailViewModel::class.java]
    }

    /**
     * Both lists use the same adapter type, view model and fee question-mark handler, but each
     * RecyclerView gets its own instance. They are lazy so the view model is not touched before
     * onCreate injects the factory.
     */
    private val amountAdapter by lazy { DetailInfoElementsAdapter(viewModel) { viewModel.clickQuestionMarkInFee() } }
    private val detailAdapter by lazy { DetailInfoElementsAdapter(viewModel) { viewModel.clickQuestionMarkInFee() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RefinanceComponentHolder.getComponent().inject(this)
        // Runs only on first creation; after recreation the retained view model is not initialised
        // again.
        if (savedInstanceState == null) {
            // With no arguments bundle at all, the when falls through to the else branch and
            // getBoolean returns false.
            val args = arguments ?: Bundle()
            val refinance = args.getParcelable<RefinancingDetailModel>(REFINANCE_KEY)
            // Priority order: a parcelled detail model wins, then a card id, then the reload flag.
            // containsKey is needed because getInt returns 0 for a missing key, so 0 could not
            // tell "no card" from card 0.
            when {
                refinance != null -> viewModel.init(refinance)
                args.containsKey(CARD_ID_KEY) -> viewModel.init(args.getInt(CARD_ID_KEY))
                else -> viewModel.init(args.getBoolean(IS_RELOAD_KEY))
            }
        }
        // Registered on every onCreate, outside the first-creation check, so a reference sent back
        // from another screen still reaches the view model after recreation.
        setFragmentResultListener(NEW_REFERENCE_REQUEST_KEY) { _, result ->
            result.getParcelable<RefinanceReferenceModel>(NEW_REFERENCE_RESULT_KEY)?.let { viewModel.setNewReference(it) }
        }
    }

    override fun initViews() {
        with(binding) {
            refinanceInfoDetailToolbar.toolbar.setNavigationButton { viewModel.exit() }
            rvAmountInfo.adapter = amountAdapter
            rvDetailInfo.adapter = detailAdapter
            cancelButton.setOnClickListener { viewModel.clickCancelButton() }
        }
    }

    override fun subscribeViewModel() {
        observeOnLifecycle { viewModel.uiState.collect { updateUi(it) } }
        observeOnLifecycle {
            viewModel.getEventState().collect {
                val event = it.getValue() ?: return@collect
                // The dialog opens only when showCommonEvent returns false and the event is
                // OtpData; each such event takes a new instance from the Provider.
                if (!showCommonEvent(event) && event is UiEvents.OtpData) showOtpDialog(otpDialog.get(), event, viewModel)
            }
        }
    }

    private fun updateUi(state: RefinanceInfoDetailUiModel) = with(binding) {
        showLoading(state.isLoading)
        refinanceInfoDetailToolbar.toolbarTitle.setText(state.toolbarName)
        statusLayout showIf (state.status != null)
        state.status?.let { statusItem.init(it, viewModel) }
        amountLayout showIf state.amountInfo.isNotEmpty()
        amountAdapter.submitList(state.amountInfo)
        // Unlike the amount block, whose visibility depends on its list being non-empty, the
        // detail block follows isShowDetailInfo.
        detailInfoLayout showIf state.isShowDetailInfo()
        detailAdapter.submitList(state.detailInfo)
        cancelButton showIf state.isShowCancelButton
    }

    companion object {
        private const val REFINANCE_KEY = "REFINANCE_KEY"
        private const val CARD_ID_KEY = "CARD_ID_KEY"
        private const val IS_RELOAD_KEY = "IS_RELOAD_KEY"

        /**
         * There is one factory per argument kind, so each instance carries exactly one of the
         * three keys that onCreate checks.
         */
        fun getInstance(refinance: RefinancingDetailModel) = RefinanceInfoDetailFragment().apply {
            arguments = bundleOf(REFINANCE_KEY to refinance)
        }

        fun getInstance(cardId: Int) = RefinanceInfoDetailFragment().apply {
            arguments = bundleOf(CARD_ID_KEY to cardId)
        }

        fun getInstance(isReload: Boolean) = RefinanceInfoDetailFragment().apply {
            arguments = bundleOf(IS_RELOAD_KEY to isReload)
        }
    }
}
