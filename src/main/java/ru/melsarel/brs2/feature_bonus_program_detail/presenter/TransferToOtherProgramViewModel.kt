/*
 * Drives a screen that moves bonus points from one program to a partner program. init takes a
 * program detail, or loads one by code, and then fetches the transfer form, which preselects the
 * first partner. The setters edit the UI model, and onChangePointsClick builds the transfer
 * request from that state to obtain an OTP. Resending the code repeats the same request, and a
 * verified transfer refreshes the cached balance. UI state and one-shot events are separate
 * StateFlows, and bonusDetail must be set by init before the form, the transfer or the
 * verification touches it.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_bonus_program_detail.R
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramDetailRepository
import ru.melsarel.brs2.feature_bonus_program_detail.model.BonusDetail
import ru.melsarel.brs2.feature_bonus_program_detail.model.FusionPartnerModel
import ru.melsarel.brs2.feature_bonus_program_detail.model.FusionTransferData
import ru.melsarel.brs2.feature_bonus_program_detail.model.state.TransferToOtherProgramEvents
import ru.melsarel.brs2.feature_bonus_program_detail.model.state.TransferToOtherProgramUiModel
import ru.melsarel.brs2.feature_bonus_program_detail.navigation.BonusProgramDetailNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Implements ResendOtpCallback so that the OTP screen can request a new code by sending the same
 * transfer request again.
 */
internal class TransferToOtherProgramViewModel @Inject constructor(
    private val repository: BonusProgramDetailRepository,
    private val navigation: BonusProgramDetailNavDependencies,
    private val balanceCache: BalanceCache,
) : ViewModel(), ResendOtpCallback {

    /**
     * Holds the whole screen model, and every change to it goes through updateUI.
     */
    private val _uiState = MutableStateFlow(TransferToOtherProgramUiModel())
    val uiState: StateFlow<TransferToOtherProgramUiModel>
        get() = _uiState.asStateFlow()

    /**
     * Each sendEvent replaces this value, so an event that has not been collected yet is
     * overwritten by the next one.
     */
    private val _eventState: MutableStateFlow<EventData<TransferToOtherProgramEvents>> = MutableStateFlow(
        EventData(TransferToOtherProgramEvents.None)
    )
    val eventState: StateFlow<EventData<TransferToOtherProgramEvents>>
        get() = _eventState.asStateFlow()

    /**
     * Assigned only in init's first branch, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bonusDetail: BonusDetail

    /**
     * Starts collecting balances at construction, before init has supplied a program.
     */
    init {
        observeBalanceCache()
    }

    fun init(
        bonusDetail: BonusDetail?,
        programCode: String = ""
    ) {
        // The branch order gives a passed detail priority over the code. loadBonusProgram calls
        // init again with the fetched detail, so that second pass always takes the first branch. A
        // null detail with an empty code shows an error whose cancel button leaves the screen.
        when {
            bonusDetail != null -> {
                updateUI {
                    it.copy(
                        title = R.string.transfer_bonus_points.toTextData(bonusDetail.program.name),
                        productImage = bonusDetail.program.image,
                    )
                }
                // Must be assigned before loadFusionForm, which reads bonusDetail.program.code.
                this.bonusDetail = bonusDetail
                loadFusionForm()
            }

            programCode.isNotEmpty() -> {
                loadBonusProgram(programCode)
            }

            else -> sendErrorDialog(
                message = R.string.failure_try_action_later.toTextData(),
                isExitOnCancelClick = true
            )
        }
    }

    fun onChangePointsClick() {
        // Both callbacks below reset isLoading, including the no-partner case, which reports
        // failure with a null error.
        updateUI { it.copy(isLoading = true) }
        createTransfer(
            onSuccess = {
                updateUI { it.copy(isLoading = false) }
                sendEvent(TransferToOtherProgramEvents.OtpData(NetworkOTP.BONUS_TRANSFER_FUSION, it))
            }, onFailure = {
                updateUI { it.copy(isLoading = false) }

                sendErrorDialog(
                    message = it?.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData(),
                    isExitOnCancelClick = false
                )
            }
        )
    }

    /**
     * Opens the selected partner's agreement, or shows a non-exiting error when there is none.
     */
    fun onConditionLinkClick(requestKey: String, resultKey: String) {
        navigateToPdfAgreementScreen(requestKey, resultKey)
    }

    fun onPartnerProgramClick() {
        // Without a loaded form this sends an empty partner list.
        sendEvent(
            TransferToOtherProgramEvents.SelectPartner(uiState.value.fusionForm?.fusionPartners.orEmpty())
        )
    }

    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createTransfer(onSuccess, onFailure)
    }

    override fun onSuccessVerification(data: Any): Boolean {
        // Refreshes only the source program's product balance, and listOfNotNull turns a null
        // product id into an empty list. The return value is the interface's default result.
        balanceCache.refreshBalancesByProductsId(listOfNotNull(bonusDetail.program.productId))
        return super<ResendOtpCallback>.onSuccessVerification(data)
    }

    // SETTERS
    fun selectPartner(partner: FusionPartnerModel) {
        updateUI {
            it.copy(
                selectedFusionPartner = partner
            )
        }
    }

    /**
     * The error flag is a strict comparison with the selected partner's limit. With a limit of
     * 500, an amount of 600 is an error and 500 is not. With no partner or no limit, the amount is
     * compared with Double.MAX_VALUE, so no error is shown.
     */
    fun setAmount(amount: ProductBalance) = updateUI { model ->
        model.copy(
            amount = amount,
            hasAmountError = amount.amount > (uiState.value.selectedFusionPartner?.maxTransferPointsAmount
                ?: Double.MAX_VALUE),
        )
    }

    fun setMemberAccountNumber(accountNumber: String) = updateUI { model ->
        model.copy(memberNumber = accountNumber.toTextData())
    }

    fun setMemberFirstName(firstName: String) = updateUI { model ->
        model.copy(firstName = firstName.toTextData())
    }

    fun setMemberLastName(lastName: String) = updateUI { model ->
        model.copy(lastName = lastName.toTextData())
    }

    /**
     * Skips the state update when the checkbox value is unchanged.
     */
    fun switchConditionAgreement(checked: Boolean) {
        if (uiState.value.isAgreementChecked == checked) return
        updateUI {
            it.copy(isAgreementChecked = checked)
        }
    }

    // INTERNAL

    private fun loadBonusProgram(code: String) {
        viewModelScope.launch {
            // The fetched detail's program code is replaced with the requested code, so the form
            // is later loaded for the same code. A failure ends in an exiting error dialog.
            repository.getBonusProgramDetail(code)
                .isSuccess { detail ->
                    init(detail.copy(program = detail.program.copy(code = code)))
                }
                .isFailure {
                    sendErrorDialog(
                        message = it.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData(),
                        isExitOnCancelClick = true
                    )
                }
        }
    }

    private fun createTransfer(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // With no partner selected, nothing is sent and onFailure runs with no error, so a
        // pending loading state set by onChangePointsClick is cleared.
        val fusionTransferData = getFusionTransferData() ?: return onFailure(null)
        // The request runs in viewModelScope, so it is cancelled if the ViewModel is cleared
        // before it completes.
        viewModelScope.launch {
            repository.createBonusTransferFusion(fusionTransferData)
                .isSuccess { otp ->
                    onSuccess(otp)
                }
                .isFailure { error ->
                    onFailure(error)
                }
        }
    }

    /**
     * Returns null only when no partner is selected. The credit amount is resultAmount converted
     * to Double. Each name or number field falls back to an empty string when isString() gives
     * null.
     */
    private fun getFusionTransferData(): FusionTransferData? {
        val state = uiState.value
        val partner = state.selectedFusionPartner ?: return null
        return FusionTransferData(
            source = bonusDetail.program.productId,
            debitAmount = state.amount.amount,
            creditAmount = state.resultAmount.toDouble(),
            sourceRate = partner.sourceRate,
            targetRate = partner.partnerRate,
            partnerNumber = partner.partnerNumber,
            memberFirstName = state.firstName.isString().orEmpty(),
            memberLastName = state.lastName.isString().orEmpty(),
            memberNumber = state.memberNumber.isString().orEmpty()
        )
    }

    /**
     * Both outcomes clear isLoading. On success, the first partner is preselected, or none if the
     * list is empty. The entered amount keeps its value but takes the currency of the form's
     * source balance.
     */
    private fun loadFusionForm() {
        viewModelScope.launch {
            repository.getBonusTransferFusionForm(bonusDetail.program.code)
                .isSuccess { form ->
                    updateUI {
                        it.copy(
                            isLoading = false,
                            fusionForm = form,
                            selectedFusionPartner = form.fusionPartners.firstOrNull(),
                            amount =  it.amount.copy(currency = form.source.balance.currency)
                        )
                    }
                }
                .isFailure {
                    updateUI {
                        it.copy(isLoading = false)
                    }
                    // Without a form the screen cannot work, so this dialog's cancel button exits.
                    sendErrorDialog(
                        message = it.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData(),
                        isExitOnCancelClick = true
                    )
                }
        }
    }

    private fun navigateToPdfAgreementScreen(requestKey: String, resultKey: String) {
        // A missing partner and a missing URL both lead to the same error dialog.
        val url = uiState.value.selectedFusionPartner?.agreementUrl
        if (url == null) {
            sendErrorDialog(
                message = R.string.failure_try_action_later.toTextData(),
                isExitOnCancelClick = false,
            )
        } else {
            navigation.globalRouter.navigateTo(
                navigation.PdfAgreementScreen(
                    requestKey = requestKey,
                    resultKey = resultKey,
                    pdfUrl = url,
                    pdfFile = null,
                    canBeShared = true,
                    title = R.string.conditions_title.toTextData(),
                )
            )
        }
    }

    /**
     * Copies the latest cached balance onto the form's source on the main thread. Emissions that
     * arrive before the fusion form has loaded change nothing, because the form is still null and
     * the update leaves it null.
     */
    private fun observeBalanceCache() {
        balanceCache.balancesFlow
            .onEach { balances ->
                withContext(Dispatchers.Main) {
                    // Both values are read from the state as it is when the emission is handled,
                    // not when the flow started.
                    var source = uiState.value.fusionForm?.source
                    val product = uiState.value.fusionForm?.source?.product
                    if (product != null) {
                        // Null cache entries are skipped, and the first entry whose id matches the
                        // source product wins.
                        val cache = balances.firstOrNull { it?.productId?.equalsId(product) == true }
                        if (cache != null) {
                            source = source?.copy(balance = cache.balance)
                        }
                    }
                    // Keeps the current source when no updated balance is available
                    updateUI {
                        it.copy(fusionForm = it.fusionForm?.let { form -> form.copy(source = source ?: form.source) })
                    }
                }

            }.launchIn(viewModelScope)
    }

    // INTERNAL UTILS
    private fun sendErrorDialog(message: TextData, isExitOnCancelClick: Boolean) {
        // The dialog always gets an error title. Only exiting dialogs get a negative button that
        // calls exit.
        var dialog = DialogData.get(message)
            .setErrorTitle()
        if (isExitOnCancelClick) {
            dialog = dialog.copy(negativeButtonAction = { exit() })
        }
        sendEvent(
            TransferToOtherProgramEvents.Dialog(
                dialog,
                isExitOnCancelClick
            )
        )
    }

    private fun sendEvent(event: TransferToOtherProgramEvents) {
        // A new EventData wrapper is created for every event.
        _eventState.value = EventData(event)
    }

    private fun updateUI(update: (TransferToOtherProgramUiModel) -> TransferToOtherProgramUiModel) {
        // This is a read-modify-write on the state flow, not an atomic update. Updates are
        // expected to come from the main thread, observeBalanceCache included.
        _uiState.value = update(_uiState.value)
    }

    /**
     * Leaves the screen through the global router, and is also bound to the cancel button of
     * exiting error dialogs.
     */
    fun exit() {
        navigation.globalRouter.exit()
    }

}
