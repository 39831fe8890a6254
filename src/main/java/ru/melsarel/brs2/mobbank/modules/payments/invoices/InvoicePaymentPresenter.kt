/*
 * Runs one invoice payment as a chain of inner ViewState steps: the invoice id comes from the view
 * and the invoice is loaded, then bank products, then operation limits, then a source is picked
 * before the user enters data. After that the payment is prepared on the server, confirmed and
 * executed, ending on a success screen. A reject call instead sends a cancel request and shows a
 * reject result. The steps share the base class's paymentData plus the bankProducts, prepareResult
 * and executeResult fields, so they must run in order. Separately, each paymentDataSubject
 * emission feeds the FeeSubscription built in onViewCreate, which asks invoicesDataManager.getFee
 * for a new fee.
 */
package ru.melsarel.brs2.mobbank.modules.payments.invoices

import android.content.Context

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountKind
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addIf
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.FinishState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.LoadBankProductsState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ShowSuccessResultState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.fee.FeeSubscription
import ru.melsarel.brs2.commons.modules.payments.AmountAndFeeDetailItemBuilder
import ru.melsarel.brs2.commons.modules.payments.invoices.Invoice
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicePaymentResult
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesDataManager
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager
import ru.melsarel.brs2.mobbank.modules.payments.BasePaymentPresenter
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * Only the first three constructor arguments go to the base presenter; the rest are used by the
 * steps below or, for context, to size logo images and load strings for the summary rows.
 */
class InvoicePaymentPresenter(
    appProperties: AppProperties,
    bankProductsDataManager: BankProductsDataManager,
    sessionManager: SessionManager,
    val invoicesDataManager: InvoicesDataManager,
    val operationHistoryDataManager: OperationHistoryDataManager,
    private val context: Context,
    private val operationLimitsRepository: OperationLimitsRepository,
    val invalidatePaymentsMenuData: InvalidatePaymentsMenuData,
) : BasePaymentPresenter<InvoicePaymentView, InvoicePaymentData>(
    appProperties,
    bankProductsDataManager,
    sessionManager
) {
    /**
     * Created in onViewCreate and unsubscribed in onViewDestroy, so a fee pipeline lives only as
     * long as its view.
     */
    private var feeSubscription: Subscription? = null
    /**
     * A PublishSubject does not replay, so emissions made while no FeeSubscription is subscribed
     * are dropped rather than queued.
     */
    private val paymentDataSubject = PublishSubject.create<InvoicePaymentData>()

    /**
     * Set by State_02_1_LoadBankProducts and read by State_03_PrepareData; reading it before that
     * step has run throws UninitializedPropertyAccessException.
     */
    lateinit var bankProducts: List<BankProductInfo>
    /**
     * Starts as BankOperation.NULL and is replaced by State_15_Preparing; State_20_Confirm reads
     * it while being constructed, so that step must be created only after this is set.
     */
    var prepareResult = BankOperation.NULL
    /**
     * Stays null until State_25_Executing succeeds; buildInvoiceInfo falls back to FeeValue.NULL
     * while it is null.
     */
    var executeResult: InvoicePaymentResult? = null
    /**
     * Written when the cancel request succeeds; no step in this class reads it back.
     */
    var cancelResult: ServerResult? = null

    override fun createPaymentData(): InvoicePaymentData {
        return InvoicePaymentData()
    }

    /**
     * The later steps return to enterDataState on back navigation or when confirmation ends
     * without success; this factory supplies the State_05_EnterData type for that step.
     */
    override fun createEnterDataState(): State_05_EnterData {
        return State_05_EnterData()
    }

    /**
     * Every run starts by loading the invoice, before products or limits are known.
     */
    override fun setFirstState() {
        setCurrentState(State_01_InitPaymentData())
    }

    override fun exitView() {
        view?.exit()
    }

    override fun onViewCreate(view: InvoicePaymentView) {
        super.onViewCreate(view)
        // The factory reads the presenter's paymentData through a getter each time instead of
        // capturing it, so fee requests always see the current data.
        feeSubscription =
            FeeSubscription.create(
                paymentDataSubject,
                view,
                object : FeeSubscription.FeeObservableFactory<InvoicePaymentData> {
                    override fun createFeeObservable(paymentData: InvoicePaymentData): Observable<FeeValue> {
                        return invoicesDataManager.getFee(paymentData)
                    }

                    override val paymentData: InvoicePaymentData
                        get() = this@InvoicePaymentPresenter.paymentData
                }
            )
    }

    /**
     * The fee pipeline is stopped before the base teardown runs, so a late fee result cannot reach
     * the view after it is gone.
     */
    override fun onViewDestroy(finishing: Boolean) {
        feeSubscription?.unsubscribe()
        super.onViewDestroy(finishing)
    }

    /**
     * After the base class records the new source, the data is pushed again so the fee is
     * recomputed for that source.
     */
    override fun onSourceSelected(info: BankProductInfo?) {
        super.onSourceSelected(info)
        paymentDataSubject.onNext(paymentData)
    }

    /**
     * Advances whichever step is current; from the enter-data step this leads to
     * State_15_Preparing.
     */
    fun onInvoiceAccepted() {
        currentState?.goNext()
    }

    /**
     * Jumps straight to the cancel request, whatever step is current.
     */
    fun onInvoiceRejected() {
        setCurrentState(State_10_CancelExecute())
    }

    private inner class State_01_InitPaymentData : ViewState() {
        override fun enter() {
            view?.showProgress()

            // Null both when there is no view and when the view has no id; either case ends the
            // flow through FinishState.
            val invoiceId = view?.getInvoiceId()

            if (invoiceId == null) {
                Timber.d("No invoiceId, exit")
                setCurrentState(FinishState(view))
            } else {
                invoicesDataManager.getById(invoiceId)
                    .subscribe(
                        {
                            onInvoiceSelected(it)
                        },
                        {
                            // A load failure goes to the presenter's shared error handling, not a
                            // retry.
                            this@InvoicePaymentPresenter.onError(it)
                        }
                    )
            }
        }

        /**
         * A null invoice also finishes the flow. Otherwise the first summary has no amount and no
         * logo, and the limits shown are whatever paymentData holds now, since
         * State_02_2_LoadLimits runs only after this.
         */
        private fun onInvoiceSelected(invoice: Invoice?) {
            if (invoice == null) {
                Timber.d("Invoice not found, exit")
                setCurrentState(FinishState(view))
            } else {
                view?.showInvoice(
                    invoice,
                    buildInvoiceInfo(invoice, false, false),
                    paymentData.operationLimitsData
                )
                // A missing invoice amount becomes 0, so paymentData.amount is never null from
                // this path.
                paymentData.amount = invoice.amount ?: 0
                paymentData.invoice = invoice
                goNext()
            }
        }

        override fun onGoNext() {
            setCurrentState(State_02_1_LoadBankProducts())
        }
    }

    private inner class State_02_1_LoadBankProducts : LoadBankProductsState(
        view,
        bankProductsDataManager
    ) {
        override fun onGoNext() {
            // Copies the list loaded by the base step into the presenter field that
            // State_03_PrepareData filters later.
            this@InvoicePaymentPresenter.bankProducts = bankProducts
            if (bankProducts.isEmpty()) {
                // With no products at all the flow stops here with a message error and never loads
                // limits.
                onError(
                    "Отсутствуют банковские продукты, необходимые для выполнения операции.",
                    false
                )
            } else {
                setState(State_02_2_LoadLimits())
            }
        }

        override fun onBankProductsLoadError(error: Throwable) {
            onError(error)
        }
    }


    /**
     * Limits are optional: on failure the error is logged, OperationLimitsData.NULL is stored and
     * the flow continues as if loading had worked.
     */
    private inner class State_02_2_LoadLimits : ViewState() {

        private var subscription: Subscription? = null

        override fun enter() {
            // Limits are requested under the InvoicePayPrepare key and the payment currency;
            // calcLimits is given null as its second argument, and the result is handled on the
            // main thread.
            subscription =
                operationLimitsRepository.loadOperationLimits(
                    "InvoicePayPrepare",
                    paymentData.currency
                )
                    .map { OperationLimitsCalc.calcLimits(it, null) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            paymentData.operationLimitsData = it
                            goNext()
                        },
                        {
                            Timber.e(it)
                            paymentData.operationLimitsData = OperationLimitsData.NULL
                            goNext()
                        }
                    )

        }

        override fun onGoNext() {
            setState(State_03_PrepareData())
        }

        /**
         * Unsubscribing on exit keeps a late limits result from calling goNext after the flow has
         * left this step.
         */
        override fun onExit() {
            super.onExit()
            subscription?.unsubscribe()
        }
    }

    private inner class State_03_PrepareData : ViewState() {
        override fun enter() {
            // Only products that match this filter can pay: the CARD and ACCOUNT types with the
            // GIRO_KONTO account kind.
            val sourceFilter = BankProductFilter(
                productTypes = listOf(BankProductType.CARD, BankProductType.ACCOUNT),
                accountTypes = listOf(AccountKind.GIRO_KONTO)
            )

            val sources =
                bankProducts
                    .filter { it.matches(sourceFilter) }

            if (sources.isEmpty()) {
                // Products can exist and still all fail the filter, which ends here with an error
                // instead of the data panel.
                onSourceBankProductsEmptyError()
            } else {
                // The default source is the filtered product whose idBlank equals the view's
                // default blank id. With no default id or no match, paymentData.source is set to
                // null and the view gets null as the selection.
                val source = view?.getDefaultSourceBlankId()?.let { blankId ->
                    sources.firstOrNull { it.idBlank == blankId }
                }

                paymentData.source = source

                view?.showSourceBankProducts(sources, source)
                // The invoice was set in State_01_InitPaymentData, so the !! here holds on this
                // path; the summary is shown again, now with the loaded limits.
                view?.showInvoice(
                    paymentData.invoice!!,
                    buildInvoiceInfo(paymentData.invoice!!, false, false),
                    paymentData.operationLimitsData
                )
                // Pushed once the source is set, so the first fee request already uses the default
                // source.
                paymentDataSubject.onNext(paymentData)
                goNext()

            }
        }

        override fun onGoNext() {
            setCurrentState(enterDataState)
        }
    }

    /**
     * Not private, because the base class creates and returns it through createEnterDataState.
     */
    inner class State_05_EnterData : ViewState() {
        override fun enter() {
            view?.showDataPanel()
        }

        override fun validate() {
            super.validate()
            // paymentData.validate() decides whether the flow may go on; its result is kept for
            // showValidationErrors.
            validationResult = paymentData.validate()
        }

        override fun showValidationErrors() {
            // Only the first error message is shown, even when several are reported.
            view?.showErrorDialog(validationResult.errorMessages[0])
        }

        override fun onGoNext() {
            setCurrentState(State_15_Preparing())
        }
    }

    /**
     * Rejects the invoice on the server; invoiceID and merchantID must be non-null or the !!
     * throws when the request is built.
     */
    private inner class State_10_CancelExecute :
        ExecuteRequestState<ServerResult>(view) {

        override fun createRequest(): Observable<ServerResult> {
            // cache() makes any later subscriber get the same result without sending the request
            // again; each request is delayed by 250 ms before it emits.
            return invoicesDataManager.cancel(
                paymentData.invoice!!.invoiceID!!,
                paymentData.invoice!!.merchantID!!
            )
                .delay(250, TimeUnit.MILLISECONDS)
                .toObservable()
                .cache()
        }

        /**
         * The operation history and invoice caches are cleared on the emitting thread before
         * switching to the main thread, so they are already cleared when the result screen
         * appears.
         */
        override fun createSubscription(request: Observable<ServerResult>): Subscription {
            return request
                .doOnNext {
                    operationHistoryDataManager.clear()
                }
                .doOnNext {
                    invoicesDataManager.clear()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        cancelResult = it
                        goNext()
                    },
                    {
                        // Failures go to the retry-capable error handler, unlike the invoice load
                        // in State_01_InitPaymentData.
                        this@InvoicePaymentPresenter.onErrorWithRetry(it)
                    }
                )
        }

        override fun onGoNext() {
            setCurrentState(State_11_ShowCancelCompletedResult())
        }
    }

    private inner class State_11_ShowCancelCompletedResult : ViewState() {

        override fun enter() {
            // The reject screen uses the full summary, with amount and logo; executeResult is
            // normally still null here, so the fee falls back to FeeValue.NULL.
            view?.showRejectSuccess(buildInvoiceInfo(paymentData.invoice!!, true, true))
        }

        override fun onGoNext() {
            setCurrentState(FinishState(view))
        }
    }

    /**
     * Needs a chosen source with an idBlank; a null source or id throws at the !! when the request
     * is built.
     */
    private inner class State_15_Preparing :
        ExecuteRequestState<BankOperation>(view) {

        override fun createRequest(): Observable<BankOperation> {
            return invoicesDataManager.prepare(
                paymentData.source!!.idBlank!!,
                paymentData.invoice!!.invoiceID!!,
                paymentData.invoice!!.merchantID!!
            )
                .delay(250, TimeUnit.MILLISECONDS)
                .toObservable()
                .cache()
        }

        override fun createSubscription(request: Observable<BankOperation>): Subscription {
            return request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        prepareResult = it
                        goNext()
                    },
                    {
                        this@InvoicePaymentPresenter.onErrorWithRetry(it)
                    }
                )
        }

        override fun onGoNext() {
            setCurrentState(State_20_Confirm())
        }

        /**
         * Back returns to data entry instead of the base behaviour, and onUp returns false so up
         * navigation is not handled here.
         */
        override fun goBack(): Boolean {
            setCurrentState(enterDataState)
            return true
        }

        override fun onUp(): Boolean {
            return false
        }
    }

    inner class State_20_Confirm : ViewStateAdapter() {
        /**
         * These fields are built when the step object is constructed, not in enter, so they use
         * the paymentData and prepareResult present at that moment.
         */
        private val params = ConfirmOperationParams(
            title = "Оплата счёта",
            buttonCaption = "Оплатить",
            login = sessionManager.sessionLogin(),
            detailItems = buildConfirmInfoList()
        )
        private val data = ConfirmOperationData(
            confirmType = prepareResult.confirmType,
            operationType = prepareResult.operationType,
            operationId = prepareResult.transactionId,
            confirmOperationParams = params
        )

        /**
         * A successful confirmation passes its result on to execution; the other callback sends
         * the user back to data entry.
         */
        override fun enter() {
            ConfirmationHelper.confirm(
                view,
                data,
                {
                    setCurrentState(State_25_Executing(it))
                },
                {
                    setCurrentState(enterDataState)
                }
            )
        }
    }

    /**
     * Sends the values returned by confirmation, together with its operation id, to execute the
     * prepared operation.
     */
    inner class State_25_Executing(
        private val confirmOperationResult: ConfirmOperationResult
    ) : ExecuteRequestState<InvoicePaymentResult>(view) {

        override fun createRequest(): Observable<InvoicePaymentResult> {
            return invoicesDataManager.execute(
                ExecuteOperationParams(
                    confirmOperationResult.getAPINValue(),
                    confirmOperationResult.getOTPValue(),
                    confirmOperationResult.getOperationId()
                )
            )
                .delay(250, TimeUnit.MILLISECONDS)
                .toObservable()
                .cache()
        }

        override fun createSubscription(request: Observable<InvoicePaymentResult>): Subscription {
            return request
                .doOnNext {
                    operationHistoryDataManager.clear()
                    bankProductsDataManager.invalidateData()
                    invoicesDataManager.clear()
                    invalidatePaymentsMenuData(MenuDataCategory.PERSONAL).subscribe()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        executeResult = it
                        goNext()
                    },
                    {
                        this@InvoicePaymentPresenter.onErrorWithRetry(it)
                    }
                )
        }

        /**
         * executeResult was set just before goNext, so this summary carries the fee from the
         * execution result.
         */
        override fun onGoNext() {
            val infoList =
                buildInvoiceInfo(
                    paymentData.invoice!!, true, true
                )
            setCurrentState(ShowSuccessResultState(view = view, dataList = infoList))
        }
    }

    /**
     * Builds the confirmation rows. It needs both invoice and source to be non-null and reads the
     * fee from prepareResult, unlike buildInvoiceInfo, which reads executeResult.
     */
    private fun buildConfirmInfoList(): List<DetailItem> {
        val invoice = paymentData.invoice!!
        val sourceBp = paymentData.source!!

        return arrayListOf<DetailItem>().apply {
            val logo = invoice.logo
            // The logo is shown as a 24 dp image only when a non-empty logo value exists;
            // otherwise the row is plain text.
            if (logo.isNullOrEmpty()) {
                add(
                    DetailItem(
                        title = "Получатель перевода",
                        value = invoice.merchantName
                    )
                )
            } else {
                add(
                    DetailItem(
                        title = "Получатель перевода",
                        value = invoice.merchantName,
                        leftImageParams = ImageParams(
                            width = context.dip(24),
                            height = context.dip(24),
                            alpha = 0.84f
                        ),
                        serverImageUrl = logo
                    )
                )
            }

            add(
                title = "Номер выставленного счёта",
                value = invoice.invoiceID
            )

            add(
                title = "Назначение платежа",
                value = invoice.fullDesc
            )

            add(
                DetailItem(
                    title = "Счёт действителен до",
                    value = DateUtils.formatDateTimeSimple(invoice.endDate)
                )
            )

            // The account number and the product name are joined with a line break, so they appear
            // on two lines in one value.
            add(
                title = "Со счёта",
                value = buildString {
                    append(sourceBp.accountNumber)
                    appendLine()
                    append(sourceBp.productName)
                }
            )

            // On the confirmation screen the fee comes from prepareResult.feeValue. When the builder
            // reports that a fee row was added, the extra note about paying the fee after
            // completion follows it.
            val hasFee =
                AmountAndFeeDetailItemBuilder.addAmountAndFee(
                    data = this,
                    amountTitle = "Сумма перевода",
                    amount = invoice.amount ?: 0,
                    currency = "RUR",
                    feeTitle = "Плата за перевод",
                    fee = prepareResult.feeValue,
                )

            addIf(
                condition = hasFee,
                detailItem = DetailItem(
                    title = "",
                    value = context.getString(R.string.pay_fee_after_operation_completed),
                    leftImageParams = ImageParams.getAccentInfoMark24(context),
                    valueStyle = 2131952098
                )
            )
        }
    }

    /**
     * Builds the invoice summary rows. Despite its name, showSource only decides whether the
     * recipient row may carry the logo; it adds no source row.
     */
    private fun buildInvoiceInfo(
        invoice: Invoice,
        showAmount: Boolean = true,
        showSource: Boolean = false
    ): List<DetailItem> {
        return arrayListOf<DetailItem>().apply {
            // Stays false when showAmount is false, so the fee note after it is never added in
            // that case.
            var infoItemAdded = false

            if (showSource) {
                val logo = invoice.logo
                if (logo.isNullOrEmpty()) {
                    add(
                        DetailItem(
                            title = "Получатель перевода",
                            value = invoice.merchantName
                        )
                    )
                } else {
                    add(
                        DetailItem(
                            title = "Получатель перевода",
                            value = invoice.merchantName,
                            leftImageParams = ImageParams(
                                width = context.dip(24),
                                height = context.dip(24),
                                alpha = 0.84f
                            ),
                            serverImageUrl = logo
                        )
                    )
                }
            } else {
                add(
                    DetailItem(
                        title = "Получатель перевода",
                        value = invoice.merchantName
                    )
                )
            }

            add(
                DetailItem(
                    title = "Номер выставленного счёта",
                    value = invoice.invoiceID
                )
            )

            add(
                DetailItem(
                    title = "Счёт действителен до",
                    value = DateUtils.formatDateTimeSimple(invoice.endDate)
                )
            )

            // The validity and purpose rows come in the opposite order from buildConfirmInfoList.
            // For example, the calls with false, false give four rows: recipient, invoice number,
            // valid-until date, purpose.
            add(
                DetailItem(
                    title = "Назначение платежа",
                    value = invoice.fullDesc
                )
            )

            if (showAmount) {
                // The amount and fee rows are added only when showAmount is true; the builder's
                // return value decides whether the fee note follows.
                infoItemAdded =
                    AmountAndFeeDetailItemBuilder.addAmountAndFee(
                        data = this,
                        amountTitle = "Сумма перевода",
                        amount = invoice.amount ?: 0,
                        currency = "RUR",
                        feeTitle = "Плата за перевод",
                        fee = executeResult?.getFee() ?: FeeValue.NULL,
                    )
            }


            addIf(
                condition = infoItemAdded,
                detailItem = DetailItem(
                    title = "",
                    value = context.getString(R.string.pay_fee_after_operation_completed),
                    leftImageParams = ImageParams.getAccentInfoMark24(context),
                    valueStyle = 2131952098
                )
            )
        }
    }
}
