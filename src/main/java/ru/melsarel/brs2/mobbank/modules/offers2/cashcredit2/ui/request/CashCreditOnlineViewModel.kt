/*
 * Connects a credit-request screen to its use case. The view calls start, the input handlers and
 * the confirmation listener methods, and these forward to the use case. The use case answers
 * through the Output overrides, which post screen states, one-shot events and the request data to
 * LiveData fields. The use case reads the request data object through data, and the view's
 * handlers change its fields in place without posting a new value. start has to run first, and
 * data throws until a posted request data value has reached the main thread.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.io.File

import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.data.ConfirmationViewModelData
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.data.MessageDialogData
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessParams
import ru.melsarel.brs2.commons.modules.core.data.ViewModelSingleEvent
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnlineCheckInfo
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditParams
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.requestcredit.CashCreditOnlineRequestUseCaseContract
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.requestcredit.model.CreditRequestData
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request.model.ViewState

class CashCreditOnlineViewModel(
    private val applicationContext: Context,
    private val useCase: CashCreditOnlineRequestUseCaseContract.Input
) : ViewModel(), ConfirmCodeRequestListener, ConfirmOperationResultListener, CashCreditOnlineRequestUseCaseContract.Output {

    /**
     * Holds the current screen. start treats null as not yet started.
     */
    val viewState = MutableLiveData<ViewState>()
    /**
     * Set through value rather than postValue, so it updates synchronously and has to be written
     * on the main thread.
     */
    val preValidationResult = MutableLiveData<ValidationResult>()
    val showToastEvent = MutableLiveData<ViewModelSingleEvent<String>>()
    val messageDialogEvent = MutableLiveData<ViewModelSingleEvent<MessageDialogData>>()
    val validationResult = MutableLiveData<ViewModelSingleEvent<ValidationResult>>()
    val confirmationRequestError = MutableLiveData<ViewModelSingleEvent<String>>()

    /**
     * Edits from the input handlers change fields of the held object in place, so observers of
     * creditRequestData are not told about them.
     */
    private val _creditRequestData: MutableLiveData<CreditRequestData> = MutableLiveData()
    val creditRequestData: LiveData<CreditRequestData> = _creditRequestData

    /**
     * The non-null assertion throws NullPointerException while no request data has been delivered.
     */
    override val data: CreditRequestData get() = _creditRequestData.value!!

    override fun onCleared() {
        // The use case is released before the ViewModel's own cleanup.
        useCase.destroy()
        super.onCleared()
    }

    override fun showOperationConfirmSettings() {
        // do nothing
    }

    fun start(params: CashCreditParams?) {
        // The null check turns repeated calls into no-ops, such as a view recreated while this
        // ViewModel survives, so init runs once. The progress state is set synchronously, so it
        // appears before any state the use case posts from init.
        if (viewState.value == null) {
            viewState.value = ViewState.ProgressViewState
            useCase.init(this, params)
        }
    }

    fun onBack() = useCase.onBack()

    fun onUp() = useCase.onUp()

    override fun exitSuccess() {
        viewState.postValue(ViewState.ExitSuccess())
    }

    override fun exitCanceled() {
        viewState.postValue(ViewState.ExitCanceled)
    }

    override fun showProgress(visible: Boolean) {
        viewState.postValue(ViewState.ProgressViewState)
    }

    override fun showPleaseWaitMessage() {
        val event = ViewModelSingleEvent("Пожалуйста, дождитесь окончания выполнения операции")
        showToastEvent.postValue(event)
    }

    override fun showError(errorData: ErrorData) {
        viewState.postValue(ViewState.ErrorState(errorData))
    }

    override fun clearValidationErrors() {
        // An empty ValidationResult is sent as a regular event so the view can reset the errors it
        // shows.
        validationResult.postValue(ViewModelSingleEvent(ValidationResult()))
    }

    override fun showValidationError(validationResult: ValidationResult) {
        this.validationResult.postValue(ViewModelSingleEvent(validationResult))
    }

    override fun showEnterDataView() {
        viewState.postValue(ViewState.ShowEnterDataViewState)
    }

    override fun showSuccess(
        title: String,
        description: String,
        buttonText: String,
        detail: List<DetailItem>,
        params: ShareOperationResultParams?
    ) {
        // Tapping the button runs exitSuccess, which ends the screen with ExitSuccess.
        val button = Action(buttonText) { exitSuccess() }
        val params = ShowSuccessParams(title, description, button, detail)
        viewState.postValue(ViewState.ShowSuccessState(params))
    }

    override fun confirmOperation(bankOperationResult: BankOperationResult, confirmationParams: ConfirmOperationParams) {
        val data = ConfirmationViewModelData(bankOperationResult, confirmationParams)
        viewState.postValue(ViewState.ConfirmOperationState(data))
    }

    override fun showRequestConfirmationCodeError() {
        confirmationRequestError.postValue(ViewModelSingleEvent("Ошибка при запросе кода подтверждения"))
    }

    override fun showCheckError(info: CashCreditOnlineCheckInfo) {
        viewState.postValue(ViewState.CheckInfoError(info))
    }

    override fun showCreditRequestData(data: CreditRequestData) {
        // The data is posted before the state, so it is queued first and reaches the main thread
        // ahead of ShowEnterDataViewState.
        _creditRequestData.postValue(data)

        viewState.postValue(ViewState.ShowEnterDataViewState)
    }

    override fun showContactToBankMessage() {
        val event = ViewModelSingleEvent(MessageDialogData("Для дальнейшего рассмотрения вопроса о предоставлении кредита необходимо обратиться в офис Банка."))
        messageDialogEvent.postValue(event)
    }

    override fun makePhoto() {
        // With no stored photo path (null or empty) the camera is opened. A path, for example one
        // set by onPhotoReady, leads to reviewing that photo instead.
        val state = if (_creditRequestData.value?.userPhotoPath.isNullOrEmpty()) {
            ViewState.MakePhotoState
        } else {
            ViewState.ShowPhotoState
        }
        viewState.postValue(state)
    }

    /**
     * This handler and the others below do nothing while no request data has arrived.
     */
    fun onEmailChanged(email: String) {
        _creditRequestData.value?.let { it.email = email }
    }

    fun onAmountEntered(amount: Long) {
        _creditRequestData.value?.let { it.requestedAmount = amount }
    }

    fun onPeriodSelected(period: Int) {
        _creditRequestData.value?.let { it.requestedPeriod = period }
    }

    /**
     * Only the three agreement switches trigger pre-validation. Email, amount and period changes
     * do not.
     */
    fun onInformationServiceAgreementChanged(isAccepted: Boolean) {
        _creditRequestData.value?.let {
            it.isInfoServiceRequested = isAccepted

            preValidateData()
        }
    }

    fun onInsuranceAgreementChanged(isAccepted: Boolean) {
        _creditRequestData.value?.let {
            it.isInsuranceRequested = isAccepted

            preValidateData()
        }
    }

    fun onBkiAgreementChanged(isAccepted: Boolean) {
        _creditRequestData.value?.let {
            it.isBkiAgreementAccepted = isAccepted

            preValidateData()
        }
    }


    private fun preValidateData() {
        _creditRequestData.value?.let {
            // Validation runs on the current request data object with the application context, and
            // its result replaces the previous one.
            val result = it.preValidate(applicationContext)
            preValidationResult.value = result
        }
    }

    /**
     * This is called by the view. The override taking a ConfirmOperationResult goes to a different
     * use case method.
     */
    fun onConfirmed() = useCase.onConfirmed()

    fun onPhotoReady(file: File) {
        // The canonical path is stored, so a later makePhoto shows this photo rather than the
        // camera. The path is skipped if no request data exists, but ShowPhotoState is posted in
        // any case.
        _creditRequestData.value?.let { it.userPhotoPath = file.canonicalPath }
        viewState.postValue(ViewState.ShowPhotoState)
    }

    fun onPhotoConfirmed() = useCase.onPhotoConfirmed()

    override fun onConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        // Both code-request callbacks pass their arguments unchanged to the matching use case
        // methods.
        useCase.onConfirmationCodeRequested(confirmationType, operationType, transactionId)
    }

    override fun onNewConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        useCase.onNewConfirmationCodeRequested(confirmationType, operationType, transactionId)
    }

    override fun onConfirmed(result: ConfirmOperationResult) {
        // The confirmation result is forwarded to onOperationConfirmed.
        useCase.onOperationConfirmed(result)
    }
}
