/*
 * Drives a virtual card request through a chain of ViewState objects: load the customer's cards
 * and giro accounts, load operation limits, optionally fetch a quick-repeat document, prefill from
 * stored payment data, show the form, then prepare, confirm, execute and show the result. The
 * shared `requestData` is filled in by the view callbacks and the states, and each change is
 * pushed into `paymentDataSubject` so the fee is recalculated. `prepareResult` must be set by the
 * prepare step before the confirm state is built and before `buildOperationInfo` runs. Failures in
 * the limits and quick-repeat steps fall through to the next state; other failures go to the base
 * presenter's error handlers.
 */
package ru.melsarel.brs2.mobbank.modules.virtualcard.ui

import android.content.Context
import android.text.TextUtils
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.browse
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
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationPresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.LoadBankProductsState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ShowSuccessResultState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.fee.FeeSubscription
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager
import ru.melsarel.brs2.mobbank.modules.virtualcard.datamanager.VirtualCardDataManager
import ru.melsarel.brs2.mobbank.modules.virtualcard.domain.Emission
import ru.melsarel.brs2.mobbank.modules.virtualcard.domain.VirtualCardEmissionData
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject
import timber.log.Timber

/**
 * The constructor dependencies not marked `val` are passed to BaseOperationPresenter; the states
 * below still use `bankProductsDataManager` and `sessionManager` through the base class.
 */
class VirtualCardRequestPresenter(
    val context: Context,
    appProperties: AppProperties,
    bankProductsDataManager: BankProductsDataManager,
    sessionManager: SessionManager,
    val operationHistoryDataManager: OperationHistoryDataManager,
    private val virtualCardDataManager: VirtualCardDataManager,
    private val operationLimitsRepository: OperationLimitsRepository,
) : BaseOperationPresenter<VirtualCardRequestView>(appProperties, bankProductsDataManager, sessionManager) {
    /**
     * Set in onViewCreate and unsubscribed in onViewDestroy, so the fee stream lives only as long
     * as the view.
     */
    private var feeSubscription: Subscription? = null

    /**
     * Replaced with a fresh object by setFirstState; the change callbacks dereference it, so they
     * need setFirstState to have run first.
     */
    lateinit var requestData: VirtualCardEmissionData
    /**
     * Every emission reaches the FeeSubscription built in onViewCreate, which asks
     * virtualCardDataManager.getFee for the emitted data.
     */
    private val paymentDataSubject: PublishSubject<VirtualCardEmissionData> = PublishSubject.create()
    /**
     * Assigned only when State_10_Preparing succeeds; State_15_Confirm's field initializers and
     * buildOperationInfo read it, so neither may be reached before a successful prepare.
     */
    internal lateinit var prepareResult: Emission
    /**
     * Assigned when State_20_Executing succeeds, before the success state is shown.
     */
    internal lateinit var executeResult: Emission

    /**
     * Random UUID key under which State_02 stores repeat data in ObjectStorage; State_03 prefers
     * it to the view's paymentDataId.
     */
    internal var quickRepeatDataStorageKeyValue: String? = null
    /**
     * Empty until State_01 finishes; State_03 and State_04 read it for prefill and the source
     * picker.
     */
    private var sourceBankProducts = listOf<BankProductInfo>()

    /**
     * Data-entry state returned to by State_10's back handling and by a cancelled confirmation.
     */
    override fun createEnterDataState(): ViewState = State_05_EnterDataState()

    override fun onViewCreate(view: VirtualCardRequestView) {
        super.onViewCreate(view)
        // State_05 shows the confirm item again when data entry starts.
        view.hideConfirmMenuItem()

        // The factory's paymentData getter always reads the current requestData, and each fee
        // request goes to virtualCardDataManager.getFee.
        feeSubscription = FeeSubscription.create(paymentDataSubject, view, object : FeeSubscription.FeeObservableFactory<VirtualCardEmissionData> {
            override fun createFeeObservable(paymentData: VirtualCardEmissionData): Observable<FeeValue> {
                return virtualCardDataManager.getFee(paymentData)
            }

            override val paymentData: VirtualCardEmissionData
                get() = requestData
        })
    }

    override fun onViewDestroy(finishing: Boolean) {
        // Unsubscribes before the base teardown so no fee result reaches a destroyed view.
        feeSubscription?.unsubscribe()
        super.onViewDestroy(finishing)
    }

    override fun setFirstState() {
        requestData = VirtualCardEmissionData()
        // Null when no view is attached or the view supplies no offer id.
        requestData.targetedOfferId = view?.targetedOfferId

        // Only cards and accounts of kind GIRO_KONTO may be the source of the emission.
        val filter = BankProductFilter(productTypes = listOf(BankProductType.CARD, BankProductType.ACCOUNT), accountTypes = listOf(AccountKind.GIRO_KONTO))
        currentState = State_01_LoadBankProducts(filter)
    }

    override fun exitView() {
        view?.exit()
    }

    fun onSourceChanged(bankProductInfo: BankProductInfo) {
        requestData.source = bankProductInfo
        // Emits before checking the amount so the fee request starts even when the amount is over
        // the balance.
        paymentDataSubject.onNext(requestData)
        checkAmount()
    }

    fun onAmountChanged(amountValue: AmountValue) {
        requestData.amount = amountValue.amount
        requestData.currency = amountValue.currency
        paymentDataSubject.onNext(requestData)
        checkAmount()
    }

    /**
     * Does nothing until a source is selected. Compares amount plus fee with the source's remains,
     * which must be non-null: with remains 1000, amountWithFee 1050 shows the error and 900 clears
     * it by passing null.
     */
    private fun checkAmount() {
        if (requestData.source != null) {
            if (requestData.amountWithFee() > requestData.source!!.remains!!) {
                view?.showAmountError("Значение превышает остаток на счёте")
            } else {
                view?.showAmountError(null)
            }
        }
    }

    fun onConfirmed() {
        // Hands control to whatever state is current; from State_05 its onGoNext moves on to
        // State_10_Preparing.
        currentState!!.goNext()
    }

    private inner class State_01_LoadBankProducts(filter: BankProductFilter) : LoadBankProductsState(view, bankProductsDataManager, filter) {

        override fun onGoNext() {
            sourceBankProducts = bankProducts

            // An empty list ends the flow with an error instead of moving on to the limits step.
            if (sourceBankProducts.isEmpty()) {
                onError("Отсутствуют банковские продукты, необходимые для выполнения операции.", false)

            } else {
                setState(State_01_1_LoadOperationLimits())
            }
        }

        override fun onBankProductsLoadError(error: Throwable) {
            this@VirtualCardRequestPresenter.onError(error)
        }
    }

    inner class State_01_1_LoadOperationLimits : ViewState() {
        private var subscription: Subscription? = null

        override fun enter() {
            // Runs before State_03 prefills the form, so limits use the currency of the new
            // VirtualCardEmissionData, not a repeated payment's currency.
            subscription = operationLimitsRepository.loadOperationLimits("VirtualCardEmission", requestData.currency)
                .map { OperationLimitsCalc.calcLimits(it, null) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ operationLimits ->
                    requestData.operationLimitsData = operationLimits
                    goNext()
                }, { e ->
                    Timber.e(e)
                    // Limits are not required: a failed load falls back to
                    // OperationLimitsData.NULL and the flow continues.
                    requestData.operationLimitsData = OperationLimitsData.NULL
                    goNext()
                })
        }

        override fun onExit() {
            super.onExit()
            // Unsubscribing here stops a late response from calling goNext after this state has
            // been left.
            subscription?.unsubscribe()
        }

        override fun onGoNext() {
            setState(State_02_LoadQuickRepeatData())
        }
    }

    inner class State_02_LoadQuickRepeatData : ViewState() {
        override fun enter() {
            val quickRepeatOperationId = view?.quickRepeatOperationId
            // Without a quick-repeat id the state passes straight through.
            if (quickRepeatOperationId != null) {
                operationHistoryDataManager.loadOperationDocument(quickRepeatOperationId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ operationDocument ->
                        val paymentData = operationDocument.createPaymentData()
                        // Documents whose payment data is of another type are ignored, and no
                        // storage key is set.
                        if (paymentData is VirtualCardEmissionData) {
                            quickRepeatDataStorageKeyValue = UUID.randomUUID().toString()
                            ObjectStorage.put(quickRepeatDataStorageKeyValue!!, paymentData)
                        }
                        goNext()

                    }, { e ->
                        Timber.e(e)
                        // A failed document load is logged and skipped; the form just opens
                        // without repeat data.
                        goNext()
                    })
            } else {
                goNext()
            }
        }

        override fun onGoNext() {
            currentState = State_03_PrepareData()
        }
    }

    private inner class State_03_PrepareData : ViewState() {
        override fun enter() {
            // This state stays current and never calls goNext here, so the form is not built.
            if (sourceBankProducts.isEmpty()) {
                view?.showNoSourceBankProducts()
                return
            }

            // Example: after a quick repeat the generated UUID key wins; otherwise the view's
            // paymentDataId is used, and a null key finds nothing.
            val storageKey = quickRepeatDataStorageKeyValue ?: view?.paymentDataId
            // A stored object of another type becomes null through the safe cast.
            var paymentData = if (ObjectStorage.map.containsKey(storageKey))
                ObjectStorage.map[storageKey] as? VirtualCardEmissionData
            else
                null
            // The entry is removed whether or not it matched, so stored data is applied only once.
            ObjectStorage.map.remove(storageKey)

            if (paymentData != null) {
                // Requires the stored data to have a sourceId; if no loaded product has that
                // idBlank, the source stays unset, but amount and currency are still copied.
                val source = sourceBankProducts.find { it.idBlank == paymentData.sourceId!! }
                if (source != null) {
                    requestData.source = source
                }

                requestData.amount = paymentData.amount
                requestData.currency = paymentData.currency
            }

            goNext()
        }

        override fun onGoNext() {
            currentState = State_04_InitView()
        }
    }

    private inner class State_04_InitView : ViewState() {
        override fun enter() {
            view?.showSourceBankProducts(sourceBankProducts, requestData.source)
            view?.showAmount(requestData.amount, requestData.currency)
            view?.showPaymentSystem(requestData.paymentSystem)
            view?.showLimits(requestData.operationLimitsData)

            // State_05.updateView checks this flag to decide whether the form has to be built
            // again.
            isViewInitialized = true

            goNext()
        }

        override fun onGoNext() {
            currentState = State_05_EnterDataState()
        }
    }

    private inner class State_05_EnterDataState : ViewState() {
        override fun enter() {
            view?.showDataPanel()
            view?.showConfirmMenuItem()
        }

        override fun validate() {
            // The result is kept in validationResult, which showValidationErrors passes to the
            // view.
            validationResult = requestData.validate()
        }

        override fun showValidationErrors() {
            view?.showDataError(validationResult)
        }

        override fun updateView() {
            if (!isViewInitialized) {
                // State_04 sets the flag again and then returns to State_05.
                currentState = State_04_InitView()
            }
        }

        override fun onGoNext() {
            currentState = State_10_Preparing()
        }

        override fun onExit() {
            // Hides the confirm item on every way out of data entry, including moving on to
            // prepare.
            view?.hideConfirmMenuItem()
            super.onExit()
        }
    }

    inner class State_10_Preparing : ExecuteRequestState<Emission>(view) {
        override fun createRequest(): Observable<Emission> {
            // The 250 ms delay is applied to the prepare result; cache() replays that one result
            // to later subscribers instead of sending prepare again.
            return virtualCardDataManager.prepare(requestData)
                .delay(TRANSITION_DELAY, TimeUnit.MILLISECONDS)
                .toObservable().cache()
        }

        override fun createSubscription(request: Observable<Emission>): Subscription {
            return request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ prepareResult ->
                    this@VirtualCardRequestPresenter.prepareResult = prepareResult
                    goNext()

                }, { e ->
                    Timber.e(e, "VirtualCardRequestPresenter/prepare")
                    // Prepare errors go to onError, while execute errors use onErrorWithRetry.
                    this@VirtualCardRequestPresenter.onError(e)
                })
        }

        override fun onGoNext() {
            setState(State_15_Confirm())
        }

        override fun goBack(): Boolean {
            // Back while preparing returns to data entry and reports the event as handled.
            setState(enterDataState)
            return true
        }

        override fun onUp() = false
    }

    inner class State_15_Confirm : ViewStateAdapter() {
        /**
         * Built when the state object is constructed, so the detail list uses prepareResult and
         * requestData as they are at that moment.
         */
        private val params = ConfirmOperationParams(
            title = "Виртуальная карта",
            buttonCaption = "Выпустить",
            login = sessionManager.sessionLogin(),
            detailItems = buildOperationInfo(false)
        )

        /**
         * Confirm type, operation type and transaction id all come from the prepare response.
         */
        private val confirmationData = ConfirmOperationData(prepareResult.confirmType, prepareResult.operationType, prepareResult.transactionId, params)

        override fun enter() {
            ConfirmationHelper.confirm(view, confirmationData, {
                // On success the confirmation result is passed on to execution; on cancel the form
                // is shown again.
                setState(State_20_Executing(it))

            }, {
                currentState = enterDataState
            })
        }
    }

    inner class State_20_Executing(private val confirmationResult: ConfirmOperationResult) : ExecuteRequestState<Emission>(view) {

        override fun createRequest(): Observable<Emission> {
            // Execution is driven only by the confirmation result, not by requestData.
            return virtualCardDataManager.execute(ExecuteOperationParams(confirmationResult))
                .delay(TRANSITION_DELAY, TimeUnit.MILLISECONDS)
                .toObservable()
                .cache()
        }

        override fun createSubscription(request: Observable<Emission>): Subscription {
            return request
                .doOnNext {
                    // Clears history on the stream's thread, before switching to the main thread,
                    // so the history is reloaded after the new operation.
                    operationHistoryDataManager.clear()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ executeResult ->
                    bankProductsDataManager.invalidateData() // сброс кэша продуктов
                    this@VirtualCardRequestPresenter.executeResult = executeResult
                    goNext()

                }, { e ->
                    Timber.e(e, "VirtualCardRequestPresenter/prepare")
                    this@VirtualCardRequestPresenter.onErrorWithRetry(e)
                })
        }

        override fun onGoNext() {
            // Built with isExecuted true, so the result screen omits the usage hint link.
            setState(ShowSuccessResultState(view, buildOperationInfo(true)))
        }
    }

    /**
     * Needs requestData.source to be set and prepareResult to be assigned. The masked card number
     * row is added only for CARD sources, with a flag telling whether that number is non-empty.
     * The fee row and its hint appear only when feeAmount is not null, using the formatted fee
     * text or else the fee comment. The usage hint with a browser link is added only before
     * execution.
     */
    private fun buildOperationInfo(isExecuted: Boolean): List<DetailItem> {
        val res = ArrayList<DetailItem>()
        res.add("Со счёта", StringBuilder().append(requestData.source!!.productName).append('\n').append(requestData.source!!.accountNumber).toString())
        if (requestData.source?.ist(BankProductType.CARD) == true) {
            requestData.source!!.let {
                res.add("Номер карты", it.maskedCardNumber, !TextUtils.isEmpty(it.maskedCardNumber))
            }
        }
        res.add("Платежная система", requestData.paymentSystem)
        res.add("Лимит карты", CurrencyAndNumbers.formatCurrencyAmountBold(requestData.amount, requestData.currency))
        res.add("Срок окончания действия карты", DateUtils.formatDateSimple(prepareResult.expires))
        if (requestData.fee.feeAmount != null) {
            val feeViewData = requestData.fee.getViewData(requestData.amount, requestData.currency, true)
            res.add("Комиссия за выпуск карты", feeViewData.feeAmountText ?: feeViewData.feeComment)
            res.add(DetailItem("", context.getString(R.string.detail_item_hint), leftImageParams = ImageParams.getAccentInfoMark24(context)))
        }
        if (!isExecuted) {
            res.add("", context.getString(R.string.virtual_card_usage_hint), listener = { context.browse("https://www.bank.example/remote/mobile/", true) })
        }
        return res
    }

    companion object {
        /**
         * Milliseconds added to both the prepare and the execute request.
         */
        private const val TRANSITION_DELAY = 250L
    }
}
