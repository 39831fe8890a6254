/*
 * Shows an approved credit card order for a contract id taken from the fragment arguments: its
 * terms, and either a courier delivery place or a pick-up office on a map. Injection in onCreate
 * comes before the view model is initialised, clicks go to the view model, viewState drives
 * updateUI, and eventState drives toasts and dialogs. updateUI starts the office map only when the
 * office id differs from shownFilialId, which onDestroyView clears so that a new view gets its own
 * map. The office name and address come first from the state and are then refreshed from the map's
 * flow.
 */
package ru.melsarel.brs2.feature_issue_card.ui.application_on_card

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.databinding.FragmentApplicationOnCardFrontBinding
import ru.melsarel.brs2.feature_issue_card.databinding.ItemInfoWithPromptTextBinding
import ru.melsarel.brs2.feature_issue_card.di.IssueCardComponentHolder
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.state.ApplicationOnCardEvents
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.state.ApplicationOnCardFrontUiModel
import ru.melsarel.brs2.feature_issue_card.presenter.application_on_card.ApplicationOnCardFrontViewModel
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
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
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.orEmpty
import com.afollestad.materialdialogs.callbacks.onCancel

/**
 * An approved credit card order (front flow): the approved terms, where the card is picked up,
 * and the buttons to sign the individual conditions or to reject the card.
 */
class ApplicationOnCardFrontFragment :
    BaseFragment<FragmentApplicationOnCardFrontBinding>(
        FragmentApplicationOnCardFrontBinding::inflate
    ) {

    /**
     * Used only by showFilialOnMap to start the office map.
     */
    @Inject
    lateinit var officesAndATMsApi: OfficesAndATMsApi

    /**
     * Set by the inject call in onCreate; the lazy viewModel below must not be read before that.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal val viewModel: ApplicationOnCardFrontViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ApplicationOnCardFrontViewModel::class.java]
    }

    /** The filial whose map lookup was started last, so each state update starts it only once. */
    private var shownFilialId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the next line, whose first access to viewModel builds it with the
        // injected factory.
        IssueCardComponentHolder.component.inject(this)
        // -1 is passed when no contract id argument is present; the view model then shows an
        // error that closes the screen.
        viewModel.init(getIntArg(CONTRACT_ID_KEY, -1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this reset a recreated view would get no map: with office 42 already recorded,
        // the next state for office 42 would match and showFilialOnMap would not run for the new
        // view.
        shownFilialId = null
    }

    override fun initViews() {
        with(binding) {
            toolbarApplicationOnCardFront.toolbar.setNavigationOnClickListener {
                viewModel.navigateToBack()
            }
            maxCreditLimit.tvParameterName.setText(R.string.max_credit_limit)
            creditLimit.tvParameterName.setText(R.string.wished_limit)
            gracePeriod.tvParameterName.setText(R.string.grace_period)
            approvedRateBuyText.tvParameterName.setText(R.string.approved_rate_buy)
            approvedRateCashText.tvParameterName.setText(R.string.approved_rate_cash)
            llConditions.setOnClickListener { viewModel.onConditionClick() }
            buttonSignContract.setOnClickListener { viewModel.signContractClick() }
            tvRejectApplication.setOnClickListener { viewModel.rejectIssueCreditCardClick() }
        }
    }

    override fun subscribeViewModel() {
        // Separate blocks, since collect suspends until its flow completes and a second collect
        // after it would wait behind the first.
        observeOnLifecycle {
            viewModel.viewState.collect(::updateUI)
        }
        observeOnLifecycle {
            viewModel.eventState.collect {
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

    @SuppressLint("SetTextI18n")
    internal fun updateUI(uiModel: ApplicationOnCardFrontUiModel) {
        if (uiModel.isLoading) {
            showLoading(R.string.wait_please.toTextData())
        } else {
            hideLoading()
        }
        val detail = uiModel.detail
        with(binding) {
            // While loading, the content is hidden even when detail from an earlier state is
            // present; views keep their old values until the next state with detail arrives.
            if (uiModel.isLoading || detail == null) {
                nsvContent.goneInstant()
                return
            }
            toolbarApplicationOnCardFront.toolbarTitle.setText(detail.productName)
            ivImageCard.loadImageWithParams(detail.image.image, detail.image.default, null, radius = 8.getDp())
            tvStatusInfo.setTextWithVisibilityGone(detail.statusInfo)
            tvAmount.setText(detail.approvedLimit?.toMoneyIntTextData().orEmpty())

            // The creditLimit row repeats the approved limit shown in tvAmount and is hidden when
            // that limit is null.
            creditLimit.root.isVisible = detail.approvedLimit != null
            creditLimit.tvParameterValue.setText(detail.approvedLimit?.toMoneyIntTextData().orEmpty())
            maxCreditLimit.root.isVisible = detail.maxCreditLimit != null
            maxCreditLimit.tvParameterValue.setText(detail.maxCreditLimit?.toMoneyIntTextData().orEmpty())
            // This row's visibility comes from equality with TextData.empty rather than from a
            // null check.
            gracePeriod.root.isVisible = detail.gracePeriod != TextData.empty
            gracePeriod.tvParameterValue.setText(detail.gracePeriod)
            bindRate(approvedRateBuyText, detail.approvedRateBuyText, detail.approvedRateBuyPromptText)
            bindRate(approvedRateCashText, detail.approvedRateCashText, detail.approvedRateCashPromptText)

            tvCreditContractNotification.setTextWithVisibilityGone(detail.creditContractNotification)
            // A courier delivery place wins over the pick-up office.
            tvDeliveryPlace.setTextWithVisibilityGone(detail.deliveryPlace)
            tvDeliveryAddress.setTextWithVisibilityGone(detail.deliveryFilial)
            val filial = detail.filialInfo
            // The address block and the map both need no courier place and an office; for example,
            // a state with a delivery place and an office hides both and starts no map.
            llAddress.isVisible = detail.deliveryPlace == null && filial != null
            cvMap.isVisible = detail.deliveryPlace == null && filial != null
            if (detail.deliveryPlace == null && filial != null) {
                // The name and address are filled at once from the state, before the map reports
                // its own office.
                showFilial(filial)
                // Repeated states for the same office start the map only once: office 7 twice
                // gives one call, and a switch to office 9 gives another.
                if (shownFilialId != filial.id) {
                    shownFilialId = filial.id
                    showFilialOnMap(filial.id)
                }
            }
            // Shown only after every field is set, so a partly bound state is never visible.
            nsvContent.showInstant()
        }
    }

    /**
     * With a prompt text the value goes next to an info icon that opens the prompt; without one
     * the value is shown on the same line as its name.
     */
    private fun bindRate(item: ItemInfoWithPromptTextBinding, value: TextData?, prompt: TextData?) {
        // A null value hides the row and leaves its old text in place.
        item.root.isVisible = value != null
        item.ivMoreDetail.isVisible = prompt != null
        item.tvParameterVerticalValue.isVisible = prompt != null
        item.tvParameterHorizontalValue.isVisible = prompt == null
        // Both value views get the text, so the prompt only decides which of them is visible.
        value?.let {
            item.tvParameterVerticalValue.setText(it)
            item.tvParameterHorizontalValue.setText(it)
        }
        // The listener is set only when there is a prompt; otherwise the icon is hidden, and any
        // earlier listener stays attached but cannot be reached.
        prompt?.let { text ->
            item.ivMoreDetail.setOnClickListener {
                // The prompt opens in a dialog with just the message and an OK negative button.
                showDialog(DialogData(message = text, negativeButton = R.string.ok.toTextData()))
            }
        }
    }

    /**
     * Called both from updateUI and from the map's flow, so whichever of the two runs last decides
     * the text.
     */
    private fun showFilial(filial: FilialBranch) {
        binding.tvFilialLabel.text = filial.label
        binding.tvFilialAddress.text = filial.address
    }

    /**
     * The map of the pick-up office goes into mapContainer; each filial it reports refreshes the
     * office name and address.
     */
    private fun showFilialOnMap(id: Long) {
        // Captured before the call so that the callback, which may run later, uses this view's
        // lifecycle; the collection is cancelled when that lifecycle is destroyed.
        val owner = viewLifecycleOwner
        // The callback receives a flow of FilialBranch values, and each value refreshes the office
        // name and address.
        officesAndATMsApi.map().mapScreenshot(
            this,
            id,
            { filial ->
                filial
                    .onEach { showFilial(it) }
                    .launchIn(owner.lifecycleScope)
            }
        )
    }

    companion object {
        private const val CONTRACT_ID_KEY = "contractId"

        /**
         * The contract id is stored in the arguments bundle under CONTRACT_ID_KEY, which onCreate
         * reads back, also after the fragment is recreated.
         */
        fun newInstance(contractId: Int) =
            ApplicationOnCardFrontFragment().apply {
                arguments = bundleOf(CONTRACT_ID_KEY to contractId)
            }
    }
}
