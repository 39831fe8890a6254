/*
 * Runs a transfer from a bank card to a broker account as a chain of view states: load the source
 * cards, enter the data, prepare the operation on the server, confirm it, execute it and show the
 * result. One mutable BrokerPaymentData is filled by the view callbacks and read by every state.
 * onSourceSelected and onAmountEntered push it through a subject, so the fee pipeline recalculates
 * the fee and writes it back into the same object. prepareResult and executeResult carry server
 * responses between states, and the confirm and result states dereference them with !!, so those
 * states must be entered only after the matching request succeeded.
 */
package ru.melsarel.brs2.mobbank.modules.investment.broker

import android.app.Activity
import android.content.Context

import java.util.Date

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addIf
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationPresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.fee.FeeSubscriptionFactory
import ru.melsarel.brs2.commons.modules.payments.AmountAndFeeDetailItemBuilder
import ru.melsarel.brs2.mobbank.R

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * Переводы С банковской карты на счет брокера
 */
class BrokerTransferPresenter(
    private val context: Context,
    private val useCase: BrokerTransferUseCase,
    appProperties: AppProperties,
    bankProductsDataManager: BankProductsDataManager,
    sessionManager: SessionManager
) : BaseOperationPresenter<BrokerTransferView>(appProperties, bankProductsDataManager, sessionManager) {

    /**
     * Cleared by State_00_Init and State_01_EnterData and read by State_20_Confirm's constructor;
     * onResume restarts the flow when confirmation is current but this is null.
     */
    var prepareResult: BrokerTransferBankOperationResult? = null// результат вызова prepare
    var executeResult: BrokerTransferBankOperationResult? = null// результат вызова execute

    /**
     * Set on each State_00_Init run to the card products whose productTypeCode is 5; an empty list
     * closes the screen with an error.
     */
    var bankProducts: List<BankProductInfo> = emptyList()
    /**
     * The fee callbacks also write the fee into this object, so it holds the latest fee next to
     * the user's input.
     */
    private var paymentData = BrokerPaymentData()

    private val paymentDataSubject = PublishSubject.create<BrokerPaymentData>()
    /**
     * A PublishSubject drops values emitted before anyone subscribes, so the fee pipeline must
     * exist before the user can pick a source or type an amount.
     */
    private val paymentDataObservable: Observable<BrokerPaymentData> = paymentDataSubject.asObservable().share()
    private var feeSubscription: Subscription? = null

    override fun exitView() {
        view?.exit()
    }

    override fun onResume() {
        super.onResume()
        // State_20_Confirm cannot be rebuilt without prepareResult, so in that case the flow
        // starts over from loading instead.
        if (currentState == null || currentState is State_20_Confirm && prepareResult == null) {
            setFirstState()
        }
    }

    override fun onViewDestroy(finishing: Boolean) {
        // Stops fee recalculation before the base class tears down the view, so late fee results
        // are no longer delivered.
        feeSubscription?.unsubscribe()
        super.onViewDestroy(finishing)
    }

    override fun setFirstState() {
        setState(State_00_Init())
    }

    override fun createEnterDataState(): ViewState {
        return State_01_EnterData()
    }

    /**
     * Builds the fee pipeline over paymentDataObservable. Each callback keeps paymentData.fee in
     * step with what the view shows and resets it to FeeValue.NULL when the data is not ready or
     * the request failed, so an outdated fee is not kept.
     */
    private fun createFeeSubscription() {
        feeSubscription = object : FeeSubscriptionFactory<BrokerPaymentData, FeeValue>(paymentDataObservable) {
            override fun createFeeObservable(paymentData: BrokerPaymentData): Observable<FeeValue> {
                return useCase.getFee(paymentData)
            }

            override fun onFeeCalcDataNotReady() {
                paymentData.fee = FeeValue.NULL
                view?.hideFeePanel()
            }

            override fun onFeeLoading() {
                view?.showFeeLoading()
            }

            override fun onFeeReady(feeValue: FeeValue) {
                Timber.d("onFeeReady: $feeValue")
                paymentData.fee = feeValue
                val feeViewData = feeValue.getViewData(paymentData.amount, paymentData.currency, true)
                view?.showFee(feeViewData)
            }

            override fun onFeeError(error: Throwable) {
                paymentData.fee = FeeValue.NULL
                // Uses the server's own error text when there is one; any other error, or a server
                // result with null text, falls back to a generic message.
                val errorMessage =
                        (if (error is ServerResultException) error.serverResult.errorText else null)
                                ?: "Не удалось загрузить данные"
                view?.showFeeError(errorMessage)
            }
        }.create()
    }

    fun onSourceSelected(bankProduct: BankProductInfo) {
        Timber.d("... onSourceSelected: ${bankProduct.productName}}")
        // Reselecting the same card emits nothing, so the fee pipeline does not get a duplicate
        // value.
        if (paymentData.source == bankProduct) {
            Timber.d("... ... source is the same, do nothing")
            return
        }
        paymentData.source = bankProduct
        paymentDataSubject.onNext(paymentData)

        view?.showAmountAndFeePanel()
    }

    fun onAmountEntered(amountValue: AmountValue) {
        Timber.d("... onAmountEntered: $amountValue")
        // Both fields must match to skip: the same amount in another currency still re-emits
        // paymentData.
        if (paymentData.amount == amountValue.amount && paymentData.currency == amountValue.currency) {
            Timber.d("... ... data not changed, do nothing")
            return
        }
        paymentData.amount = amountValue.amount
        paymentData.currency = amountValue.currency
        paymentDataSubject.onNext(paymentData)
    }

    fun confirm() {
        // Only the entry state may advance, so taps while preparing, confirming or executing are
        // ignored.
        if (currentState is State_01_EnterData) {
            currentState!!.goNext()
        }
    }

    /**
     * Builds the label and value rows for the confirmation screen (withDateTime false) and the
     * success screen (true, stamped with the current device time). Source rows come from
     * paymentData and destination rows from the server result's document. The fee note row is
     * added only when addAmountAndFee reports that it added a fee row.
     */
    private fun buildOperationInfoList(
        withDateTime: Boolean,
        result: BrokerTransferBankOperationResult
    ): List<DetailItem> {

        val res = ArrayList<DetailItem>()
        // Throws if no source was selected, so this may run only after a card has been chosen.
        val source = paymentData.source!!
        if (withDateTime) {
            res.add("Дата и время совершения перевода", DateUtils.formatDateTimeSimple(Date()))
        }
        res.add("Со счета", source.productName + "\n" + source.accountNumber)
        // The masked card number row appears only for card products, and only when the number is
        // present.
        if (source.ist(BankProductType.CARD)) {
            val maskedCardNumber = source.maskedCardNumber
            if (!maskedCardNumber.isNullOrEmpty()) res.add("Номер карты", maskedCardNumber)
        }
        res.addNotEmpty("На счёт", result.document?.destinationAccount)
        res.addNotEmpty("Получатель", result.document?.recipient)
        res.addNotEmpty("Назначение платежа", result.document?.purpose)
        res.addNotEmpty("Номер соглашения", paymentData.agreementNumber)

        val infoImage = ImageParams.getAccentInfoMark24(context)
        val addedFee = AmountAndFeeDetailItemBuilder.addAmountAndFee(res, "Сумма перевода", paymentData, "Плата за перевод", result.feeValue)

        res.addIf(DetailItem("", context.getString(R.string.t_fee_note), leftImageParams = infoImage, valueStyle = 2131952098), addedFee)

        res.add(DetailItem("", context.getString(R.string.t_operation_date_note), leftImageParams = infoImage))

        return res
    }

    private inner class State_00_Init : ViewState() {

        private var subscription: Subscription? = null

        /**
         * Resets both results and takes the launch parameters from the view, then loads card
         * products on the io scheduler and handles them on the main thread.
         */
        override fun enter() {
            prepareResult = null
            executeResult = null

            view?.showProgress()
            paymentData.agreementNumber = view?.getAgreementNumber()
            // Falls back to RUR when the view supplies no target currency.
            paymentData.currency = view?.getTargetCurrency() ?: "RUR"
            paymentData.amount = 0
            // A link without limits gives 0, which stands for no limit.
            paymentData.minAmount = view?.getMinAmount()?.takeIf { it > 0 }
            paymentData.maxAmount = view?.getMaxAmount()?.takeIf { it > 0 }

            val filter = BankProductFilter(productTypes = arrayListOf(BankProductType.CARD))
            // If loading fails, or no matching card remains after filtering, the screen closes
            // through exitView.
            subscription = bankProductsDataManager.getBankProductsInfo(filter)
                    .map { it.bankProducts }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        bankProducts = it.filter {
                            it.productTypeCode == 5
                        }
                        if (bankProducts.isEmpty()) {
                            val error = ServerResultException.noSourceProductsException
                            onError(error, Action.closeAction { exitView() })
                        } else {
                            goNext()
                        }
                    }, {
                        Timber.e(it)
                        onError(it, Action.closeAction { exitView() })
                    })

            createFeeSubscription()
        }

        override fun onGoNext() {
            setState(enterDataState)
        }

        override fun onExit() {
            // Cancels the product load if the state is left before it finishes.
            if (subscription != null) subscription!!.unsubscribe()
            subscription = null
            super.onExit()
        }
    }

    private inner class State_01_EnterData : ViewState() {
        override fun enter() {
            // Because the results are cleared here, coming back from a cancelled confirmation
            // forces a new prepare call.
            prepareResult = null
            executeResult = null

            view?.showDataPanel()
            showDataInView()
        }

        override fun onGoNext() {
            setState(State_10_Preparing())
        }

        override fun validate() {
            val validationResult = paymentData.validate()
            this.validationResult = validationResult
        }

        override fun showValidationErrors() {
            // Only the first validation message is shown, as a dialog.
            view?.showErrorDialog(validationResult.errorMessages[0], null)
        }

        /**
         * Restores every field from paymentData, so the entry screen looks the same when it is
         * entered again after a cancelled confirmation.
         */
        private fun showDataInView() {
            view?.showSourceBankProducts(bankProducts, paymentData.source)
            view?.showAmount(paymentData.amount)
            view?.showCurrency(paymentData.currency)
            view?.showAmountAndFeePanel()
            view?.showLimits(paymentData.minAmount, paymentData.maxAmount)
        }

    }

    private inner class State_10_Preparing : ExecuteRequestState<BrokerTransferBankOperationResult>(view) {

        override fun createRequest(): Observable<BrokerTransferBankOperationResult> {
            // cache() replays the single prepare result to any later subscriber of this request
            // instead of calling the server again.
            return useCase.prepare(paymentData)
                    .toObservable()
                    .cache()
        }

        override fun createSubscription(request: Observable<BrokerTransferBankOperationResult>): Subscription {
            return request
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        prepareResult = it
                        goNext()
                    }, { error ->
                        onError(error)
                    })
        }

        override fun onGoNext() {
            // Keeps a second confirmation state from being created if goNext runs while
            // confirmation is already current.
            if (currentState !is State_20_Confirm) {
                setState(State_20_Confirm())
            }
        }
    }

    /**
     * Builds the confirmation data eagerly in its constructor, so it must be constructed only
     * after prepareResult is set. The confirm type, operation type and transaction id all come
     * from that prepare response.
     */
    private inner class State_20_Confirm constructor() : ViewStateAdapter() {

        private val params: ConfirmOperationParams
        private val confirmationData: ConfirmOperationData

        init {
            val sessionLogin = sessionManager.sessionLogin()
            val prepareResult = prepareResult!!
            val operationInfoList = buildOperationInfoList(false, prepareResult)
            params = ConfirmOperationParams(
                "Пополнение брокерского счета",
                "Перевести",
                sessionLogin,
                operationInfoList
            )
            confirmationData = ConfirmOperationData(
                prepareResult.confirmType,
                prepareResult.operationType,
                prepareResult.transactionId,
                params
            )
        }

        override fun enter() {
            // On success the confirmation result starts execution. On cancel the flow returns to
            // data entry, which clears prepareResult.
            ConfirmationHelper.confirm(view, confirmationData,
                { res -> setCurrentState(State_30_Execute(res)) },
                { setCurrentState(enterDataState) }
            )
        }
    }

    private inner class State_30_Execute(private val result: ConfirmOperationResult) :
            ExecuteRequestState<BrokerTransferBankOperationResult>(view) {

        override fun createRequest(): Observable<BrokerTransferBankOperationResult> {
            // The confirmation result, not paymentData, is what gets executed, and cache() makes
            // further subscribers reuse the single upstream call.
            return useCase.execute(result).toObservable().cache()
        }

        override fun createSubscription(
            request: Observable<BrokerTransferBankOperationResult>
        ) =
                request.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            executeResult = it
                            goNext()
                        }, { e ->
                            onError(e)
                        })


        override fun onGoNext() {
            setState(State_40_ShowResult())
        }

        /**
         * Back and up are swallowed while the transfer runs and a wait message is shown instead,
         * so the user cannot leave mid-execution.
         */
        override fun goBack(): Boolean {
            view?.showPleaseWaitMessage()
            return true
        }

        override fun onUp(): Boolean {
            view?.showPleaseWaitMessage()
            return true
        }

    }

    private inner class State_40_ShowResult : ViewState() {

        override fun enter() {
            // Marks the cached product data invalid after the transfer, so the balances shown
            // elsewhere are reloaded.
            bankProductsDataManager.invalidateData()
            val result = executeResult!!
            // Uses executeResult's fee and adds a timestamp row, unlike the confirmation list.
            val list = buildOperationInfoList(true, result)
            view?.showSuccess(list)
        }

        override fun onGoNext() {
            // RESULT_OK tells the calling activity that the transfer completed.
            view?.exit(Activity.RESULT_OK)
        }

    }

}
