/*
 * Runs a customer-to-business payment from a scanned QR result or a link string through to an
 * executed bank operation. init picks the input; a link string is first parsed into a scan result
 * by barcodeUseCase, then prepareData loads bank products, keeps the QPS payment sources and
 * builds a ViewState and the mutable paymentData. User edits update paymentData and re-run the
 * balance check. onConfirmed validates the data, checks the QPS agreement state, calls
 * repository.prepare and hands the result to the confirmation screen; once the user confirms,
 * repository.execute runs and the success view is shown. Only one Rx chain is tracked at a time in
 * subscription, and every step sets its own back and up handlers before it changes the screen.
 */
package ru.melsarel.brs2.commons.modules.payments.c2b.domain.usecase

import android.content.Context

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.modules.core.usecase.OperationWithConfirmationUseCase
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.model.C2BPaymentData
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.model.ViewState
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.repository.C2BRepository
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.currentstate.LoadQPSStateUseCase
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.C2BPaymentDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.C2BQRScanResult
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeUseCase

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Sits between the payment screen (useCaseOutput) and the repositories. Screen events come in
 * through the C2BPaymentUseCaseInput overrides, and the outcome of each step goes back out through
 * useCaseOutput or the base class's onError.
 */
class C2BPaymentUseCase(
        appProperties: AppProperties,
        private val barcodeUseCase: BarcodeUseCase,
        private val bankProductsDataManager: BankProductsDataManager,
        private val operationHistoryDataManager: OperationHistoryDataManager,
        private val repository: C2BRepository,
        private val sessionManager: SessionManager,
        private val context: Context
) : OperationWithConfirmationUseCase<C2BPaymentUseCaseOutput>(appProperties), C2BPaymentUseCaseInput {
    /**
     * The Rx chain of the step now running. Each step overwrites it; destroy, showEnterDataView,
     * showViewState and showError unsubscribe it.
     */
    private var subscription: Subscription? = null
    /**
     * Holds C2BPaymentData.NULL until prepareData succeeds, so selectedSourceId and checkRemains
     * read the NULL object's values before then.
     */
    private var paymentData = C2BPaymentData.NULL

    override fun init(useCaseOutput: C2BPaymentUseCaseOutput) {
        super.init(useCaseOutput)

        // A scan result takes precedence; the link string is used only when there is no scan
        // result, and with neither the screen exits canceled.
        val c2bScanResult = useCaseOutput.c2BScanResult
        if (c2bScanResult != null) {
            prepareData(c2bScanResult)
        } else {
            val nspkLinkData = useCaseOutput.nspkLinkData
            if (!nspkLinkData.isNullOrEmpty()) {
                // isNullOrEmpty has already ruled out null, so the non-null assertion cannot throw
                // here.
                parseNspkLinkData(nspkLinkData!!)
            } else {
                logger.w("c2bScanResult && nspkLinkData are null, exit")
                exitCanceled()
            }
        }
    }

    override fun destroy() {
        subscription?.unsubscribe()
    }

    private fun parseNspkLinkData(nspkLinkData: String) {
        // waitUnbindOnStop is passed as false here, while every other progress call keeps the
        // default of true.
        showProgress(
                waitUnbindOnStop = false,
                onBackHandler = { exitCanceled() },
                onUpHandler = { exitCanceled() }
        )
        // Any parsed result that is not a C2BPaymentDocument becomes null through the safe cast,
        // the safe call then keeps it null, and the subscriber sends it to onBadResult. The
        // parsing runs on the io scheduler and the result is delivered on the main thread.
        subscription = barcodeUseCase.parseQRCode(nspkLinkData)
                .map { it as? C2BPaymentDocument }
                .map { it?.createQRScanResult() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            if (result == null) {
                                onBadResult()
                            } else {
                                prepareData(result)
                            }
                        },
                        { e ->
                            logger.e(e)
                            showError(
                                    onBackHandler = { exitCanceled() },
                                    onUpHandler = { exitCanceled() },
                                    e = e,
                                    upAction = closeAction,
                                    retryAction = Action.retryAction {
                                        // Retry parses the same string again, which shows progress
                                        // anew and replaces subscription.
                                        parseNspkLinkData(nspkLinkData)
                                    }
                            )
                        }
                )
    }

    /**
     * Builds an error screen with no retry, since retryAction keeps its null default; parsing the
     * same string again would give the same wrong type.
     */
    private fun onBadResult() {
        val error = AppException("Ошибка обработки данных",
                "Не получен ответ типа C2BPaymentDocument")
        showError(
                onBackHandler = { exitCanceled() },
                onUpHandler = { exitCanceled() },
                e = error,
                upAction = closeAction
        )
    }

    private fun prepareData(scanResult: C2BQRScanResult) {
        showProgress(onBackHandler = { exitCanceled() }, onUpHandler = { exitCanceled() })
        // Only products flagged isQPSPaymentSource are kept. For example, with three products of
        // which only the second is flagged, the list holds that one product and it becomes the
        // default source.
        subscription = bankProductsDataManager.getBankProductsInfo()
                .map { it.bankProducts }
                .map { it.filter { it.isQPSPaymentSource } }
                .map { sourceList ->
                    createPrepareDataResult(
                            scanResult = scanResult,
                            sourceList = sourceList
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            when (result) {
                                is PrepareDataResult.EmptySourceList -> {
                                    // Only the message is shown here: paymentData stays NULL and
                                    // the progress handlers, which exit canceled, stay in place.
                                    useCaseOutput.showEmptySourceListMessage()
                                }

                                is PrepareDataResult.Success -> {
                                    // The view state's amount and its first source are copied into
                                    // paymentData, so the balance check and the later prepare
                                    // request use what the screen shows.
                                    paymentData = result.paymentData
                                    paymentData.amountValue = result.viewState.amountValue
                                    paymentData.source = result.viewState.defaultSource
                                    // showViewState unsubscribes the chain that is delivering this
                                    // result, which has already emitted. checkRemains comes
                                    // afterwards, so the remains error is set on the view that has
                                    // just been shown.
                                    showViewState(result.viewState)
                                    checkRemains()
                                }
                            }
                        },
                        { e ->
                            logger.e(e)
                            showError(
                                    onBackHandler = { exitCanceled() },
                                    onUpHandler = { exitCanceled() },
                                    e = e,
                                    upAction = closeAction,
                                    retryAction = Action.retryAction {
                                        prepareData(scanResult)
                                    }
                            )
                        }
                )
    }

    /**
     * Runs inside map on the io scheduler and only builds values, so an empty list needs no error
     * path of its own.
     */
    private fun createPrepareDataResult(
            scanResult: C2BQRScanResult,
            sourceList: List<BankProductInfo>
    ): PrepareDataResult {
        if (sourceList.isEmpty()) {
            return PrepareDataResult.EmptySourceList
        } else {
            val pd = C2BPaymentData(
                    scanResult = scanResult
            )
            // A scan result with no amount falls back to AmountValue.DEFAULT, and this same value
            // is later copied into paymentData.
            val ams = scanResult.amountValue ?: AmountValue.DEFAULT
            val vs = ViewState(
                    amountValue = ams,
                    isAmountEditable = scanResult.isEditableAmount,
                    sourceList = sourceList,
                    defaultSource = sourceList[0],
                    receiverId = scanResult.receiverId,
                    receiverName = scanResult.receiverName,
                    receiverLogo = scanResult.receiverLogo,
                    paymentPurpose = scanResult.paymentPurpose
            )
            return PrepareDataResult.Success(pd, vs)
        }
    }

    /**
     * Null while no source is set, for example before prepareData succeeds.
     */
    override val selectedSourceId: String?
        get() = paymentData.source?.idBlank

    /**
     * Every amount edit re-runs the balance check at once, so the error indicator follows the
     * input.
     */
    override fun onAmountValueChanged(amountValue: AmountValue) {
        paymentData.amountValue = amountValue
        checkRemains()
    }

    override fun onSourceChanged(source: BankProductInfo) {
        paymentData.source = source
        checkRemains()
    }

    /**
     * A missing source counts as a balance of 0, so any positive amount shows the error. With
     * remains 5000, an amount of 7500 shows the error; an amount of 5000 hides it, because the
     * comparison is strict.
     */
    private fun checkRemains() {
        val remains: Long = paymentData.source?.remains ?: 0L
        if (remains < paymentData.amount) {
            useCaseOutput.showSourceRemainsError()
        } else {
            useCaseOutput.hideSourceRemainsError()
        }
    }

    override fun onConfirmed() {
        // Old errors are cleared first so that only the current validation result is shown;
        // invalid data stops here, before any network call.
        useCaseOutput.clearValidationErrors()
        val validationResult = paymentData.validate()
        if (validationResult.hasErrors()) {
            useCaseOutput.showValidationError(validationResult)
            return
        }
        checkQPS()
    }

    private fun checkQPS() {
        logger.d("checkQPS")
        // Back during this request returns to the entry view, which cancels the request; up leaves
        // the screen.
        showProgress(onBackHandler = { showEnterDataView() }, onUpHandler = { exitCanceled() })
        // When loadQPSStateUseCase returns null, no request is made and subscription is left as it
        // was.
        loadQPSStateUseCase()?.let { useCase ->
            subscription = useCase.loadStateShared(refresh = true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { state ->
                                if (state.isPersonalAgreementSigned) {
                                    // The flow goes on to prepare only when the personal agreement
                                    // is signed; otherwise the rejection message is shown.
                                    prepare()
                                } else {
                                    useCaseOutput.showQPSRejectedErrorMessage()
                                }
                            },
                            { e ->
                                logger.e(e)
                                showError(
                                        onBackHandler = { showEnterDataView() },
                                        onUpHandler = { exitCanceled() },
                                        e = e,
                                        upAction = closeAction,
                                        retryAction = Action.retryAction {
                                            // Retry returns to the entry view rather than
                                            // repeating the request, so the user must confirm
                                            // again, which re-runs validation and the whole chain.
                                            showEnterDataView()
                                        }
                                )
                            }
                    )
        }
    }

    private fun loadQPSStateUseCase(): LoadQPSStateUseCase? {
        // The cast needs the context to be BrsMobileApp; any other Context throws
        // ClassCastException. A null bankUserComponent makes this return null.
        val app = context as BrsMobileApp
        val userComponent = app.bankUserComponent
        return if (userComponent != null) app.getQPSComponent(userComponent).loadQPSStateUseCase() else null
    }

    private fun prepare() {
        logger.d("prepare")
        showProgress(onBackHandler = { showEnterDataView() }, onUpHandler = { exitCanceled() })
        // The request is built from the current paymentData, so amount and source edits made since
        // the last attempt are included.
        val requestData = paymentData.createPrepareParams()
        subscription = repository.prepare(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            confirm(result)
                        },
                        { e ->
                            logger.e(e)
                            showError(
                                    onBackHandler = { showEnterDataView() },
                                    onUpHandler = { exitCanceled() },
                                    e = e,
                                    upAction = closeAction,
                                    retryAction = Action.retryAction {
                                        showEnterDataView()
                                    }
                            )
                        }
                )
    }

    /**
     * No progress view is shown here: the handlers are set, then the prepared result goes to the
     * confirmation screen, which calls back through onOperationConfirmed and the code request
     * methods.
     */
    private fun confirm(result: BankOperationResult) {
        setOnBackHandler { showEnterDataView() }
        setOnUpHandler { exitCanceled() }
        val operationInfoBuilder = OperationInfoBuilder()
        // context.dip(48) is Anko's conversion of 48 dp into pixels for this display's density,
        // and it is passed on to the detail builder.
        val params = ConfirmOperationParams(
                title = "Подтверждение",
                buttonCaption = "Подтвердить",
                detailItems = operationInfoBuilder.buildOperationInfoPrepared(
                        paymentData,
                        result,
                        context.dip(48)
                ),
                login = sessionManager.sessionLogin()
        )
        useCaseOutput.confirmOperation(result, params)
    }

    override fun onOperationConfirmed(result: ConfirmOperationResult) {
        execute(result)
    }

    override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
        // Only OTP confirmation triggers a code request; every other type is ignored.
        if (confirmationType == ConfirmationOperationType.OTP) doRequestOtpCode(confirmationType, operationType, transactionId)
    }

    override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
        if (confirmationType == ConfirmationOperationType.OTP) doRequestOtpCode(confirmationType, operationType, transactionId)
    }

    /**
     * The result is delayed by 150 ms and then delivered on the main thread; success does nothing,
     * and failure shows only the code request error. This overwrites subscription too.
     */
    private fun doRequestOtpCode(type: ConfirmationOperationType, docType: String, docId: String) {
        subscription = sessionManager.requestOperationConfirmationCode(docType, docId)
                .delay(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { },
                        { e ->
                            logger.e(e)
                            useCaseOutput.showRequestConfirmationCodeError()
                        }
                )
    }

    private fun execute(result: ConfirmOperationResult) {
        // Back and up only show a please-wait message while execution runs, so the user cannot
        // leave in the middle of the payment.
        showProgress(
                onBackHandler = { useCaseOutput.showPleaseWaitMessage() },
                onUpHandler = { useCaseOutput.showPleaseWaitMessage() }
        )
        val requestData = ExecuteOperationParams(result)
        // doOnSuccess runs before the switch to the main thread. It invalidates the bank product
        // data and clears operation history, so balances and history are loaded again after a
        // payment; a failed execute leaves both untouched.
        subscription = repository.execute(requestData)
                .doOnSuccess {
                    bankProductsDataManager.invalidateData()
                    operationHistoryDataManager.clear()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { bankResult ->
                            showSuccess(bankResult)
                        },
                        { e ->
                            logger.e(e)
                            showError(
                                    onBackHandler = { showEnterDataView() },
                                    onUpHandler = { exitCanceled() },
                                    e = e,
                                    upAction = closeAction,
                                    retryAction = Action.retryAction {
                                        showEnterDataView()
                                    }
                            )
                        }
                )
    }

    private fun showSuccess(result: BankOperationResult) {
        // The same showMyBankOnClose flag chooses both what the done action does and the button's
        // title, so the two always agree.
        fun onDoneAction() = if (useCaseOutput.showMyBankOnClose) useCaseOutput.closeAndShowMyBank() else useCaseOutput.exitSuccess()

        val homeButtonTitle = if (useCaseOutput.showMyBankOnClose) "Вернуться в банк" else "Готово"

        setOnBackHandler { onDoneAction() }
        setOnUpHandler { onDoneAction() }
        // The confirm item is hidden and the share item shown, because after execution the only
        // follow-up offered is sharing the result.
        useCaseOutput.hideConfirmMenuItem()
        useCaseOutput.showShareMenuItem()
        val operationInfoBuilder = OperationInfoBuilder()
        // The detail list is built once and used both on the success screen and in the sharing
        // data.
        val detailItems = operationInfoBuilder.buildOperationInfoExecuted(paymentData, result, context.dip(48))
        val sharingParams = buildShareOperationResultData(result, detailItems)
        useCaseOutput.showSuccess(
                "Завершено",
                "Оплата выполнена",
                homeButtonTitle,
                detailItems,
                sharingParams
        )
    }

    private fun buildShareOperationResultData(
            result: BankOperationResult,
            detailItems: List<DetailItem>
    ): ShareOperationResultParams {
        // The share date is taken from the bank's createdAt, and the state is always PROCESSED.
        return ShareOperationResultParams(
                infoList = detailItems,
                title = "Оплата через Систему быстрых платежей",
                date = result.createdAt,
                state = OperationState.PROCESSED
        )
    }

    /**
     * Hides both menu items, so the user can neither confirm again nor share while a request is
     * running.
     */
    private fun showProgress(
            waitUnbindOnStop: Boolean = true,
            onBackHandler: () -> Unit,
            onUpHandler: () -> Unit
    ) {
        setOnBackHandler(onBackHandler)
        setOnUpHandler(onUpHandler)
        useCaseOutput.showProgress(waitUnbindOnStop)
        useCaseOutput.hideConfirmMenuItem()
        useCaseOutput.hideShareMenuItem()
    }

    private fun showEnterDataView() {
        // Cancelling the running step here means a late result cannot change the screen after the
        // user has gone back.
        subscription?.unsubscribe()
        setOnBackHandler { exitCanceled() }
        setOnUpHandler { exitCanceled() }
        useCaseOutput.showEnterDataView()
        useCaseOutput.showConfirmMenuItem()
        useCaseOutput.hideShareMenuItem()
    }

    private fun showViewState(viewState: ViewState) {
        // Sets exit-on-back handlers and shows the confirm item, which makes the filled view state
        // ready for input.
        subscription?.unsubscribe()
        setOnBackHandler { exitCanceled() }
        setOnUpHandler { exitCanceled() }
        useCaseOutput.showViewState(viewState)
        useCaseOutput.showConfirmMenuItem()
        useCaseOutput.hideShareMenuItem()
    }

    private fun showError(
            onBackHandler: () -> Unit,
            onUpHandler: () -> Unit,
            e: Throwable,
            upAction: Action,
            retryAction: Action? = null
    ) {
        // The failed chain is unsubscribed before the error is shown. With a null retryAction,
        // onError receives only the close action.
        subscription?.unsubscribe()
        setOnBackHandler(onBackHandler)
        setOnUpHandler(onUpHandler)
        onError(
                error = e,
                defaultAction = upAction,
                action = retryAction
        )
        useCaseOutput.hideConfirmMenuItem()
        useCaseOutput.hideShareMenuItem()
    }

    /**
     * Shared by all error screens as their default action, and it always exits canceled.
     */
    private val closeAction = Action("Закрыть", action = { exitCanceled() })

    /**
     * Lets createPrepareDataResult report an empty source list as a value rather than an
     * exception, so the subscriber can handle it with its own branch.
     */
    private sealed class PrepareDataResult {
        object EmptySourceList : PrepareDataResult()
        data class Success(
                val paymentData: C2BPaymentData,
                val viewState: ViewState
        ) : PrepareDataResult()
    }

    private val logger = LoggerFactory.c2bLogger()
}
