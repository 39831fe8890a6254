/*
 * Drives the offline debit card issue screen. init stores the product id and loads the card form,
 * which is cached in form and mapped into the state flow. The user's filial choice and switches
 * then update that state. clickConfirmButton validates the filial, builds a request from the
 * cached form and current state, and on success emits an OTP event. The OTP screen calls back
 * through ResendOtpCallback to resend or to report verification. init must run before confirm;
 * otherwise the request model is null and only the failure path runs.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_debit_card_offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.terrakok.cicerone.Screen

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository
import ru.melsarel.brs2.feature_issue_card.model.UiEvents
import ru.melsarel.brs2.feature_issue_card.model.issue_debit_card_offline.CreateIssueDebitCardOfflineModel
import ru.melsarel.brs2.feature_issue_card.model.issue_debit_card_offline.IssueDebitCardOfflineFormModel
import ru.melsarel.brs2.feature_issue_card.model.issue_debit_card_offline.IssueDebitCardOfflineState
import ru.melsarel.brs2.feature_issue_card.model.toScreenModel
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Implementing ResendOtpCallback lets the OTP screen repeat the issue request through
 * createRequest and report a verified code back here.
 */
internal class IssueDebitCardOfflineViewModel @Inject constructor(
    private val navigation: IssueCardNavDependencies,
    private val repository: IssueCardRepository
) : ViewModel(), ResendOtpCallback {

    /**
     * One-shot UI events, each wrapped in a new EventData, starting from UiEvents.None.
     */
    private val _eventsState: MutableStateFlow<EventData<UiEvents>> = MutableStateFlow(EventData(UiEvents.None))
    val eventState: StateFlow<EventData<UiEvents>> = _eventsState.asStateFlow()

    private val _uiState = MutableStateFlow(IssueDebitCardOfflineState.default)
    /**
     * Shortcut to the current value; every copy made from it is read-then-write, not atomic.
     */
    private val state: IssueDebitCardOfflineState get() = _uiState.value

    /**
     * Stays 0 until init runs, and is sent as displayProductId in the request.
     */
    private var displayProductId: Int = 0
    /**
     * Null until getDebitOfflineCardForm succeeds; the request model, terms link and tariff link
     * all depend on it.
     */
    private var form: IssueDebitCardOfflineFormModel? = null

    private fun checkFilialNotNull() {
        // Emits a copy with the recomputed flag so collectors of the state flow see the change;
        // the confirm check below also reads it.
        _uiState.value = state.copy(filialError = (state.filialAddress == null))
    }

    private fun createIssueDebitCardOffline() {
        // Progress is shown before the request starts, and both callbacks below clear it.
        updateUiState { startUploadingCardIssue() }
        createRequest(
            onSuccess = { otp ->
                sendEvent(UiEvents.ShowOtp(OtpData(NetworkOTP.ISSUE_DEBIT_CARD_OFFLINE, otp)))
                updateUiState { stopUploadingCardIssue() }
            },
            onFailure = { e ->
                updateUiState { stopUploadingCardIssue() }
                if (e.errorStr.isNullOrEmpty()) {
                    sendDialogError(TextData.set(R.string.base_failed_message))
                } else {
                    sendDialogError(TextData.set((e.errorStr ?: "").toString()))
                }

            }
        )
    }

    private fun createRequest(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        viewModelScope.launch {
            // Without a loaded form or a chosen filial no request is sent; onFailure gets an
            // exception without a message, so the caller stops its progress and reports it.
            val data = makeCardIssueRequestModel() ?: return@launch onFailure.invoke(ApiException())
            // isSuccess and isFailure are chained, so exactly the branch matching the result runs.
            repository.createIssueDebitCardOffline(data).isSuccess {
                onSuccess.invoke(it)
            }.isFailure {
                onFailure.invoke(it)
            }
        }
    }

    private fun linkClick(link: String) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(link))
    }

    private fun loadCardForm(displayProductId: Int) {
        viewModelScope.launch {
            updateUiState { startLoadingCardForm() }
            repository.getDebitOfflineCardForm(displayProductId).isSuccess {
                form = it
                // The form's screen model and the end of loading go out in a single emission.
                updateUiState { state.copy(it.toScreenModel()).stopLoadingCardForm() }
            }.isFailure {
                updateUiState { state.stopLoadingCardForm() }
                if (it.errorStr.isNullOrEmpty()) {
                    sendDialogError(TextData.set(R.string.base_failed_message))
                } else {
                    sendDialogError(TextData.set((it.errorStr ?: "").toString()))
                }
            }
        }
    }

    private fun isAvailableToCreateIssueDebitCardOffline(): Boolean {
        // Only the filial flag gates the request; the agreement and BKI switches are not checked
        // here.
        return (!state.filialError)
    }

    private fun makeCardIssueRequestModel(): CreateIssueDebitCardOfflineModel? {
        val form = form ?: return null
        val filialDepartmentId = state.filialAddress?.id ?: return null
        // first() throws if the form lists no currency or payment system, so both lists must be
        // non-empty.
        val currency = form.currencies.first()
        // agrSend and agrUse both take the BKI switch value, and agrBankConditions is always true.
        return CreateIssueDebitCardOfflineModel(
            email = form.email,
            agrSend = state.switchBkiIsChecked,
            agrBankConditions = true,
            agrUse = state.switchBkiIsChecked,
            displayProductId = displayProductId,
            paymentSystem = form.paymentSystems.first(),
            filialId = filialDepartmentId,
            currencyCode = currency,
        )
    }

    private fun sendDialogError(msg: TextData) {
        sendEvent(UiEvents.Dialog(DialogData.get(msg).setErrorTitle()))
    }

    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    private fun updateUiState(newState: IssueDebitCardOfflineState.() -> IssueDebitCardOfflineState) {
        // Runs the lambda with the current state as receiver and passes the result to the overload
        // below.
        updateUiState(_uiState.value.newState())
    }

    fun clickConfirmButton() {
        // The flag is recomputed on each press, so a filial chosen after an earlier failed press
        // clears the error.
        checkFilialNotNull()
        if (isAvailableToCreateIssueDebitCardOffline()) {
            createIssueDebitCardOffline()
        }
    }

    fun getTermsLink(): String {
        // Returns an empty string while the form is not loaded.
        return form?.termsLink ?: ""
    }

    fun getUiState(): StateFlow<IssueDebitCardOfflineState> {
        return _uiState.asStateFlow()
    }

    fun init(displayProductId: Int) {
        this.displayProductId = displayProductId
        loadCardForm(displayProductId)
    }

    fun navigateTo(screen: Screen) {
        navigation.globalRouter.navigateTo(screen)
    }

    fun navigateToMainScreen() {
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        // A resend issues the whole creation request again, by the same path as the first confirm.
        createRequest(onSuccess, onFailure)
    }

    override fun onSuccessVerification(data: Any): Boolean {
        _eventsState.value = EventData(
            UiEvents.ResultInfo(
                TextData.set(R.string.issue_debit_card_offline_success)
            )
        )
        return false
    }

    fun setAgreementSwitchChecked(isActive: Boolean) {
        _uiState.value = state.copy(switchAgreementIsChecked = isActive)
    }

    fun setBkiSwitchChecked(isActive: Boolean) {
        _uiState.value = state.copy(switchBkiIsChecked = isActive)
    }

    fun setFilial(filialBranch: FilialBranch) {
        // Picking the same filial id again emits nothing.
        if (filialBranch.id != state.filialAddress?.id) {
            // This mutates the current state object before copying it, so the new value carries
            // the address; filialError is only recomputed on confirm.
            state.filialAddress = filialBranch
            _uiState.value = state.copy(filialIsNotEmpty = true)
        }
    }

    fun tariffPlanClick(): Unit? {
        // Returns null when the form or its tariff link is missing, otherwise opens the PDF
        // viewer.
        return form?.tariffPlanLink?.let { linkClick(it) }
    }

    private fun updateUiState(newState: IssueDebitCardOfflineState) {
        _uiState.set(newState)
    }
}
