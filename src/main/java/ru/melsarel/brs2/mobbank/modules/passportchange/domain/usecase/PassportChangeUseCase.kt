/*
 * Runs a passport-change request from form loading to a finished request: it loads the form and
 * attachment states, uploads selected images, validates the input, prepares the operation on the
 * server, opens a confirmation screen, executes the operation and shows the result. The output
 * object holds the shared `PassportChangeData`, so the steps pass data through it. Prepare must
 * succeed before confirm, because confirm reads the `prepareResult` that prepare stores on that
 * object. The `disposable` field holds the latest flow request, while image uploads sit in their
 * own composite so several can run together; `destroy` disposes both.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.domain.usecase

import android.net.Uri

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.EnumMap

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessagesDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationDto
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationDtoParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.constants.isServerResultException
import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessActionsParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResultData
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.DetailItemDto
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.commons.modules.core.usecase.BaseUseCase
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.FileState
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.FileType
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.ImageProcessResult
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PasswordChangeFormData
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.UseCaseState
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.repository.PassportChangeRepository

class PassportChangeUseCase(
    private val repository: PassportChangeRepository,
    private val buildErrorMessage: BuildErrorMessage,
    private val sessionManager: SessionManager,
    private val bankProductsDataManager: BankProductsDataManager,
    private val infoMessagesDataManager: InfoMessagesDataManager,
) : BaseUseCase<PassportChangeUseCaseContract.Output>(), PassportChangeUseCaseContract.Input {

    private val logger = Logger(5, "PASSPORT_UC")

    /**
     * Starts empty, so `destroy` and the explicit `dispose` calls work even before any request has
     * been made.
     */
    private var disposable: Disposable = Disposables.empty()

    /**
     * Resumes the flow from the saved `useCaseState`. For example, with CONFIRM it reopens
     * confirmation from the stored `prepareResult` without calling the server again, and with
     * SUCCESS it redraws the result screen. Any state not listed here does nothing.
     */
    override fun init(useCaseOutput: PassportChangeUseCaseContract.Output) {
        super.init(useCaseOutput)
        val data = useCaseOutput.passwordChangeData
        when (data.useCaseState) {
            UseCaseState.NOT_INITIALIZED -> initData()
            UseCaseState.SHOW_ERROR -> showRestoredError(data)
            UseCaseState.ENTER_DATA -> useCaseOutput.showEnterDataView()
            UseCaseState.CONFIRM -> confirm(data)
            UseCaseState.SUCCESS -> showSuccess(data)
            else -> {}
        }
    }

    /**
     * Disposes both the current flow request and every image job still running.
     */
    override fun destroy() {
        disposable.dispose()
        fileProcessingCompositeDisposable.dispose()
    }

    /**
     * Action codes arrive as strings and are matched against `ActionCode` names, so a code that is
     * not listed is ignored. The retry codes use whatever data the output holds at that moment.
     */
    override fun onAction(actionData: ActionData) {
        logger.d("onAction: $actionData")
        val data = useCaseOutput.passwordChangeData
        when (actionData.code) {
            ActionCode.CLOSE.name -> exitCanceled()
            ActionCode.RETRY_LOAD_DATA.name -> initData()
            ActionCode.SHOW_ENTER_DATA_VIEW.name -> showEnterDataView()
            ActionCode.RETRY_CONFIRM.name -> confirm(data)
            ActionCode.RETRY_PREPARE.name -> prepare(data)
        }
    }

    /*** INITIAL DATA LOADING ***/

    private fun initData() {
        logger.d("createData")
        // At this stage both up and back cancel the whole flow.
        setOnUpHandler(useCaseOutput::exitCanceled)
        setOnBackHandler(useCaseOutput::exitCanceled)
        useCaseOutput.showProgress()

        // Stored files are deleted first, so the form starts with no leftover attachments. Only
        // after that are the form data and file states loaded in parallel; if any of the three
        // calls fails, the error branch runs once.
        disposable = repository
            .deleteFiles()
            .andThen(
                Single.zip(
                    repository.loadFormData(),
                    repository.getFilesState(),
                ) { formData, filesState ->
                    LoadResult(formData, filesState)
                }
            )
            .subscribeOn(Schedulers.io())
            .subscribe(
                { result ->
                    val data = PassportChangeData(
                        passwordChangeFormData = result.formData,
                        filesState = result.filesState
                    )
                    useCaseOutput.showData(data)
                },
                { error ->
                    logger.e(error)
                    // Close is the default action, and the secondary action reruns this whole
                    // load, including the file deletion.
                    useCaseOutput.showError(
                        errorData = ErrorActionsData(
                            message = buildErrorMessage(error),
                            defaultAction = closeAction,
                            secondaryAction = ActionData.retry(ActionCode.RETRY_LOAD_DATA),
                        )
                    )
                }
            )
    }

    /*** DATA ENTERING ***/

    private fun showEnterDataView() {
        logger.d("showEnterDataView")
        setOnUpHandler(useCaseOutput::exitCanceled)
        setOnBackHandler(useCaseOutput::exitCanceled)
        // Drops any request still pending, so a late prepare result cannot replace the form with a
        // confirmation screen.
        disposable.dispose()
        useCaseOutput.showEnterDataView()
    }

    override fun onConfirmed(data: PassportChangeData) {
        logger.d("onConfirmed")
        // Invalid input only shows the validation errors; nothing is sent to the server.
        val validationResult = data.validate()
        if (validationResult.hasErrors()) {
            useCaseOutput.showValidationError(validationResult)
        } else {
            prepare(data)
        }
    }

    /*** IMAGE PROCESSING ***/

    override fun onImageSelected(uri: Uri, fileType: FileType) {
        processImage(uri, fileType)
    }

    /*** PREPARATION ***/

    private fun prepare(data: PassportChangeData) {
        logger.d("prepare")
        // Back returns to the form so the input can be edited, while up leaves the flow.
        setOnBackHandler { showEnterDataView() }
        setOnUpHandler { exitCanceled() }
        useCaseOutput.showProgress()
        // Reset before the request, so data saved during this step does not keep a result from an
        // earlier prepare.
        data.prepareResult = BankOperationResultData.NULL

        // On success the result is stored on `data` and confirmation opens at once. On failure,
        // retry goes back to the form rather than repeating the prepare.
        disposable = repository
            .prepare(data)
            .subscribe(
                { result ->
                    val prepareResultData = result.toBankOperationResultData()
                    data.prepareResult = prepareResultData
                    confirm(data)
                },
                { error ->
                    logger.e(error)
                    useCaseOutput.showError(
                        errorData = ErrorActionsData(
                            message = buildErrorMessage(error),
                            defaultAction = closeAction,
                            secondaryAction = ActionData.retry(ActionCode.SHOW_ENTER_DATA_VIEW),
                        )
                    )
                }
            )
    }

    /*** CONFIRMATION ***/

    private fun confirm(data: PassportChangeData) {
        // Passing false leaves out the date and time, since the operation has not been executed
        // yet.
        val confirmOperationDtoParams = ConfirmOperationDtoParams(
            title = "Подтверждение",
            buttonCaption = "Подтвердить",
            login = sessionManager.sessionLogin(),
            detailItems = buildOperationInfo(data, false),
        )
        val confirmOperationDto = ConfirmOperationDto(
            bankOperationResultData = data.prepareResult.toBankOperationResultData(),
            confirmOperationDtoParams = confirmOperationDtoParams
        )
        useCaseOutput.confirm(confirmOperationDto)
    }

    override fun onConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        // Only OTP sends a code request here; any other confirmation type is ignored.
        when (confirmationType) {
            ConfirmationOperationType.OTP -> requestOtpConfirmationCode(operationType, transactionId)
            else -> {}
        }
    }

    override fun onNewConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        when (confirmationType) {
            ConfirmationOperationType.OTP -> requestOtpConfirmationCode(operationType, transactionId)
            // For IBOTP a new code comes from a fresh prepare, which stores a new `prepareResult`
            // and opens confirmation again.
            ConfirmationOperationType.IBOTP -> prepare(useCaseOutput.passwordChangeData)
            else -> {}
        }
    }

    private fun requestOtpConfirmationCode(operationType: String, transactionId: String) {
        // The running request is disposed before the field is replaced with the code request.
        disposable.dispose()
        // The success callback is empty; the screen needs only the error callback, which lets it
        // report a failed request.
        disposable = sessionManager
            .requestOperationConfirmationCode2(operationType, transactionId)
            .subscribe(
                {},
                { error ->
                    logger.e(error)
                    useCaseOutput.showConfirmationCodeRequestError()
                }
            )
    }

    override fun onConfirmed(result: ConfirmOperationResult) {
        execute(result)
    }

    /*** EXECUTION ***/

    private fun execute(result: ConfirmOperationResult) {
        logger.d("execute")
        // While the execute request runs, back and up only show a wait message, so the screen
        // cannot be left mid-operation.
        setOnBackHandler { useCaseOutput.showPleaseWaitMessage() }
        setOnUpHandler { useCaseOutput.showPleaseWaitMessage() }
        val data = useCaseOutput.passwordChangeData
        useCaseOutput.showProgress()

        disposable = repository
            .execute(ExecuteOperationParams(result))
            .subscribe(
                { executeResult ->
                    bankProductsDataManager.clear()
                    infoMessagesDataManager.clear()
                    repository.deleteFiles().subscribe()
                    data.executeResult = executeResult.toBankOperationResultData()
                    showSuccess(data)
                },
                { error ->
                    logger.e(error)
                    // Once execution has failed, up and back cancel the flow again.
                    setOnUpHandler { exitCanceled() }
                    setOnBackHandler { exitCanceled() }
                    // Server code 3079 leaves only the close action, 3078 offers a retry that
                    // starts again from prepare, and any other error offers a retry of
                    // confirmation with the same prepare result.
                    val actionData = when {
                        error.isServerResultException(3079) -> null
                        error.isServerResultException(3078) -> ActionData.retry(ActionCode.RETRY_PREPARE)
                        else -> ActionData.retry(ActionCode.RETRY_CONFIRM)
                    }
                    useCaseOutput.showError(
                        errorData = ErrorActionsData(
                            message = buildErrorMessage(error),
                            defaultAction = closeAction,
                            secondaryAction = actionData,
                        )
                    )
                }
            )
    }

    /*** SUCCESS ***/

    private fun showSuccess(data: PassportChangeData) {
        logger.d("showSuccess")
        // From the result screen both up and back leave with success.
        setOnUpHandler { exitSuccess() }
        setOnBackHandler { exitSuccess() }
        useCaseOutput.showSuccess(
            ShowSuccessActionsParams(
                title = "Завершено",
                description = "Ваша заявка успешно передана в Банк. Статус выполнения заявки вы можете проверить в Журнале операций",
                closeAction = ActionData("Вернуться в банк", ActionCode.CLOSE),
                detailItems = buildOperationInfo(data, true),
            )
        )
    }

    /*** HELPERS ***/

    private data class LoadResult(
        val formData: PasswordChangeFormData,
        val filesState: EnumMap<FileType, FileState>
    )

    /**
     * The names of these codes are sent through `ActionData` and read back by name in `onAction`,
     * so renaming a constant changes the string that gets matched.
     */
    private enum class ActionCode {
        CLOSE,
        RETRY_LOAD_DATA,
        SHOW_ENTER_DATA_VIEW,
        RETRY_PREPARE,
        RETRY_CONFIRM,
    }

    /**
     * One shared close action is used as the default on every error screen.
     */
    private val closeAction = ActionData.close(ActionCode.CLOSE)

    /*** FILE MANAGER ***/


    private var fileProcessingCompositeDisposable = CompositeDisposable()

    /**
     * Reports Processing for the file type, then either Success or Error with a fixed message.
     * Each job is added to the composite, so changing steps does not cancel it; only `destroy`
     * does.
     */
    private fun processImage(uri: Uri, fileType: FileType) {
        useCaseOutput.showImageProcessingResult(ImageProcessResult.Processing(fileType))

        fileProcessingCompositeDisposable.add(
            repository
                .handleImage(uri, fileType)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        useCaseOutput.showImageProcessingResult(ImageProcessResult.Success(fileType))
                    },
                    { error ->
                        logger.e(error)
                        useCaseOutput.showImageProcessingResult(
                            ImageProcessResult.Error(fileType, "Ошибка обработки изображения")
                        )
                    }
                )
        )
    }

    /*** RESTORE ERROR ***/

    private fun showRestoredError(data: PassportChangeData) {
        // Redraws the error saved before the screen was recreated. If no error was saved, the flow
        // is cancelled.
        logger.d("showRestoredError: ${data.lastShownError}")
        val error = data.lastShownError
        if (error == null) {
            logger.w("... ... lastShownError is null, exit")
            exitCanceled()
        } else {
            setOnUpHandler { exitCanceled() }
            // Back replays the error's secondary action, such as a retry, through `onAction`; when
            // there is none, back cancels.
            setOnBackHandler {
                val secondaryAction = error.secondaryAction
                if (secondaryAction == null) exitCanceled()
                else onAction(secondaryAction)
            }
            useCaseOutput.showError(error)
        }
    }

    /*** OPERATION INFO ***/

    private fun buildOperationInfo(
        data: PassportChangeData,
        showDateTime: Boolean
    ): ArrayList<DetailItemDto> {
        // Builds the items in order: date and time (only on the result screen), the name fields,
        // then the passport fields.
        val detailedInfo = ArrayList<DetailItem>()
        if (showDateTime) {
            detailedInfo.add(
                title = "Дата и время",
                value = DateUtils.formatDateTimeSimple(data.executeResult.createdAt),
            )
        }

        // Name fields are listed only when the name was changed, and the patronymic goes through
        // `addNotEmpty`.
        if (data.fioWasChanged) {
            detailedInfo.add(title = "Фамилия", value = data.enteredLastName)
            detailedInfo.add(title = "Имя", value = data.enteredFirstName)
            detailedInfo.addNotEmpty(title = "Отчество (при наличии)", value = data.enteredPatronymic)
        }

        detailedInfo.add(title = "Номер паспорта", value = data.passportNumber)
        detailedInfo.add(title = "Выдан", value = data.issuedBy)
        detailedInfo.add(title = "Код подразделения", value = data.departmentCode)

        // A missing issue date is shown with placeholder text instead of being left out, so the
        // row is always present.
        val formattedIssueDate = data
            .issueDate
            ?.let { DateUtils.simpleFormatter.format(it) }
            ?: "Не указана/ошибка"

        detailedInfo.add(title = "Дата выдачи", value = formattedIssueDate)

        // Converts each item into the DTO form that the confirmation and success screens take.
        return detailedInfo.mapTo(ArrayList<DetailItemDto>()) { it.toDto() }
    }
}
