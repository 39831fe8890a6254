/*
 * Runs a QR purchase payment as a chain of state methods. It loads the source products, fills the
 * entry form from template data in ObjectStorage, checks the QPS state, prepares the operation on
 * the server, asks for confirmation when needed, executes it and shows success. Each state sets
 * its own up and back handlers and keeps its Rx work in the single `subscription` field. View
 * events come back through the QPSPayUseCaseInput overrides, which update the shared `data` and
 * either re-check remains or move the flow on. `init` must run before any other call, because it
 * creates `data` and starts the first state.
 */
package ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.usecase

import android.content.Context
import java.util.Date
import java.util.concurrent.TimeUnit
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.usecase.OperationWithConfirmationUseCase
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.model.view.QPSPaymentViewStateData
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.repository.QPSPayRepository
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Owns all payment state for one screen flow; the output set in `init` receives every view
 * command.
 */
class QPSPayUseCase(
    appProperties: AppProperties,
    private val context: Context,
    private val bankProductsDataManager: BankProductsDataManager,
    private val operationHistoryDataManager: OperationHistoryDataManager,
    private val repository: QPSPayRepository,
    private val sessionManager: SessionManager
) :
    OperationWithConfirmationUseCase<QPSPayUseCaseOutput>(appProperties), QPSPayUseCaseInput {

    companion object

    /**
     * Created in `init`, so any handler called before `init` throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: QPSPayData
    /**
     * Holds only the latest Rx work; each step replaces it, and `destroy` cancels whatever is
     * still running.
     */
    private var subscription: Subscription? = null
    private var sourceBankProducts: List<BankProductInfo> = emptyList()
    /**
     * Kept from the prepare step for later use: code requests read its operation type and
     * transaction id, and execution falls back to it on timeout.
     */
    private var prepareResult = BankOperationResult.NULL

    override fun init(useCaseOutput: QPSPayUseCaseOutput) {
        Timber.d("... init")
        super.init(useCaseOutput)
        data = QPSPayData()
        state_01_loadBankProducts()
    }

    /**
     * Clearing ObjectStorage also drops the template entry read in `state_02_prepareData`, so it
     * must be stored again before the next `init`.
     */
    override fun destroy() {
        subscription?.unsubscribe()
        ObjectStorage.clear()
    }

    fun state_01_loadBankProducts() {
        Timber.d("... state_01_loadBankProducts")
        setOnUpHandler { exitCanceled() }
        setOnBackHandler { exitCanceled() }
        useCaseOutput.showProgress()
        // Fetches off the main thread and delivers on it, keeping only products flagged as QPS
        // payment sources.
        subscription = bankProductsDataManager.getBankProductsInfo().
                map { it.bankProducts }.
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { bankProducts ->
                    sourceBankProducts = bankProducts.filter { it.isQPSPaymentSource }
                    state_02_prepareData()
                },
                { error ->
                    Timber.e(error)
                    // Retry restarts the whole loading state, including its handlers and progress
                    // display.
                    val action = Action("Повторить") {
                        state_01_loadBankProducts()
                    }
                    onError(error, getExitCanceledAction(), action)
                }
                )
    }

    private fun state_02_prepareData() {
        Timber.d("... state_02_prepareData")
        // The caller must put a QPSPayData under the output's key before `init`; a missing entry,
        // or one of another type, ends the flow as canceled.
        val templateData = ObjectStorage.map[useCaseOutput.templateDataKey] as? QPSPayData
        if (templateData == null) {
            Timber.e("Не передан templateData, exit")
            useCaseOutput.exitCanceled()
        } else if (sourceBankProducts.isEmpty()) {
            useCaseOutput.showEmptySourceListMessage()
        } else {
            // The first eligible product becomes the default source; the view gets the full list,
            // so the user can change it through `onSourceSelected`.
            val selectedSource = sourceBankProducts.first()
            data.receiverId = templateData.receiverId
            data.receiverName = templateData.receiverName
            data.source = selectedSource
            data.amountValue = templateData.amountValue
            // Inside the constructor arguments, `data` still refers to the field, because the
            // local is only declared once this expression finishes.
            val data = QPSPaymentViewStateData(
                shopTitle = "Название магазина",
                shopName = data.receiverName,
                amountValue = data.amountValue,
                isAmountFixed = false,
                sourceList = sourceBankProducts,
                defaultSource = selectedSource
            )
            useCaseOutput.initEnterDataView(data)
            // Checked right after filling, so a template amount above the default source's remains
            // shows the error at once.
            checkRemains()
        }
    }

    private fun state_02A_checkQPS() {
        Timber.d("... state_02A_checkQPS")
        setOnUpHandler { exitCanceled() }
        setOnBackHandler { showEnterDataView() }
        // Without a bank user component the lookup gives null and nothing happens: no progress is
        // shown and the entry view stays.
        loadQPSStateUseCase()?.let { usecase ->
            useCaseOutput.showProgress()
            subscription = usecase.loadStateShared(true).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { state ->
                    if (state.isPersonalAgreementSigned) {
                        state_03_prepareOperation()
                    } else {
                        useCaseOutput.showQPSRejectedErrorMessage()
                    }
                },
                { error ->
                    Timber.e(error)
                    // On failure, retry returns to the entry view rather than re-running the
                    // check.
                    val action = Action("Повторить") {
                        showEnterDataView()
                    }
                    onError(error, getExitCanceledAction(), action)
                }
                )
        }
    }

    private fun state_03_prepareOperation() {
        Timber.d("... state_03_prepareOperation")
        setOnUpHandler { exitCanceled() }
        setOnBackHandler { showEnterDataView() }
        prepareResult = BankOperationResult.NULL
        useCaseOutput.showProgress()
        subscription = repository.prepare(data).
                observeOn(AndroidSchedulers.mainThread()).subscribe(
            { result ->
                prepareResult = result
                // With NONE the confirmation screen is skipped; execution gets a result carrying
                // only the transaction id and no entered value.
                when (result.confirmType) {
                    ConfirmationOperationType.NONE -> {
                        val confirmOperationResult = ConfirmOperationResult(
                            confirmationOperationType = result.confirmType,
                            value = null,
                            operationIdValue = result.transactionId
                        )
                        state_05_execute(confirmOperationResult)
                    }
                    else -> {
                        state_04_confirm(result)
                    }
                }
            },
            { error ->
                Timber.e(error)
                val action = Action("Повторить") {
                    showEnterDataView()
                }
                onError(error, getExitCanceledAction(), action)
            }
            )
    }

    /**
     * The view's answer comes back through `onOperationConfirmed`, and code requests come back
     * through `onConfirmationCodeRequested` and `onNewConfirmationCodeRequested`.
     */
    private fun state_04_confirm(result: BankOperationResult) {
        Timber.d("... state_04_confirm")
        setOnUpHandler { exitCanceled() }
        setOnBackHandler { showEnterDataView() }
        // No date is passed, so the confirmation details leave out the date row.
        val params = ConfirmOperationParams(
            title = "Подтверждение",
            buttonCaption = "Подтвердить",
            login = sessionManager.sessionLogin(),
            detailItems = buildOperationInfo(null),
            confirmationText = context.getString(R.string.otp_code_sending_policy),
        )
        useCaseOutput.confirmOperation(result, params)
    }

    private fun state_05_execute(confirmOperationResult: ConfirmOperationResult) {
        Timber.d("... state_05_execute")
        // While executing, up and back only show a wait message, so the user cannot leave
        // mid-payment.
        setOnUpHandler { useCaseOutput.showPleaseWaitMessage() }
        setOnBackHandler { useCaseOutput.showPleaseWaitMessage() }
        // After 15 seconds without an answer the prepare result is taken and the flow completes
        val timeoutResult: Observable<BankOperationResult> = Observable.just(prepareResult).delay(15, TimeUnit.SECONDS)
        val executeResult: Observable<BankOperationResult> = repository.execute(ExecuteOperationParams(confirmOperationResult)).toObservable()
        subscription?.unsubscribe()
        // `ambWith` follows whichever source signals first and drops the other. If execute answers
        // at 3 s, its result or error is used. If it is silent at 15 s, the timeout emits
        // `prepareResult` and completes. The emitted value is ignored; only completion leads to
        // success.
        subscription = executeResult.ambWith(timeoutResult).
                observeOn(AndroidSchedulers.mainThread()).subscribe(
            {},
            { error ->
                Timber.e(error)
                val action = Action("Повторить") {
                    showEnterDataView()
                }
                onError(error, getExitCanceledAction(), action)
            },
            {
                // The balances and operation history are now stale, so the products are
                // invalidated and the history cleared before success is shown.
                bankProductsDataManager.invalidateData()
                operationHistoryDataManager.clear()
                state_06_showSuccess()
            }
            )
    }

    private fun state_06_showSuccess() {
        Timber.d("... state_06_showSuccess")
        setOnUpHandler { exitCanceled() }
        setOnBackHandler { exitCanceled() }
        // One Date serves both the detail list and the share params, so both show the same moment.
        val operationDate = Date()
        useCaseOutput.showSuccess(
            "Завершено",
            "Оплата выполнена",
            "Вернуться в банк",
            buildOperationInfo(operationDate),
            buildShareOperationResultParams(operationDate)
        )
    }

    /**
     * `context` must be a BrsMobileApp, or the cast throws ClassCastException; the result is null
     * when no bank user is present.
     */
    private fun loadQPSStateUseCase() = (context as BrsMobileApp).let { app ->
        app.bankUserComponent?.let { bankUserComponent ->
            app.getQPSComponent(bankUserComponent).loadQPSStateUseCase()
        }
    }

    override fun onSourceSelected(source: BankProductInfo) {
        Timber.d("onSourceSelected: $source")
        data.source = source
        checkRemains()
    }

    override fun onAmountValueChanged(amountValue: AmountValue) {
        Timber.d("onAmountValueChanged: $amountValue")
        data.amountValue = amountValue
        checkRemains()
    }

    /**
     * Only valid data moves on to the QPS check; otherwise the errors go back to the view and the
     * flow stays put.
     */
    override fun onConfirmed() {
        val result = data.validate()
        if (result.hasErrors()) {
            useCaseOutput.showValidationError(result)
        } else {
            state_02A_checkQPS()
        }
    }

    override fun onOperationConfirmed(result: ConfirmOperationResult) {
        Timber.d("onOperationConfirmed")
        state_05_execute(result)
    }

    override fun onConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        requestConfirmationCode(confirmationType)
    }

    override fun onNewConfirmationCodeRequested(
        confirmationType: ConfirmationOperationType,
        operationType: String,
        transactionId: String
    ) {
        requestConfirmationCode(confirmationType)
    }

    /**
     * Only OTP triggers a server request; other types return silently. The operation type and
     * transaction id come from `prepareResult`, not from the callback arguments.
     */
    private fun requestConfirmationCode(confirmationType: ConfirmationOperationType) {
        Timber.d("requestConfirmationCode")
        if (confirmationType != ConfirmationOperationType.OTP) {
            Timber.d("... ... confirmationType != OTP, return")
            return
        }
        // Any running work is cancelled first, because the code request takes over the single
        // subscription slot.
        subscription?.unsubscribe()
        subscription =
            sessionManager.
                requestOperationConfirmationCode(prepareResult.operationType, prepareResult.transactionId).
                observeOn(AndroidSchedulers.mainThread()).subscribe(
                Action0 {
                    // do nothing
                },
                { error ->
                    Timber.e(error)
                    useCaseOutput.showRequestConfirmationCodeError()
                }
                )
    }

    override fun getSelectedSourceId(): String? {
        return data.source?.idBlank
    }

    /**
     * Cancelling here stops a late result from an earlier step from moving the flow on after the
     * user has returned to the form.
     */
    fun showEnterDataView() {
        setOnUpHandler { exitCanceled() }
        setOnBackHandler { exitCanceled() }
        subscription?.unsubscribe()
        useCaseOutput.showEnterDataView()
    }

    private fun checkRemains() {
        // A missing source counts as zero remains. With remains of 5000 and an amount of 10000 the
        // error shows; with equal values it hides.
        val remainValue: Long = data.source?.remains ?: 0
        if (remainValue < data.amount) {
            useCaseOutput.showSourceRemainsError()
        } else {
            useCaseOutput.hideSourceRemainsError()
        }
    }

    /**
     * The date row appears only when a date is given, as on the success screen. The source row
     * appears only once a source is set.
     */
    private fun buildOperationInfo(date: Date?): List<DetailItem> =
        ArrayList<DetailItem>().apply {
            date?.let {
                add("Дата и время совершения перевода",
                    DateUtils.formatDateTimeSimple(date))
            }
            add(data.receiverTitle, data.receiverName)
            add("Сумма покупки",
                CurrencyAndNumbers.formatCurrencyAmount(data.amount, data.currency))
            data.source?.let {
                add("Со счёта", "${it.accountNumber}\n${it.productName}")
            }
        }

    /**
     * The shared result reuses the same detail list and marks the operation as PROCESSED.
     */
    private fun buildShareOperationResultParams(date: Date) =
        ShareOperationResultParams(
            infoList = buildOperationInfo(date),
            title = "Оплата покупки",
            date = date,
            state = OperationState.PROCESSED
        )
}
