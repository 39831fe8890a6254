/*
 * Drives the online cash-credit issue flow for one offer blank, from showing the credit data to
 * either a success screen or cancellation. On confirm, the PDF agreement is downloaded if it is
 * not already loaded, the issue is prepared, a confirmation code is requested and the confirmation
 * view is shown. The entered code then runs the issue, and the success screen lists the credit
 * details. One IssueData object carries the results of each step (document, prepare and execute
 * results), so prepare must succeed before a code can be requested or the issue run. Each step
 * replaces the back/up handlers and the single tracked disposable, which decides what those
 * buttons do and which request is dropped on leaving.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.issue

import android.content.Context

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.io.File

import timber.log.Timber

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.common.FileLoadResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isRetryEnterConfirmationCodeError
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.usecase.BaseUseCase
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.repository.OfferBlanksRepository
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.repository.CashCreditOnlineRepository
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.issue.model.IssueData

class CashCreditOnlineIssueUseCase(private val context: Context,
                                   private val repository: CashCreditOnlineRepository,
                                   private val offersBlankRepository: OfferBlanksRepository,
                                   private val bankProductsDataManager: BankProductsDataManager,
                                   private val appProperties: AppProperties,
                                   private val sessionManager: SessionManager,
                                   private val buildErrorMessage: BuildErrorMessage) : BaseUseCase<CashCreditOnlineIssueUseCaseContract.Output>(), CashCreditOnlineIssueUseCaseContract.Input {

    private val logger = Logger(5, "CASH_CREDIT_UC")

    /**
     * Holds the subscription of the most recently started request and is reassigned by each step.
     * Because it starts as an empty disposable, showEnterDataView and destroy can dispose it
     * before any request has been made.
     */
    private var disposable: Disposable = Disposables.empty()

    override fun init(useCaseOutput: CashCreditOnlineIssueUseCaseContract.Output) {
        super.init(useCaseOutput)
        // The output's blank is rendered right away, before any network call is made.
        useCaseOutput.showCreditData(IssueData(useCaseOutput.blank))
    }

    override fun destroy() {
        this.disposable.dispose()
        // File deletion is not stored in disposable, so it is not cut short by the dispose on the
        // line above.
        repository.deleteFiles().subscribeOn(Schedulers.io()).subscribe()
    }

    private fun showEnterDataView() {
        logger.d("showEnterDataView")
        // Disposing first stops a pending request's callbacks from replacing the entry view after
        // the user has gone back.
        disposable.dispose()
        onBackHandler = { exitCanceled() }
        onUpHandler = { exitCanceled() }
        useCaseOutput.showEnterDataView()
    }

    /**
     * While the cancel request runs, back and up only show a please-wait message. After a failure,
     * back returns to the entry view through the retry action, while up leaves with a canceled
     * result.
     */
    override fun onCancel(data: IssueData) {
        logger.d("onCanceled")
        onBackHandler = { useCaseOutput.showPleaseWaitMessage() }
        onUpHandler = { useCaseOutput.showPleaseWaitMessage() }
        useCaseOutput.showProgress()
        disposable = repository.cancelCredit(data.blank.id)
                .doOnComplete {
                    bankProductsDataManager.invalidateData()
                    offersBlankRepository.cleanBlanks().subscribe()
                }
                .subscribe({
                    exitCanceled()
                }, { e ->
                    logger.e(e)
                    val description = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)
                    val retryAction = Action.retryAction {
                        showEnterDataView()
                    }
                    onBackHandler = { retryAction.action.invoke() }
                    onUpHandler = { exitCanceled() }
                    useCaseOutput.showError(ErrorData(description, getDefaultCloseAction(), retryAction))
                })
    }

    override fun onConfirmed(data: IssueData) {
        // A document that loaded successfully earlier is kept in data, so a second confirm with
        // the same data, for example after a prepare failure, skips the download and goes straight
        // to prepare.
        when (data.loadDocumentResult) {
            is FileLoadResult.Success -> {
                prepare(data)
            }
            else -> {
                loadPDF(data)
            }
        }
    }

    private fun loadPDF(data: IssueData) {
        logger.d("loadPDF")
        onBackHandler = {
            showEnterDataView()
        }
        onUpHandler = {
            showEnterDataView()
        }
        useCaseOutput.showProgress()
        // The load result is written into data itself, so a retry or a later confirm sees it.
        this.disposable = repository.loadPdfAgreement(data.blank.id).map { loadPdfAgreementResult ->
            data.loadDocumentResult = loadPdfAgreementResult
            data
        }.subscribe({ mData: IssueData ->
            if (mData.loadDocumentResult is FileLoadResult.Success) {
                // mData is the same object as data, because the map step above returns data.
                prepare(data)
            } else {
                val retryAction = Action.retryAction { loadPDF(data) }
                // A non-Success load result is reported with this fixed message. A thrown error
                // uses the built description instead. Both offer a retry that reloads the PDF.
                useCaseOutput.showError(ErrorData("\u0412\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u0435 \u043e\u043f\u0435\u0440\u0430\u0446\u0438\u0438 \u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u043d\u0435\u0432\u043e\u0437\u043c\u043e\u0436\u043d\u043e.", getDefaultCloseAction(), retryAction))
            }
        }, { throwable: Throwable ->
            logger.e(throwable)
            val description = ErrorsHelper.buildErrorDescription(throwable, appProperties.IS_DEBUG)
            val retryAction = Action.retryAction { loadPDF(data) }
            useCaseOutput.showError(ErrorData(description, getDefaultCloseAction(), retryAction))
        })
    }


    private fun prepare(data: IssueData) {
        logger.d("prepare")
        useCaseOutput.showProgress()
        // Back or up during prepare goes to the entry view, which also disposes the prepare
        // request.
        onBackHandler = { showEnterDataView() }
        onUpHandler = { showEnterDataView() }
        this.disposable = repository.issueCreditPrepare(data.blank.id).subscribe({ prepareResult ->
            data.prepareResult = prepareResult
            confirm(data, true)
        }) { throwable: Throwable ->
            logger.e(throwable)
            val description = ErrorsHelper.buildErrorDescription(throwable, appProperties.IS_DEBUG)
            // Retry returns to the entry view instead of calling prepare again. The next confirm
            // then goes straight to prepare, because the loaded document is kept.
            val retryAction = Action.retryAction { showEnterDataView() }
            useCaseOutput.showError(ErrorData(description, getDefaultCloseAction(), retryAction))
        }
    }

    /**
     * The confirmation view is shown at once, without waiting for the code request. needsCode is
     * false only when retrying after a code that must be re-entered, so no new code is sent in
     * that case.
     */
    private fun confirm(data: IssueData, needsCode: Boolean) {
        logger.d("confirm")
        if (needsCode) {
            requestCode(data.prepareResult.operationType, data.prepareResult.transactionId)
        }
        useCaseOutput.showConfirmationView(data)
    }


    private fun requestCode(operationType: String, transactionId: String) {
        logger.d("requestCode")
        // This replaces the tracked subscription. A success is ignored, and a failure only shows
        // the code-request error, leaving the back/up handlers as they were.
        disposable = sessionManager.requestOperationConfirmationCode2(
                operationType,
                transactionId
        ).subscribe({}) { throwable ->
            Timber.e(throwable)
            useCaseOutput.showRequestConfirmationCodeError()
        }
    }

    override fun onRequeryConfirmationCode(data: IssueData) {
        logger.d("onRequeryConfirmationCode")
        // This uses the transaction of the last prepare, so it relies on prepare having succeeded.
        requestCode(data.prepareResult.operationType, data.prepareResult.transactionId)
    }

    override fun onConfirmationCodeEntered(code: String, data: IssueData) {
        logger.d("onConfirmationCodeEntered")
        // Execution is started only by this callback, after the user enters the code.
        execute(code, data)
    }

    private fun execute(code: String, data: IssueData) {
        logger.d("execute")
        // Once execution starts, back and up no longer cancel anything. They only show a
        // please-wait message until a result arrives.
        onBackHandler = {
            useCaseOutput.showPleaseWaitMessage()
        }
        onUpHandler = {
            useCaseOutput.showPleaseWaitMessage()
        }
        useCaseOutput.showProgress()
        // The screenshot is optional. With no file name, null is passed to the repository.
        val screenShotFile = data.screenShotFileName?.let { fileName ->
            File(fileName)
        }
        // The execute call is tied to the prepared operation by the entered code and the
        // transaction id from prepareResult.
        val executeOperationParams = ExecuteOperationParams(
                null,
                code,
                data.prepareResult.transactionId)
        // Product data is invalidated and blanks are cleaned only after execute succeeds. The
        // issue result is passed on once cleanBlanks finishes, and a cleanBlanks failure is
        // ignored because the credit was already issued.
        disposable = repository.issueCreditExecute(
                executeOperationParams,
                screenShotFile
        ).flatMap {
            bankProductsDataManager.invalidateData()
            offersBlankRepository.cleanBlanks().onErrorComplete().andThen(Single.just(it))
        }.subscribe({ issueResult ->
            data.executeResult = issueResult
            showSuccess(data)
        }) { e: Throwable ->
            logger.e(e)
            // For an error that asks for the code to be re-entered, retry reopens the confirmation
            // view without sending a new code. Any other error sends the user back to the entry
            // view, so a new confirm runs prepare again.
            val reEnterCode = e.isRetryEnterConfirmationCodeError()
            val retryAction = Action.retryAction {
                if (reEnterCode) {
                    confirm(data, false)
                } else {
                    showEnterDataView()
                }
            }
            // After an execute error, up always exits canceled, while back acts like the retry
            // button.
            onUpHandler = { exitCanceled() }
            onBackHandler = { retryAction.action.invoke() }
            val description = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)
            useCaseOutput.showError(ErrorData(description, getDefaultCloseAction(), retryAction))
        }
    }

    private fun showSuccess(data: IssueData) {
        // After a success both buttons exit with the success result.
        onBackHandler = { exitSuccess() }
        onUpHandler = { exitSuccess() }
        useCaseOutput.showSuccess(
                "\u0418\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044f",
                "\u041a\u0440\u0435\u0434\u0438\u0442 \u0443\u0441\u043f\u0435\u0448\u043d\u043e \u043e\u0444\u043e\u0440\u043c\u043b\u0435\u043d",
                "\u0412\u0435\u0440\u043d\u0443\u0442\u0441\u044f \u0432 \u0431\u0430\u043d\u043a",
                buildOperationInfo(data),
                null
        )
    }


    /**
     * Builds the success-screen rows from the blank: four fixed rows, then one check-box row for
     * each selected option. With neither option selected the list has 4 items, and with both it
     * has 6.
     */
    private fun buildOperationInfo(data: IssueData): List<DetailItem> {
        val result: MutableList<DetailItem> = ArrayList<DetailItem>()
        result.add("\u041f\u0440\u043e\u0446\u0435\u043d\u0442\u043d\u0430\u044f \u0441\u0442\u0430\u0432\u043a\u0430", data.blank.getPercentsText())
        // The amount is always formatted with the currency code "RUR", whatever the blank holds.
        result.add("\u0421\u0443\u043c\u043c\u0430 \u043a\u0440\u0435\u0434\u0438\u0442\u0430", CurrencyAndNumbers.formatCurrencyAmount(data.blank.amount, "RUR"))
        result.add("\u0421\u0440\u043e\u043a \u043a\u0440\u0435\u0434\u0438\u0442\u0430, \u043c\u0435\u0441\u044f\u0446\u0435\u0432", data.blank.period.toString())
        // The target card's name and masked number are joined with a newline into one value.
        result.add("\u041a\u0440\u0435\u0434\u0438\u0442 \u0434\u043b\u044f \u043f\u0435\u0440\u0435\u0432\u043e\u0434\u0430 \u043d\u0430 \u0441\u0447\u0451\u0442 \u043a\u0430\u0440\u0442\u044b", data.blank.targetProduct.productName + "\n" + data.blank.targetProduct.maskedCardNumber)
        if (data.blank.isNotificationSelected) {
            // These option rows have an empty title and mark the choice with an accent check-box
            // image.
            result.add(DetailItem(title = "", value = "\u0423\u0441\u043b\u0443\u0433\u0430 \u043f\u043e \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044e \u0437\u0430\u0451\u043c\u0449\u0438\u043a\u043e\u0432", leftImageParams = ImageParams.getAccentCheckBox24(context)))
        }
        if (data.blank.isAssuranceSelected) {
            result.add(DetailItem(title = "", value = "\u0421\u0442\u0440\u0430\u0445\u043e\u0432\u0430\u043d\u0438\u0435 \u0436\u0438\u0437\u043d\u0438 \u0438 \u0437\u0434\u043e\u0440\u043e\u0432\u044c\u044f \u0444\u0438\u0437\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u043b\u0438\u0446", leftImageParams = ImageParams.getAccentCheckBox24(context)))
        }
        return result
    }

    override fun setSelectedOffice(data: IssueData) {
        useCaseOutput.showProgress()
        // The request uses blankId, not the id used by the other calls. When no office is
        // selected, an empty string is sent as the office id.
        disposable = repository
                .setSelectedOffice(data.blank.blankId, data.selectedOffice?.id ?: "")
                .doOnComplete {
                    bankProductsDataManager.invalidateData()
                    offersBlankRepository.cleanBlanks().subscribe()
                }
                .subscribe({
                    // On success the pending selection is moved into the blank and then cleared,
                    // so a later call without a new selection sends an empty id.
                    data.blank.office = data.selectedOffice
                    data.selectedOffice = null
                    useCaseOutput.showEnterDataView()
                }, { e ->
                    logger.e(e)
                    // Errors here are built with buildErrorMessage rather than ErrorsHelper, and
                    // the back/up handlers are left as they were.
                    val error = ErrorData(buildErrorMessage(e))
                    useCaseOutput.showSetOfficeError(error)
                })
    }


    /**
     * Left empty. Code requests go through requestCode, and the code arrives through
     * onConfirmationCodeEntered.
     */
    override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
        //nothing
    }

    override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
        //nothing
    }

    /**
     * Left empty. The issue result is handled in execute's subscriber.
     */
    override fun onOperationConfirmed(result: ConfirmOperationResult) {
        //nothing
    }
}
