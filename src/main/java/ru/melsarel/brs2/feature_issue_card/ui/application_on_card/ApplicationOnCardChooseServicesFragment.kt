/*
 * Shows one card application's terms, service conditions and a sign button, all drawn from the
 * state of a view model. The contract id passed to newInstance reaches the view model in onCreate.
 * initViews wires the controls to view-model calls. subscribeViewModel sends every viewState
 * emission to updateUI and turns eventState into toasts and dialogs. The sign result listener is
 * registered each time the view is created; the other result listeners are registered just before
 * the view model opens the screen that answers them. When one of those results is handled, the
 * view model returns the index of the adapter row to refresh.
 */
package ru.melsarel.brs2.feature_issue_card.ui.application_on_card

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.databinding.FragmentApplicationOnCardChooseServicesBinding
import ru.melsarel.brs2.feature_issue_card.di.IssueCardComponentHolder
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.state.ApplicationOnCardChooseServicesUiModel
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.state.ApplicationOnCardEvents
import ru.melsarel.brs2.feature_issue_card.presenter.application_on_card.ApplicationOnCardChooseServicesViewModel
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.adapter.ServicesAdapter
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.uikit.button_with_progress.bind
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.getIntArg
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.makeLinks
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.rotate
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.orEmpty
import com.afollestad.materialdialogs.callbacks.onCancel
import timber.log.Timber

class ApplicationOnCardChooseServicesFragment() :
    BaseFragment<FragmentApplicationOnCardChooseServicesBinding>(
        FragmentApplicationOnCardChooseServicesBinding::inflate
    ) {

    /**
     * The view model toggles first, then a new list instance holding the same items is submitted,
     * so the adapter re-runs its update after the change has been made.
     */
    private fun additionalServiceCheck() {
        viewModel.switchAdditionalService()
        servicesAdapter.submitList(servicesAdapter.currentList.toMutableList())
    }

    /**
     * Both the contract-conditions click and the phone edit click register their result listener
     * before the view model navigates. The reply from the next screen is therefore caught under
     * the same request key.
     */
    private val servicesAdapter = ServicesAdapter(
        contractsConditionClick = {
            setAdditionalConditionsRequestListener()
            viewModel.additionalConditionsClick()
        },
        contractsConditionCheck = { isChecked ->
            viewModel.contractsConditionCheck(isChecked)
        },
        allServicesCheck = { isChecked ->
            switchAllServices(isChecked)
        },
        additionalServiceCheck = {
            additionalServiceCheck()
        },
        editNumberClick = {
            setPhoneNumberResultListener()
            viewModel.navigateToSetPhoneScreen(
                REQUEST_PHONE_NUMBER_KEY,
                RESULT_PHONE_NUMBER_KEY,
                TextData.set(R.string.alerts_about_operations)
            )
        },
        bkiCheck = {
        }
    )

    /**
     * The sign keys are public, while the phone keys stay private and reach the view model only as
     * navigation arguments.
     */
    companion object {
        private const val CONTRACT_ID_KEY = "contractId"
        const val REQUEST_SIGN_CONTRACT_KEY = "REQUEST_SIGN_CONTRACT"
        const val RESULT_SIGN_CONTRACT_KEY = "RESULT_SIGN_CONTRACT"
        private const val REQUEST_PHONE_NUMBER_KEY = "REQUEST_PHONE_NUMBER_CREDIT_CARD_ORDER"
        private const val RESULT_PHONE_NUMBER_KEY = "RESULT_PHONE_NUMBER_CREDIT_CARD_ORDER"

        // The contract id lives in the fragment arguments, so it survives recreation; onCreate
        // reads it back with -1 as the default.
        fun newInstance(contractId: Int) =
            ApplicationOnCardChooseServicesFragment().apply {
                arguments = bundleOf(
                    CONTRACT_ID_KEY to contractId
                )
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created lazily on first access. That access must follow the injection in
     * onCreate, or reading the lateinit viewModelFactory throws.
     */
    internal val viewModel: ApplicationOnCardChooseServicesViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[ApplicationOnCardChooseServicesViewModel::class.java]
    }

    /**
     * Handles the reply from the additional-conditions screen. A missing or wrongly typed
     * parcelable yields null and nothing happens; any exception is logged rather than thrown.
     */
    private fun setAdditionalConditionsRequestListener() {
        setFragmentResultListener("REQUEST_ADDITIONAL_CONDITIONS") { _, bundle ->
            try {
                val data: AdditionalConditionsDisclaimerModel? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "RESULT_ADDITIONAL_CONDITIONS",
                            AdditionalConditionsDisclaimerModel::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("RESULT_ADDITIONAL_CONDITIONS") as? AdditionalConditionsDisclaimerModel
                    }
                data?.let {
                    viewModel.updateDisclaimer(data)
                    // After the disclaimer is stored, the view model reports which adapter row
                    // needs redrawing, with -1 meaning no row.
                    viewModel.checkAdditionalConditionsRequirements().let {
                        if (it != -1) {
                            servicesAdapter.notifyItemChanged(it)
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun setFragmentSignResultListener() {
        // getString falls back to "" when the key is absent, so an empty string means "no result"
        // and signing is started only for a non-empty value.
        setFragmentResultListener(REQUEST_SIGN_CONTRACT_KEY) { _, bundle ->
            try {
                val signResult = bundle.getString(RESULT_SIGN_CONTRACT_KEY, "")!!
                if (signResult.isNotEmpty()) {
                    viewModel.startSignIndividualConditions(signResult)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Receives the phone number chosen on the set-phone screen.
     */
    private fun setPhoneNumberResultListener() {
        setFragmentResultListener(REQUEST_PHONE_NUMBER_KEY) { _, bundle ->
            try {
                val phoneResult = bundle.getString(RESULT_PHONE_NUMBER_KEY, "")!!
                if (phoneResult.isNotEmpty()) {
                    viewModel.setPhoneNumber(phoneResult).let {
                        // The returned index is checked against the list currently shown, which
                        // may be the collapsed one. With three visible rows and an index of 5, no
                        // row is notified.
                        if (it != -1 && it < servicesAdapter.currentList.size) {
                            servicesAdapter.notifyItemChanged(it)
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun showInfoDialog(text: TextData) {
        showDialog(
            DialogData(
                title = TextData.set(R.string.info),
                message = text,
                negativeButton = TextData.set(R.string.ok),
            )
        )
    }

    /**
     * Same pattern as additionalServiceCheck: change the state in the view model, then resubmit a
     * fresh list copy.
     */
    private fun switchAllServices(isChecked: Boolean) {
        viewModel.switchAllServices(isChecked)
        servicesAdapter.submitList(servicesAdapter.currentList.toMutableList())
    }

    /**
     * A null state hides the card and counts as checked. When checked, the hint is visible and the
     * error hidden; when unchecked, deniedHint is shown instead. Missing texts become empty
     * strings, so stale text from an earlier state is cleared.
     */
    private fun updBkiConditionUi(state: ApplicationOnCardChooseServicesUiModel.BkiCondition?) {
        with(binding.creditCardConditionsPanel) {
            bkiCardView.isVisible = state != null
            bkiSwitchButton.isChecked = state?.isChecked ?: true
            val hintText: String?
            val errorText: String?
            if (state != null) {
                hintText = state.hint ?: ""
                errorText = state.deniedHint ?: ""
            } else {
                hintText = ""
                errorText = ""
            }
            bkiHintTextView.setText(hintText)
            bkiErrorTextView.setText(errorText)

            val isChecked = state?.isChecked ?: true
            bkiHintTextView.isVisible = isChecked
            bkiErrorTextView.isVisible = !isChecked
        }
    }

    /**
     * The error line follows errorState alone, independent of whether the switch is on.
     */
    private fun updMainConditionUi(state: ApplicationOnCardChooseServicesUiModel.MainCondition) {
        with(binding.creditCardConditionsPanel) {
            mainConditionSwitchButton.isChecked = state.isChecked
            mainConditionErrorTextView.isVisible = state.errorState
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun updateUI(uiModel: ApplicationOnCardChooseServicesUiModel) {
        with(binding) {
            if (uiModel.isLoading) {
                showLoading(R.string.wait_please.toTextData())
            } else {
                hideLoading()
            }

            if (!uiModel.isLoading && uiModel.detail != null) {
                toolbarApplicationOnCardFront.toolbarTitle.setText(uiModel.detail.productName)

                ivImageCard.loadImageWithParams(
                    uiModel.detail.image.image,
                    uiModel.detail.image.default,
                    null,
                    radius = 8.getDp()
                )
                tvStatusInfo.setTextWithVisibilityGone(uiModel.detail.statusInfo)
                tvAmount.setText(
                    uiModel.detail.approvedLimit?.toMoneyIntTextData()
                        .orEmpty()
                )

                // The maximum-limit row is hidden when the value is null; its text falls back to
                // empty through orEmpty.
                maxCreditLimit.root.showIf(uiModel.detail.maxCreditLimit.isNotNull())
                maxCreditLimit.tvParameterValue.setText(
                    uiModel.detail.maxCreditLimit?.toMoneyIntTextData()
                        .orEmpty()
                )
                // When a prompt text exists, the rate appears in the vertical value with an info
                // icon. Without a prompt, it appears in the horizontal value and the icon is
                // hidden. Both text views receive the same text, so a switch of layout needs no
                // extra update.
                approvedRateBuyText.root.isVisible =
                    uiModel.detail.approvedRateBuyText.isNotNull()
                approvedRateBuyText.ivMoreDetail.isVisible =
                    uiModel.detail.approvedRateBuyPromptText.isNotNull()
                approvedRateBuyText.tvParameterVerticalValue.isVisible =
                    uiModel.detail.approvedRateBuyPromptText.isNotNull()
                approvedRateBuyText.tvParameterHorizontalValue.isVisible =
                    uiModel.detail.approvedRateBuyPromptText.isNull()
                uiModel.detail.approvedRateBuyText?.let {
                    approvedRateBuyText.tvParameterVerticalValue.setText(it)
                    approvedRateBuyText.tvParameterHorizontalValue.setText(it)
                }
                // The click listener is attached only when a prompt exists; if the prompt later
                // disappears, the icon is hidden, so the old listener cannot be reached.
                uiModel.detail.approvedRateBuyPromptText?.let { payment ->
                    approvedRateBuyText.ivMoreDetail.setOnClickListener {
                        showInfoDialog(payment)
                    }
                }

                // Same layout rules as the purchase-rate row, applied to the cash rate.
                approvedRateCashText.root.isVisible =
                    uiModel.detail.approvedRateCashText.isNotNull()
                approvedRateCashText.ivMoreDetail.isVisible =
                    uiModel.detail.approvedRateCashPromptText.isNotNull()
                approvedRateCashText.tvParameterVerticalValue.isVisible =
                    uiModel.detail.approvedRateCashPromptText.isNotNull()
                approvedRateCashText.tvParameterHorizontalValue.isVisible =
                    uiModel.detail.approvedRateCashPromptText.isNull()
                uiModel.detail.approvedRateCashText?.let {
                    approvedRateCashText.tvParameterVerticalValue.setText(it)
                    approvedRateCashText.tvParameterHorizontalValue.setText(it)
                }
                uiModel.detail.approvedRateCashPromptText?.let { payment ->
                    approvedRateCashText.ivMoreDetail.setOnClickListener {
                        showInfoDialog(payment)
                    }
                }

                // The row is shown for any value other than TextData.empty.
                gracePeriod.root.isVisible = uiModel.detail.gracePeriod != TextData.empty
                gracePeriod.tvParameterValue.setText(uiModel.detail.gracePeriod)

                // The flag is nullable, so null is treated like false here and the additional-card
                // block is hidden.
                if (uiModel.detail.isAdditionalCardPossible == true) {
                    cardViewAdditionalCard.showInstant()
                    additionalCard.ivInfo.setOnClickListener {
                        showInfoDialog(uiModel.detail.descriptionAdditionalCard.orEmpty())
                    }
                    tvHintAdditionalCard.setTextWithVisibilityGone(uiModel.detail.hintAdditionalCard)
                    // The listener is detached before isChecked is set, so this programmatic
                    // change does not call additionalCardChecked and feed the state back into the
                    // view model. It is reattached right after.
                    additionalCard.switchOperation.setOnCheckedChangeListener(null)
                    additionalCard.switchOperation.isChecked = uiModel.isAdditionalCardChecked
                    additionalCard.switchOperation.setOnCheckedChangeListener { _, isChecked ->
                        viewModel.additionalCardChecked(isChecked)
                    }
                } else {
                    cardViewAdditionalCard.goneInstant()
                }

                // Delivery is hidden when the flag is unknown or an additional card is possible but not chosen
                if (uiModel.detail.isAdditionalCardPossible != false &&
                    (uiModel.detail.isAdditionalCardPossible != true || !uiModel.isAdditionalCardChecked)
                ){
                    cardViewDelivery.goneInstant()
                 } else {
                    cardViewDelivery.showInstant()
                    // A non-empty delivery place wins; otherwise the branch label and address are
                    // shown on two lines. If neither exists, the text view keeps whatever it
                    // showed before.
                    if (uiModel.detail.deliveryPlace != null && uiModel.detail.deliveryPlace.isNotEmpty() == true) {
                        tvCardDeliveryInfo.setText(uiModel.detail.deliveryPlace)
                    } else if (uiModel.detail.filialInfo != null) tvCardDeliveryInfo.text =
                        "${uiModel.detail.filialInfo.label}\n${uiModel.detail.filialInfo.address}"
                }

                // The expanded flag chooses between the full list and the collapsed list of
                // services.
                servicesAdapter.submitList(
                    if (uiModel.servicesListIsExpanded) uiModel.servicesList else uiModel.collapsedServicesList
                )

                updBkiConditionUi(uiModel.bkiCondition)
                updMainConditionUi(uiModel.mainCondition)

                tvCreditContractNotification.setTextWithVisibilityGone(uiModel.detail.creditContractNotification)

                buttonSign.bind(
                    uiModel.buttonState,
                    nsvContent,
                )

                nsvContent.showInstant()

            } else {
                nsvContent.goneInstant()
            }
        }
    }

    /**
     * Sets the fixed row labels and the click handlers. The chevron starts at 90 degrees, matching
     * the collapsed state.
     */
    override fun initViews() {
        with(binding) {
            toolbarApplicationOnCardFront.toolbar.setNavigationOnClickListener {
                viewModel.navigateToBack()
            }
            maxCreditLimit.tvParameterName.setText(R.string.max_credit_limit)
            approvedRateBuyText.tvParameterName.setText(R.string.approved_rate_buy)
            approvedRateCashText.tvParameterName.setText(R.string.approved_rate_cash)
            gracePeriod.tvParameterName.setText(R.string.grace_period)
            additionalCard.tvTitle.setText(R.string.wish_plastic_card)

            with(creditCardConditionsPanel) {
                rvConditions.adapter = servicesAdapter
                ivChevron.rotation = 90f
                llTitle.setOnClickListener {
                    // The expanded flag is read before the toggle. An expanded list turns the
                    // chevron to 0 degrees and then collapses; a collapsed list turns it to 90 and
                    // then expands.
                    ivChevron.rotate(if (viewModel.viewState.value.servicesListIsExpanded) 0f else 90f)
                    viewModel.expandOrCollapseServices()
                }
                bkiSwitchButton.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.bkiCheck(isChecked)
                }
                // The linked part of the agreement text behaves like the adapter's
                // contract-conditions click: it registers the result listener first, then asks the
                // view model to open the conditions.
                mainConditionTitleTextView.makeLinks(
                    false,
                    binding.root.context.getString(R.string.i_agree_with_contracts_conditions_link_part) to {
                        setAdditionalConditionsRequestListener()
                        viewModel.additionalConditionsClick()
                    }
                )
                mainConditionSwitchButton.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.mainConditionCheck(isChecked)
                }
            }

            buttonSign.setOnClickListener {
                viewModel.signContractClick()
            }
            tvRejectApplication.setOnClickListener {
                viewModel.rejectIssueCreditCardClick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the viewModel access on the next line, because the lazy
        // initializer reads viewModelFactory.
        IssueCardComponentHolder.component.inject(this)
        // A missing argument passes -1 to the view model.
        viewModel.init(getIntArg(CONTRACT_ID_KEY, -1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered in onViewCreated, so a recreated view gets a fresh listener for the signing
        // reply.
        setFragmentSignResultListener()
    }

    override fun subscribeViewModel() {
        // Each observeOnLifecycle block collects one flow: the first renders state, the second
        // handles one-off events.
        observeOnLifecycle {
            viewModel.viewState.collect(::updateUI)
        }
        observeOnLifecycle {
            viewModel.eventState.collect {
                // getValue() may return null, and null falls into the same no-op branch as None.
                when (val value = it.getValue()) {
                    is ApplicationOnCardEvents.Toast -> {
                        toastShort(value.message)
                    }

                    is ApplicationOnCardEvents.Dialog -> {
                        showDialog(value.dialog) {
                            // For dialogs that end the flow, the content is hidden at once, and
                            // cancelling the dialog navigates back instead of returning to the
                            // form.
                            if (value.isExitOnCancelClick) {
                                binding.nsvContent.goneInstant()
                                onCancel {
                                    viewModel.navigateToBack()
                                }
                            }
                        }
                    }

                    ApplicationOnCardEvents.None, null -> {}
                }
            }
        }
    }
}
