/*
 * Runs the online card issue flow as a chain of steps: it prepares the issue on the server,
 * downloads the agreement PDF, requests and accepts a confirmation code, signs the PDF on the
 * device, executes the issue, and then looks for the new card in the user's product list. Each
 * step reports through the Output as progress, an error with Close and retry actions, code entry
 * or success. Each step also writes its results into the shared CardOnlineIssueData, which later
 * steps read. A restored session resumes from the saved useCaseState in init. Retry buttons come
 * back through onAction as ActionCode names.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.usecase

import android.content.Context

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsInfo
import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.usecase.BaseUseCase
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.utils.FileChecksum
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.commons.utils.pdfSigner.CardOnlineAgreementPdfSignParams
import ru.melsarel.brs2.commons.utils.pdfSigner.CardOnlineSignedAgreementPdfCreator
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcard.IssuedCardInfo
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.interactors.CleanBlanks
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.CardOnlineRequestRepository
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.CardOnlineIssueData
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.CardOnlineIssuePrepareResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.params.toExecuteParams
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardPdfDownloadResult

import timber.log.Timber

class CardOnlineIssueUseCase(
    private val context: Context,
    private val app: BaseApplication,
    private val repository: CardOnlineRequestRepository,
    private val appProperties: AppProperties,
    private val sessionManager: SessionManager,
    private val bankProductsDataManager: BankProductsDataManager,
    private val cleanBlanks: CleanBlanks
) : BaseUseCase<CardOnlineIssueUseCaseContract.Output>(),
    CardOnlineIssueUseCaseContract.Input {

    /**
     * Each step stores its current subscription here, replacing the one before. It starts empty so
     * destroy can run before any step has subscribed.
     */
    private var disposable: Disposable = Disposables.empty()
    private val logger: Logger = Logger(LoggerFactory.offersLogger().minLogLevel, "ISSUE_UC")

    /**
     * Resumes the flow from the state saved in the request data. Any state not listed falls into
     * the empty branch, and the use case then shows nothing and starts no work.
     */
    override fun init(useCaseOutput: CardOnlineIssueUseCaseContract.Output) {
        super.init(useCaseOutput)
        val requestData: CardOnlineIssueData = useCaseOutput.issueRequestData
        when (requestData.useCaseState) {
            UseCaseState.NOT_INITIALIZED -> {
                startUseCase(requestData)
            }
            UseCaseState.CONFIRM -> {
                // On restore, true is passed, so a fresh confirmation code is requested before
                // code entry is shown again.
                confirm(requestData, true)
            }
            UseCaseState.CHECK_ISSUED_CARD -> {
                checkIssuedCard(requestData)
            }
            UseCaseState.SHOW_RESULT -> {
                showSuccess(requestData)
            }
            UseCaseState.ERROR -> {
                showRestoredStateError(requestData)
            }
            else -> {}
        }
    }

    override fun destroy() {
        disposable.dispose()
    }

    override fun onAction(actionData: ActionData) {
        logger.d("onAction: ${actionData.code}")
        // A close action exits before the code is parsed, so close codes are never looked up in
        // ActionCode.
        if (actionData.isCloseAction) {
            exitCanceled()
            return
        }
        // valueOf throws for any name that is not an ActionCode constant. The exception is caught
        // here and turned into null, which falls through to the warning at the end.
        val actionCode: ActionCode? = try {
            ActionCode.valueOf(actionData.code)
        } catch (t: Exception) {
            logger.e("Неизвестный actionCode: ${actionData.code}")
            null
        }
        val requestData: CardOnlineIssueData = useCaseOutput.issueRequestData
        if (actionCode != null) {
            when (actionCode) {
                ActionCode.RETRY_LOAD_DOCUMENT -> {
                    loadPdf(requestData)
                    return
                }
                ActionCode.RETRY_PREPARE -> {
                    prepare(requestData)
                    return
                }
                ActionCode.RETRY_CONFIRM -> {
                    // false returns the user to code entry without sending a new code. A new code
                    // can still be asked for through onRequeryConfirmationCode.
                    confirm(requestData = requestData, requestCodeNeeded = false)
                    return
                }
                ActionCode.RETRY_CHECK_CARD -> {
                    checkIssuedCard(requestData)
                    return
                }
            }
        }
        // Reached only when actionCode is null, because every enum branch above returns.
        logger.w("Unknown action: $actionCode")
    }

    /**
     * Rebuilds the error screen saved before a restore. If no error was saved, the flow exits
     * instead. Back replays the saved secondary action through onAction, or exits when there is
     * none.
     */
    private fun showRestoredStateError(requestData: CardOnlineIssueData) {
        val lastErrorData: ErrorActionsData = requestData.lastErrorData ?: kotlin.run {
            exitCanceled()
            return
        }
        val secondaryAction: ActionData? = lastErrorData.secondaryAction
        setOnBackHandler { secondaryAction?.let(this::onAction) ?: exitCanceled() }
        setOnUpHandler { exitCanceled() }
        useCaseOutput.showError(errorData = lastErrorData)
    }

    private fun startUseCase(requestData: CardOnlineIssueData) {
        logger.d("startUseCase")
        // очистка tempdata и данных use case:
        app.clearTempData().subscribeOn(Schedulers.io()).subscribe()
        // Both clears are started on the io scheduler and not waited for. prepare starts at once,
        // and their results and errors are ignored.
        app.clearUseCaseDataDir().subscribeOn(Schedulers.io()).subscribe()
        prepare(requestData)
    }

    private fun prepare(requestData: CardOnlineIssueData) {
        logger.d("prepare")
        setOnBackHandler { exitCanceled() }
        setOnUpHandler { exitCanceled() }
        useCaseOutput.showProgress()
        // The server is asked to prepare the issue by blank id. The result is handled after a 250
        // ms delay. On success the result is kept in requestData for the code request and the
        // signing step, and the flow moves on to loading the PDF. On failure the retry action is
        // RETRY_PREPARE.
        disposable = repository.prepareCardIssue(requestData.blank.id)
            .delay(250L, TimeUnit.MILLISECONDS)
            .subscribe({ result: CardOnlineIssuePrepareResult ->
                requestData.prepareResult = result
                loadPdf(requestData)
            }, { t: Throwable ->
                logger.e(t)
                val description: String = ErrorsHelper.buildErrorDescription(t, appProperties.IS_DEBUG)
                val retryAction: ActionData = ActionData.retry(ActionCode.RETRY_PREPARE)
                val errorData: ErrorActionsData = ErrorActionsData(description, ActionData.CLOSE, retryAction)
                useCaseOutput.showError(errorData)
            })
    }

    private fun loadPdf(requestData: CardOnlineIssueData) {
        logger.d("loadPdf")
        setOnBackHandler({ exitCanceled() })
        setOnUpHandler({ exitCanceled() })
        useCaseOutput.showProgress()
        // A Success result stores the downloaded file name and document id, then goes to confirm
        // with a code request. An Error result and a failed stream both end in onLoadPdfError.
        disposable = repository.loadAgreementPDF(requestData.blank.id)
            .delay(250L, TimeUnit.MILLISECONDS)
            .subscribe({ result: CardPdfDownloadResult ->
                when (result) {
                    is CardPdfDownloadResult.Success -> {
                        requestData.pdfDocumentFileName = result.fileName
                        requestData.pdfDocumentId = result.documentId
                        confirm(requestData, true)
                    }
                    is CardPdfDownloadResult.Error -> {
                        onLoadPdfError(result.error)
                    }
                }
            }, { t: Throwable ->
                logger.e(t)
                onLoadPdfError(t)
            })
    }

    /**
     * Shared by both PDF failure paths. Its retry, RETRY_LOAD_DOCUMENT, calls loadPdf again and
     * keeps the prepareResult that is already stored.
     */
    private fun onLoadPdfError(t: Throwable) {
        logger.w("onLoadPdfError")
        val actionData: ActionData = ActionData.retry(ActionCode.RETRY_LOAD_DOCUMENT)
        val description: String = ErrorsHelper.buildErrorDescription(t, appProperties.IS_DEBUG)
        val errorData: ErrorActionsData = ErrorActionsData(description, ActionData.CLOSE, actionData)
        useCaseOutput.showError(errorData)
    }

    /**
     * requestCode is started first and then code entry is shown, so the code request runs while
     * the entry screen opens.
     */
    private fun confirm(requestData: CardOnlineIssueData, requestCodeNeeded: Boolean) {
        logger.d("confirm")
        setOnBackHandler({ exitCanceled() })
        setOnUpHandler({ exitCanceled() })
        if (requestCodeNeeded) {
            requestCode(requestData = requestData)
        }
        useCaseOutput.confirm()
    }

    private fun requestCode(requestData: CardOnlineIssueData) {
        logger.d("requestCode")
        val bankOperationResult: BankOperationResult? =
            requestData.prepareResult?.bankOperationResult
        // A code can only be requested for a prepared operation. Without the prepare result, the
        // flow is cancelled.
        if (bankOperationResult == null) {
            logger.w("confirm: bankOperationResult is null, exit")
            exitCanceled()
            return
        }
        // The operation type and transaction id from prepare identify which operation the code
        // confirms. Success needs no handling, and failure only shows the code-request error.
        disposable = sessionManager.requestOperationConfirmationCode2(
            bankOperationResult.operationType,
            bankOperationResult.transactionId
        ).subscribe({
        }, { t: Throwable ->
            Timber.e(t)
            useCaseOutput.showRequestConfirmationCodeError()
        })
    }

    /**
     * Resends the code. It does not change the back or up handlers and does not show code entry
     * again.
     */
    override fun onRequeryConfirmationCode(requestData: CardOnlineIssueData) {
        logger.d("onRequeryConfirmationCode")
        requestCode(requestData = requestData)
    }

    override fun onConfirmationCodeEntered(requestData: CardOnlineIssueData, code: String) {
        logger.d("onConfirmationCodeEntered")
        execute(requestData = requestData, code = code)
    }

    /**
     * While the issue is running, back and up only show a please-wait message instead of leaving.
     * The chain signs the PDF, builds the execute params from the now-updated requestData, and
     * executes the issue.
     */
    private fun execute(requestData: CardOnlineIssueData, code: String) {
        logger.d("execute")
        setOnBackHandler({ useCaseOutput.showPleaseWaitMessage() })
        setOnUpHandler({ useCaseOutput.showPleaseWaitMessage() })
        useCaseOutput.showProgress()
        disposable = addAgreementSignature(
            requestData = requestData,
            code = code
        ).map {
            // The emitted value is ignored because addAgreementSignature emits the same
            // requestData instance it has just filled in.
            requestData.toExecuteParams(code = code)
        }.flatMap {
            repository.executeCardIssue(params = it)
        }.doOnSuccess {
            // При успешном выпуске сбрасываем данные банковских продуктов, очищаем бланки и временные данные:
            bankProductsDataManager.invalidateData()
            // These cleanups run inside doOnSuccess, before the delay and before checkIssuedCard.
            // They are subscribed without error handlers and are not waited for.
            cleanBlanks().subscribe()
            app.clearTempData().subscribe()
            app.clearUseCaseDataDir().subscribe()
        }.delay(250L, TimeUnit.MILLISECONDS)
            .subscribe({ info: IssuedCardInfo ->
                requestData.executeResult = info
                checkIssuedCard(requestData)
            }, { t: Throwable ->
                logger.e(t)
                // After a failed execute, back restarts from prepare, which gets a new prepared
                // operation. Retry, RETRY_CONFIRM, only reopens code entry.
                setOnBackHandler({ prepare(requestData) })
                setOnUpHandler({ exitCanceled() })
                val actionData: ActionData = ActionData.retry(ActionCode.RETRY_CONFIRM)
                val description: String = ErrorsHelper.buildErrorDescription(t, appProperties.IS_DEBUG)
                val errorData: ErrorActionsData = ErrorActionsData(description, ActionData.CLOSE, actionData)
                useCaseOutput.showError(errorData)
            })
    }

    /**
     * fromCallable runs the body only when execute subscribes. Any exception thrown in it,
     * including the !! on a missing prepareResult, becomes an error that lands in execute's error
     * handler.
     */
    private fun addAgreementSignature(
        requestData: CardOnlineIssueData,
        code: String
    ): Single<CardOnlineIssueData> {
        return Single.fromCallable {
            val prepareResult: CardOnlineIssuePrepareResult = requestData.prepareResult!!
            val pdfDocumentFileName: String? = requestData.pdfDocumentFileName
            if (pdfDocumentFileName.isNullOrEmpty()) {
                throw IllegalStateException("Ошибка: отсутствует имя файла договора")
            }
            val file = File(pdfDocumentFileName)
            if (!file.exists()) {
                throw IllegalStateException("Ошибка: отсутствует файл договора")
            }
            // The hash is taken from the unsigned downloaded file. It is written into the
            // signature and later stored as pdfDocumentSha256.
            val sha256: String = FileChecksum.calculateSha256(file = file)
            val legalLines: List<String> = listOf(
                "Индивидуальные условия договора потребительского кредита подписаны простой " +
                        "электронной подписью",
                "Заемщика с использованием системы дистанционного обслуживания " +
                        "АО \"Примерный Финансовый Дом\".",
                "Реквизиты простой электронной подписи:"
            )
            // When the prepare result lacks a name or a session id, fixed fallback text is printed
            // instead. The date is the moment of signing.
            val params = CardOnlineAgreementPdfSignParams(
                login = sessionManager.sessionLogin(),
                fio = prepareResult.fullName ?: "ФИО отсутствует",
                sessionId = prepareResult.sessionId ?: "значение отсутствует",
                hash = sha256,
                confirmationCode = code,
                dateText = DateUtils.formatDateSimple(date = Date()),
                headerLines = legalLines
            )
            // For example, agreement.pdf becomes agreement_signed.pdf, and a file with no
            // extension such as agreement becomes agreement_signed. with a trailing dot. Only the
            // name is passed here; the directory is not.
            val signedFileName: String = file.nameWithoutExtension + "_signed." + file.extension
            val newFile: File = CardOnlineSignedAgreementPdfCreator.addSignature(
                context = context,
                sourceFile = file,
                params = params,
                outputFileName = signedFileName
            )
            // These fields are set only after addSignature returns, so a failed signing leaves the
            // hash and signed file name from any earlier attempt in place.
            requestData.pdfDocumentSha256 = sha256
            requestData.signedPdfDocumentFileName = newFile.canonicalPath
            requestData
        }
    }

    private fun checkIssuedCard(requestData: CardOnlineIssueData) {
        logger.d("checkIssuedCard")
        // The state is saved so that init resumes with this check after a restore.
        requestData.useCaseState = UseCaseState.CHECK_ISSUED_CARD
        useCaseOutput.showProgress()
        disposable = bankProductsDataManager.getBankProductsInfo2()
            .map { bankProductsInfo: BankProductsInfo ->
                bankProductsInfo.bankProducts
            }.subscribe({ bankProductList: List<BankProductInfo> ->
                // ищем выпущенную карту в списке продуктов пользователя
                val cardInList: BankProductInfo? = bankProductList.find {
                    // The card is matched by the blank's blankId against each product's idBlank.
                    // This is a different field from blank.id, which is used for prepare and for
                    // the PDF download.
                    it.idBlank == requestData.blank.blankId
                }
                // Both flags are true exactly when the card was found. Requisites also need the
                // product to allow card details. If the card is not found, all three flags are
                // false, but success is still shown.
                requestData.isPINCodeEnabled = cardInList != null
                requestData.isCardInBankProductList = cardInList != null
                requestData.isRequisitesRequestEnabled =
                    cardInList?.isGetCardDetailsAvailable ?: false
                showSuccess(requestData)
            }, { throwable: Throwable ->
                logger.e(throwable)
                // The back and up handlers are not reset here. When this check follows execute,
                // they still show the please-wait message. Retry, RETRY_CHECK_CARD, fetches the
                // product list again.
                useCaseOutput.showError(
                    ErrorActionsData(
                        ErrorsHelper.buildErrorDescription(throwable, appProperties.IS_DEBUG),
                        ActionData.CLOSE,
                        ActionData.retry(ActionCode.RETRY_CHECK_CARD)
                    )
                )
            })
    }

    /**
     * When init resumes in SHOW_RESULT, this is called directly, using the flags already stored
     * from the last card check.
     */
    private fun showSuccess(requestData: CardOnlineIssueData) {
        logger.d("showSuccess")
        setOnBackHandler({ exitCanceled() })
        setOnUpHandler({ exitCanceled() })
        useCaseOutput.showSuccess()
    }

    /**
     * onAction resolves codes with valueOf, so a retry action's code must match one of these
     * constant names exactly. Renaming a constant changes which saved or incoming codes are
     * recognised.
     */
    enum class ActionCode {
        RETRY_LOAD_DOCUMENT,
        RETRY_PREPARE,
        RETRY_CONFIRM,
        RETRY_CHECK_CARD
    }
}
