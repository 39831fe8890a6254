/*
 * Shows one credit card request, identified by a contract id taken from the fragment arguments.
 * onCreate injects the view model factory through IssueCardComponentHolder and only then
 * initialises the view model, because the lazily built view model needs that factory. initViews
 * sends every click to the view model. subscribeViewModel feeds the view model's UI state into
 * updateUI and its events into toasts and dialogs. updateUI keeps the content hidden while loading
 * or when there is no info, and reveals it only after every field has been filled.
 */
package ru.melsarel.brs2.feature_issue_card.ui.application_on_card

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.databinding.FragmentApplicationOnCardBinding
import ru.melsarel.brs2.feature_issue_card.databinding.ItemApplicationOnCardInfoBinding
import ru.melsarel.brs2.feature_issue_card.di.IssueCardComponentHolder
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.state.ApplicationOnCardEvents
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.state.ApplicationOnCardUiModel
import ru.melsarel.brs2.feature_issue_card.presenter.application_on_card.ApplicationOnCardViewModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.getIntArg
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.orEmpty
import com.afollestad.materialdialogs.callbacks.onCancel

/**
 * A credit card request under consideration or approved: its status, the approved terms, and the
 * buttons to sign the contract or to reject the card.
 */
class ApplicationOnCardFragment :
    BaseFragment<FragmentApplicationOnCardBinding>(
        FragmentApplicationOnCardBinding::inflate
    ) {

    /**
     * Lateinit: set by the inject call in onCreate, and reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on first access, which comes after injection; ViewModelProvider keyed on this fragment
     * returns the same instance for as long as the fragment's view model store lives.
     */
    internal val viewModel: ApplicationOnCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ApplicationOnCardViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before viewModel is touched on the next line, because the lazy block reads
        // viewModelFactory.
        IssueCardComponentHolder.component.inject(this)
        // -1 is passed when no contract id argument is present; the view model then shows an
        // error that closes the screen.
        viewModel.init(getIntArg(CONTRACT_ID_KEY, -1))
    }

    override fun initViews() {
        with(binding) {
            toolbarApplicationOnCard.toolbar.setNavigationOnClickListener {
                viewModel.navigateToBack()
            }
            // The three rows share one item layout; only their names are fixed here, and bindInfo
            // fills in the values.
            approvedRateBuy.tvParameterName.setText(R.string.approved_rate_buy)
            approvedRateCash.tvParameterName.setText(R.string.approved_rate_cash)
            gracePeriod.tvParameterName.setText(R.string.grace_period)
            llConditions.setOnClickListener { viewModel.onConditionClick() }
            buttonSignContract.setOnClickListener { viewModel.signContractClick() }
            tvRejectApplication.setOnClickListener { viewModel.rejectIssueCreditCardClick() }
        }
    }

    override fun subscribeViewModel() {
        // The two flows are collected in separate blocks because collect suspends until its flow
        // completes, so a second collect placed after it in the same block would wait behind the
        // first.
        observeOnLifecycle {
            viewModel.uiState.collect(::updateUI)
        }
        observeOnLifecycle {
            viewModel.eventState.collect {
                // getValue() can yield null, which the last branch ignores just like None.
                when (val value = it.getValue()) {
                    is ApplicationOnCardEvents.Toast -> toastShort(value.message)

                    is ApplicationOnCardEvents.Dialog -> {
                        showDialog(value.dialog) {
                            // For exit dialogs the content is hidden at once, and cancelling the
                            // dialog leaves the screen.
                            if (value.isExitOnCancelClick) {
                                binding.nsvContent.goneInstant()
                                onCancel { viewModel.navigateToBack() }
                            }
                        }
                    }

                    ApplicationOnCardEvents.None, null -> {}
                }
            }
        }
    }

    internal fun updateUI(uiModel: ApplicationOnCardUiModel) {
        if (uiModel.isLoading) {
            showLoading(R.string.wait_please.toTextData())
        } else {
            hideLoading()
        }
        val info = uiModel.info
        with(binding) {
            // While loading, the content is hidden even if info from an earlier state is present;
            // the early return leaves the old values in the views until the next state with info
            // refills them.
            if (uiModel.isLoading || info == null) {
                nsvContent.goneInstant()
                return
            }
            toolbarApplicationOnCard.toolbarTitle.setText(info.productName)
            ivImageCard.loadImageWithParams(info.image.image, info.image.default, null, radius = 8.getDp())
            tvStatusInfoText.setTextWithVisibilityGone(info.statusInfo)
            // With no approved limit, orEmpty makes the amount text fall back to empty.
            tvAmount.setText(info.approvedLimit?.toMoneyIntTextData().orEmpty())
            // The row is hidden when the maximum limit is null, though its text is still set, to
            // empty in that case.
            llCreditLimit.isVisible = info.maxCreditLimit != null
            tvCreditLimit.setText(info.maxCreditLimit?.toMoneyIntTextData().orEmpty())
            bindInfo(approvedRateBuy, info.approvedRateBuyText)
            bindInfo(approvedRateCash, info.approvedRateCashText)
            bindInfo(gracePeriod, info.gracePeriod)
            tvDeliveryAddress.setTextWithVisibilityGone(info.deliveryPlace)
            llAddress.isVisible = info.deliveryPlace != null
            tvCreditContractNotification.setTextWithVisibilityGone(info.creditContractNotification)
            // Signing and rejecting are offered only when the request can be signed.
            relativeContainerSignContract.isVisible = info.isSignAvailable == true
            // The == true comparison hides both controls for any value other than true.
            tvRejectApplication.isVisible = info.isSignAvailable == true
            nsvContent.showInstant()
        }
    }

    /**
     * A null value hides the whole row and leaves the previous text in place, unseen.
     */
    private fun bindInfo(item: ItemApplicationOnCardInfoBinding, value: TextData?) {
        item.root.isVisible = value != null
        value?.let { item.tvParameterValue.setText(it) }
    }

    companion object {
        private const val CONTRACT_ID_KEY = "contractId"

        /**
         * The id travels in the arguments bundle, which the framework restores when the fragment
         * is recreated, so onCreate can read it again under the same key.
         */
        fun newInstance(contractId: Int) =
            ApplicationOnCardFragment().apply {
                arguments = bundleOf(CONTRACT_ID_KEY to contractId)
            }
    }
}
