/*
 * Marks the home bank as the favorite bank in the quick payments system through three steps.
 * First, a prepare request on QPSRepository returns a document. Next, the document goes to the
 * output for user confirmation. Last, an execute request carries the confirmation result, and
 * invalidateQPSState runs before the success screen appears. The steps share prepareResult, a
 * single subscription and the back/up handlers, which each step reassigns to fit the current
 * screen. init must run first, because every path reads the lateinit useCaseOutput.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.setfavbank

import android.content.Context
import ru.melsarel.brs2.commons.R
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.constants.isServerResultException
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.repository.QPSRepository
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.repository.model.SetQPSStatePrepareParams
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmationDataHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.QPSJoinDocumentModel
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * context is used only to read string resources, and sessionManager supplies the confirmation
 * login and OTP code requests.
 */
class SetFavBankUseCase(
    private val context: Context,
    private val repository: QPSRepository,
    private val confirmationDataHelper: ConfirmationDataHelper,
    private val sessionManager: SessionManager,
) : SetFavBankUseCaseInput {

    /**
     * These defaults read useCaseOutput, so calling them before init throws
     * UninitializedPropertyAccessException.
     */
    override var onBackHandler: () -> Unit = { useCaseOutput.exitCanceled() }
    override var onUpHandler: () -> Unit = { useCaseOutput.exitCanceled() }
    private lateinit var useCaseOutput: SetFavBankUseCaseOutput
    /**
     * Set only when prepare succeeds. Code requests and execution error handling read it, and
     * while it is null those paths exit canceled.
     */
    private var prepareResult: QPSJoinDocumentModel? = null
    /**
     * Holds the one request in flight. Each new request unsubscribes the previous one first, so a
     * late response from an earlier step cannot reach the output.
     */
    private var subscription: Subscription? = null
    private var selectedCardInfo: BankProductShortInfo? = null

    /**
     * The output must be assigned before prepare, because prepare calls showProgress on it at
     * once.
     */
    override fun init(output: SetFavBankUseCaseOutput, selectedCardInfo: BankProductShortInfo) {
        this.selectedCardInfo = selectedCardInfo
        this.useCaseOutput = output
        this.prepare()
    }

    override fun onDestroy() {
        this.subscription?.unsubscribe()
    }

    /**
     * The confirmation result becomes the only execute parameter. The prepared document is not
     * passed again here.
     */
    override fun onOperationConfirmed(result: ConfirmOperationResult) {
        val params = ExecuteOperationParams(
            confirmationResult = result,
        )
        this.execute(params)
    }

    /**
     * Only the OTP type sends a code request, using the prepared document's operation type and id.
     * For any other type nothing is sent.
     */
    override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType) {
        Timber.d("... onConfirmationCodeRequested")
        val prepareResult = this.prepareResult
        if (prepareResult == null) {
            Timber.d("ERROR: prepareResult is null, exit")
            this.useCaseOutput.exitCanceled()
            return
        }
        when (confirmationType) {
            ConfirmationOperationType.OTP -> {
                this.requestOTPConfirmationCode(
                    operationType = prepareResult.operationType,
                    documentId = prepareResult.id,
                )
            }

            else -> {
                Timber.d("... ... not OTP confirmation, do nothing")
            }
        }
    }

    /**
     * Unlike the first request, IBOTP here restarts prepare. That creates a new document and
     * returns the user to confirmation, instead of resending a code.
     */
    override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType) {
        Timber.d("... onNewConfirmationCodeRequested")
        val prepareResult = this.prepareResult
        if (prepareResult == null) {
            Timber.d("ERROR: prepareResult is null, exit")
            this.useCaseOutput.exitCanceled()
            return
        }
        when (confirmationType) {
            ConfirmationOperationType.OTP -> {
                this.requestOTPConfirmationCode(
                    operationType = prepareResult.operationType,
                    documentId = prepareResult.id,
                )
            }

            ConfirmationOperationType.IBOTP -> {
                this.prepare()
            }

            else -> Unit
        }
    }

    /**
     * While prepare is loading, back and up cancel the request before exiting, so its result
     * cannot open confirmation after the user has left.
     */
    private fun prepare() {
        Timber.d("... prepare")
        this.onBackHandler = {
            this.subscription?.unsubscribe()
            this.useCaseOutput.exitCanceled()
        }
        this.onUpHandler = {
            this.subscription?.unsubscribe()
            this.useCaseOutput.exitCanceled()
        }
        this.useCaseOutput.showProgress()
        // The request is fixed to homeBankIsFavorite = true with no blank card id. Nothing passed
        // to init changes it.
        val params = SetQPSStatePrepareParams(
            homeBankIsFavorite = true,
            cardIdBlank = null,
        )
        this.subscription?.unsubscribe()
        this.subscription = this.repository
            .setServiceStatePrepare(params = params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { prepareResult ->
                    this.prepareResult = prepareResult
                    // The document is stored before confirm, so that later code requests and
                    // execution errors can reach it.
                    this.confirm(prepareResult = prepareResult)
                },
                { error ->
                    Timber.e(error)
                    // A failed prepare offers closing or retrying the whole prepare step.
                    val closeAction = Action(
                        name = "Закрыть",
                        action = { this.useCaseOutput.exitCanceled() },
                    )
                    val recoveryAction = Action(
                        name = "Повторить",
                        action = { this.prepare() },
                    )
                    this.useCaseOutput.showError(error, closeAction, recoveryAction)
                },
            )
    }

    private fun confirm(prepareResult: QPSJoinDocumentModel) {
        Timber.d("... confirm")
        // No request runs while confirmation is shown, so back and up only exit.
        this.onUpHandler = this.useCaseOutput::exitCanceled
        this.onBackHandler = this.useCaseOutput::exitCanceled
        // success = false makes the detail list carry the hint text rather than the success text.
        val model = prepareResult.toBankOperationResult()
        val params = ConfirmOperationParams(
            title = "Подтверждение",
            buttonCaption = "Подтвердить",
            login = this.sessionManager.sessionLogin(),
            detailItems = this.buildOperationInfo(prepareResult = prepareResult, success = false),
            confirmationText = this.context.getString(R.string.qps_join_message),
        )
        this.useCaseOutput.confirmOperation(response = model, params = params)
    }

    /**
     * A successful code request is only logged and leaves the screen and handlers unchanged. A
     * failure shows a dedicated error through the output.
     */
    private fun requestOTPConfirmationCode(operationType: String, documentId: String) {
        Timber.d("... requestOTPConfirmationCode")
        this.subscription?.unsubscribe()
        this.subscription = this.sessionManager
            .requestOperationConfirmationCode(
                operationType,
                documentId,
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d("... ... request OTP code completed")
                },
                { error ->
                    Timber.e(error)
                    this.useCaseOutput.showRequestConfirmationCodeError()
                },
            )
    }

    /**
     * Returns at most two rows. The masked phone row is added only when the mask result is
     * non-empty, and a row with an empty label always follows. For example, success = true with an
     * empty masked phone gives just the success description row.
     */
    private fun buildOperationInfo(
        prepareResult: QPSJoinDocumentModel,
        success: Boolean,
    ): List<DetailItem> {
        val result = mutableListOf<DetailItem>()
        val prepareResultPhone = PhoneNumberHelper.maskPhoneNumber(prepareResult.phone)
        if (prepareResultPhone.isNotEmpty()) {
            result.add("Номер телефона", prepareResultPhone)
        }
        val description = when (success) {
            true -> this.context.getString(R.string.qps_set_fav_bank_operation_success)
            false -> this.context.getString(R.string.qps_set_fav_bank_operation_hint)
        }
        result.add("", description)
        return result
    }

    private fun execute(params: ExecuteOperationParams) {
        Timber.d("... execute")
        // During execution, back and up show a wait message and neither cancel nor exit. This
        // leaves the server call to finish.
        this.onBackHandler = this.useCaseOutput::showPleaseWaitMessage
        this.onUpHandler = this.useCaseOutput::showPleaseWaitMessage
        this.useCaseOutput.showProgress()
        this.subscription?.unsubscribe()
        this.subscription = this.repository
            .setServiceStateExecute(params)
            .flatMap { executeResult ->
                this.repository
                    .invalidateQPSState()
                    .andThen(Single.just(executeResult))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { executeResult ->
                    this.showSuccess(executeResult = executeResult)
                },
                { error ->
                    Timber.e(error)
                    this.handleExecutionError(error = error)
                },
            )
    }

    /**
     * With no stored document there is nothing to retry, so the flow exits.
     */
    private fun handleExecutionError(error: Throwable) {
        val prepareResult = this.prepareResult
        if (prepareResult == null) {
            this.useCaseOutput.exitCanceled()
            return
        }
        // For example, server result 3077 on a document whose confirmType is IBOTP lets the user
        // resubmit confirmation on the same document. Any other error, or 3077 with another
        // confirm type, makes retry start over from prepare.
        val isTryAgainConfirmationSubmission =
            error.isServerResultException(3077) &&
                    prepareResult.confirmType == ConfirmationOperationType.IBOTP
        this.onUpHandler = this.useCaseOutput::exitCanceled
        // Back follows the same rule as the retry action. In the 3077/IBOTP case it returns to
        // confirmation, and otherwise it exits.
        this.onBackHandler = {
            if (isTryAgainConfirmationSubmission) {
                this.confirm(prepareResult = prepareResult)
            } else {
                this.useCaseOutput.exitCanceled()
            }
        }
        val exitAction = Action(
            name = "Закрыть",
            action = { this.useCaseOutput.exitCanceled() },
        )
        val recoveryAction = if (isTryAgainConfirmationSubmission) {
            Action(
                name = "Повторить",
                action = { this.confirm(prepareResult = prepareResult) },
            )
        } else {
            Action(
                name = "Повторить",
                action = { this.prepare() },
            )
        }
        this.useCaseOutput.showError(error, exitAction, recoveryAction)
    }

    /**
     * After success, back and up report success rather than cancellation.
     */
    private fun showSuccess(executeResult: QPSJoinDocumentModel) {
        this.onBackHandler = this.useCaseOutput::exitSuccess
        this.onUpHandler = this.useCaseOutput::exitSuccess
        // The subtitle reuses the same qps_join_message text that the confirmation screen showed.
        val buttonTitle = this.context.getString(R.string.qps_join_message)
        this.useCaseOutput.showSuccess(
            title = "Завершено",
            subtitle = buttonTitle,
            text = "Вернуться в банк",
            details = this.buildOperationInfo(prepareResult = executeResult, success = true),
        )
    }

}
