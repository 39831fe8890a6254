/*
 * Connects the passport-change screen to its use case: UI events and confirmation-view callbacks
 * are passed to useCase, and the use case answers through the Output overrides, which post screen
 * states, toasts, validation events and file states to LiveData. The form data lives in the
 * SavedStateHandle under "data", so it outlives process recreation, while the view state starts
 * empty in each new instance. start must run before anything reads passwordChangeData. Output
 * callbacks use postValue, so the use case may call them from any thread, and the UI sees the
 * value on the main thread.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import java.util.Date
import java.util.EnumMap

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationDto
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.commons.modules.core.ActionDataListener
import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessActionsParams
import ru.melsarel.brs2.commons.modules.core.data.ViewModelSingleEvent
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.FileState
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.FileType
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.ImageProcessResult
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.UseCaseState
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.usecase.PassportChangeUseCaseContract
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.model.PassportChangeViewState

class PasswordChangeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val useCase: PassportChangeUseCaseContract.Input
) : ViewModel(),
    ActionDataListener,
    ConfirmCodeRequestListener,
    ConfirmOperationResultListener,
    PassportChangeUseCaseContract.Output {

    private val logger = Logger(5, "PASSPORT_VM")

    /**
     * Backed by the saved state, so after recreation this already holds the restored form, and
     * start keeps it instead of creating a new one.
     */
    private val _data: MutableLiveData<PassportChangeData> = savedStateHandle.getLiveData("data")
    /**
     * Not saved, so a null value here means start has not yet run in this ViewModel instance.
     */
    private val _viewState: MutableLiveData<PassportChangeViewState> = MutableLiveData()
    private val _toastMessage = MutableLiveData<ViewModelSingleEvent<String>>()
    private val _validationResults = MutableLiveData<ViewModelSingleEvent<ValidationResult>>()
    /**
     * Holds the same EnumMap instance as passwordChangeData.files, which showImageProcessingResult
     * changes in place before posting it.
     */
    private val _filesStateData = MutableLiveData<EnumMap<FileType, FileState>>()
    private val _confirmationCodeError = MutableLiveData<ViewModelSingleEvent<String>>()

    val viewState: LiveData<PassportChangeViewState>
        get() = _viewState
    val data: LiveData<PassportChangeData>
        get() = _data
    val toastMessage: LiveData<ViewModelSingleEvent<String>>
        get() = _toastMessage
    val validationResult: LiveData<ViewModelSingleEvent<ValidationResult>>
        get() = _validationResults

    val filesState: LiveData<EnumMap<FileType, FileState>>
        get() = _filesStateData
    val confirmationCodeError: LiveData<ViewModelSingleEvent<String>>
        get() = _confirmationCodeError

    fun start() {
        // Makes start idempotent: a screen that attaches again to the same ViewModel calls it
        // again, but useCase.init runs only once per instance.
        if (_viewState.value == null) {
            logger.d("init: start")
            _viewState.value = PassportChangeViewState.Loading
            if (_data.value == null) {
                _data.value = PassportChangeData()
            }
            // Called after data is set, since the use case reads it back through
            // passwordChangeData, which throws on null.
            useCase.init(this)
        }
    }

    override fun onCleared() {
        useCase.destroy()
        super.onCleared()
    }

    fun onBack() {
        useCase.onBack()
    }

    fun onUp() {
        useCase.onUp()
    }

    /**
     * Returns early when the checkbox state matches the stored flag, so observers of data are not
     * notified of a value that has not changed.
     */
    fun onFioWasChangedStateChanged(isChecked: Boolean) {
        val value = _data.value
        if (value == null || isChecked != value.fioWasChanged) {
            logger.d("onFioWasChangedStateChanged: $isChecked")
            _data.value = _data.value?.copy(fioWasChanged = isChecked)
        }
    }

    /**
     * Date equality compares instants, so selecting the same date again emits nothing; passing
     * null clears a previously chosen date.
     */
    fun onIssueDateSelected(date: Date?) {
        if (date != _data.value?.issueDate) {
            logger.d("onIssueDateSelected: $date")
            _data.value = _data.value?.copy(issueDate = date)
        }
    }

    fun onImageSelected(imageUri: Uri, fileType: FileType) {
        useCase.onImageSelected(imageUri, fileType)
    }

    /**
     * Sends the current form to the use case; this differs from the onConfirmed(result) overload,
     * which reports the outcome of the confirmation step.
     */
    fun onConfirmed() {
        logger.d("onConfirmed")
        useCase.onConfirmed(passwordChangeData)
    }

    /**
     * The non-null assertion throws until start (or a restored saved state) has set the data, so
     * every Output method that reads it depends on that order.
     */
    override val passwordChangeData: PassportChangeData get() = _data.value!!

    /**
     * Sets the state on the passed object before posting it, so the data observers and the
     * EnterData state both see ENTER_DATA.
     */
    override fun showData(data: PassportChangeData) {
        logger.d("showData")
        data.useCaseState = UseCaseState.ENTER_DATA
        _data.postValue(data)
        _viewState.postValue(PassportChangeViewState.EnterData(data))
    }

    override fun exitSuccess() {
        _viewState.postValue(PassportChangeViewState.ExitSuccess)
    }

    override fun exitCanceled() {
        _viewState.postValue(PassportChangeViewState.ExitCanceled)
    }

    override fun showProgress(message: String) {
        _viewState.postValue(PassportChangeViewState.Loading)
    }

    override fun showPleaseWaitMessage() {
        showToast("Пожалуйста, подождите...")
    }

    /**
     * Records the error and state on the current data object in place without posting data, so
     * only viewState observers are told of the change.
     */
    override fun showError(errorData: ErrorActionsData) {
        val data = passwordChangeData
        data.lastShownError = errorData
        data.useCaseState = UseCaseState.SHOW_ERROR
        _viewState.postValue(PassportChangeViewState.Error(errorData))
    }

    override fun showEnterDataView() {
        passwordChangeData.useCaseState = UseCaseState.ENTER_DATA
        _viewState.postValue(PassportChangeViewState.EnterData(passwordChangeData))
    }

    /**
     * As with the other state-setting callbacks, the state is set before posting, so the object
     * carried in the saved state matches the screen shown.
     */
    override fun showSuccess(params: ShowSuccessActionsParams) {
        passwordChangeData.useCaseState = UseCaseState.SUCCESS
        _viewState.postValue(PassportChangeViewState.Success(params))
    }

    /**
     * The entry for result.fileType is replaced; for example, an error result for one file updates
     * only that key, posts the whole map and also shows result.message as a one-time toast.
     */
    override fun showImageProcessingResult(result: ImageProcessResult) {
        val files = passwordChangeData.files
        files[result.fileType] = result.fileState
        _filesStateData.postValue(files)
        if (result is ImageProcessResult.Error) {
            _toastMessage.postValue(ViewModelSingleEvent(result.message))
        }
    }

    override fun showValidationError(validationResult: ValidationResult) {
        _validationResults.postValue(ViewModelSingleEvent(validationResult))
    }

    /**
     * Marks the CONFIRM state before the confirmation view is shown, so the stored data matches
     * the screen.
     */
    override fun confirm(confirmationData: ConfirmOperationDto) {
        passwordChangeData.useCaseState = UseCaseState.CONFIRM
        _viewState.postValue(PassportChangeViewState.Confirm(confirmationData))
    }

    /**
     * Posted as a single event, so a fixed error text appears once and is not shown again when an
     * observer resubscribes.
     */
    override fun showConfirmationCodeRequestError() {
        _confirmationCodeError.postValue(
            ViewModelSingleEvent("Ошибка при запросе кода подтверждения")
        )
    }

    private fun showToast(message: String) {
        _toastMessage.postValue(ViewModelSingleEvent(message))
    }

    /**
     * This and the listener overrides below only pass the callbacks from the action and
     * confirmation views on to the use case, with their arguments unchanged.
     */
    override fun onAction(actionData: ActionData) {
        useCase.onAction(actionData)
    }

    override fun onConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        useCase.onConfirmationCodeRequested(
            confirmationType,
            operationType,
            transactionId
        )
    }

    override fun onConfirmed(result: ConfirmOperationResult) {
        useCase.onConfirmed(result)
    }

    override fun onNewConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        // A repeated code request goes to a separate use-case method, so it can be handled apart
        // from the first request.
        useCase.onNewConfirmationCodeRequested(
            confirmationType,
            operationType,
            transactionId
        )
    }
}
