/*
 * Runs a transfer screen as a chain of states: init, data entry, prepare, confirm, execute and
 * success. The init state loads products that allow QPS registration, the list of QPS banks and
 * the client's phone. The input handlers change the shared paymentData and push it into
 * paymentDataSubject, which drives live fee updates. Each state stores its results in presenter
 * fields, such as bankProducts, banks, phoneNumber, prepareResult and executeResult, and later
 * states read them, so the states rely on running in order. Load errors retry from init, and
 * prepare or execute errors return to data entry.
 */
package ru.melsarel.brs2.mobbank.modules.payments.me2me

import android.app.Activity

import kotlin.properties.Delegates

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationPresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.fee.FeeSubscription
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.commons.modules.payments.AmountAndFeeDetailItemBuilder
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener

import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func3
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

import timber.log.Timber

class TransferMe2MePresenter(private val useCase: TransferMe2MeUseCase,
                             private val clientMetaDataManager: ClientMetaDataManager,
                             appProperties: AppProperties,
                             bpdm: BankProductsDataManager,
                             sessionManager: SessionManager) : BaseOperationPresenter<TransferMe2MeView>(appProperties, bpdm, sessionManager) {

    /**
     * Holds the one live fee stream; initFeeSubscription unsubscribes the old one before it stores
     * a new one.
     */
    private var feeSubscription: Subscription? = null
    internal var phoneNumber: String? = null
    private var transferTimeInfo: String? = null
    /**
     * The delegate throws if this is read before State_00_Init assigns it from the view.
     */
    internal var defaultIdBlank: String by Delegates.notNull()
        private set
    /**
     * This object is changed in place and pushed through paymentDataSubject on every edit, so each
     * emission carries the same instance.
     */
    internal var paymentData: Me2MePaymentData = Me2MePaymentData()
    private val paymentDataSubject = PublishSubject.create<Me2MePaymentData>()
    internal var bankProducts = arrayListOf<BankProductInfo>()
    internal var banks = arrayListOf<QPSBankInfo>()
    /**
     * Filled by State_10_Prepare and read by State_20_Confirm; reset to NULL each time data entry
     * is entered.
     */
    internal var prepareResult: BankOperationResult = BankOperationResult.NULL
    internal var executeResult: BankOperationResult = BankOperationResult.NULL

    override fun exitView() {
        view?.exit()
    }

    override fun createEnterDataState(): ViewState  =
            State_01_EnterData()

    override fun setFirstState() {
        setState(State_00_Init())
    }


    fun onAmountChanged(amountValue: AmountValue) {
        // Each handler writes one field and then emits, so the fee stream always sees the whole
        // current payment data.
        paymentData.amountValue = amountValue
        paymentDataSubject.onNext(paymentData)
    }

    fun onTargetChanged(bankProductInfo: BankProductInfo) {
        paymentData.destination = bankProductInfo
        // A destination with no currency falls back to "RUR".
        paymentData.currency = bankProductInfo.currency ?: "RUR"
        paymentDataSubject.onNext(paymentData)
    }

    fun onBankSelected(info: QPSBankInfo?) {
        paymentData.sourceBank = info
        paymentDataSubject.onNext(paymentData)
    }

    fun doRequest() {
        // Requests made in any state other than data entry are ignored.
        if (currentState is State_01_EnterData) {
            currentState?.goNext()
        }
    }

    private fun initFeeSubscription() {
        feeSubscription?.unsubscribe()
        // The cast needs a non-null view that implements FeeView, which is why both callers check
        // the view first. The factory's paymentData getter reads the presenter's field at call
        // time, not a captured copy.
        feeSubscription = FeeSubscription.create(paymentDataSubject, view as FeeView, object : FeeSubscription.FeeObservableFactory<Me2MePaymentData> {
            override fun createFeeObservable(paymentData: Me2MePaymentData): Observable<FeeValue> =
                    useCase.getFee(paymentData)

            override val paymentData: Me2MePaymentData
                get() = this@TransferMe2MePresenter.paymentData
        })
    }

    /**
     * Builds the details shown on the confirm screen (isSuccess false) and the success screen
     * (true). Null values such as a missing source bank are passed as they are to the add
     * extension. The receiving-bank row is a fixed label.
     */
    private fun buildOperationInfoList(isSuccess: Boolean): List<DetailItem> {
        val operationInfo = arrayListOf<DetailItem>()
        operationInfo.add("На счёт", paymentData.destination?.accountNumber)
        operationInfo.add("Номер телефона", PhoneNumberHelper.maskPhoneNumber(phoneNumber))
        operationInfo.add("Банк-отправитель", paymentData.sourceBank?.name)
        operationInfo.add("Банк-получатель", "Образцовый Кредит")
        AmountAndFeeDetailItemBuilder.addAmountAndFee(operationInfo, "Сумма перевода",
                paymentData as BasePaymentData, "Плата за перевод", paymentData.fee)
        // Only the confirm list gets the timing line, and it uses fixed instant-transfer text when
        // transferTimeInfo is null.
        if (!isSuccess) {
            operationInfo.add(transferTimeInfo
                    ?: "Срок исполнения перевода - моментально")
        }
        return operationInfo
    }

    inner class State_00_Init : ViewState() {
        private var subscription: Subscription? = null

        override fun enter() {
            // Without a view there is nothing to fill in or to cast to FeeView, so entry stops
            // here.
            view ?: return

            initFeeSubscription()
            defaultIdBlank = view?.getIdBlank() ?: ""
            view?.showProgress()
            subscription?.unsubscribe()
            // Waits for all three sources together: the zip emits only when products, banks and
            // client meta have all arrived, and fails if any one of them fails.
            subscription =
                    Single.zip(bankProductsDataManager.getBankProductsInfo()
                            .map { it.bankProducts }
                            .map { bankProducts ->
                                val result = ArrayList<BankProductInfo>()
                                // Keeps only products that allow QPS registration. For example,
                                // with products A (allowed) and B (not allowed), only A becomes a
                                // destination choice.
                                bankProducts.filterTo(result) { it.isQPSRegisterAvailable }
                                return@map result
                            }, useCase.getBanksList(), clientMetaDataManager.getClientMeta(),
                            Func3 { bankProducts, qpsBanks, clientMeta ->
                                phoneNumber = clientMeta.phone

                                // Clear-then-add keeps the field references the same, so anything
                                // already holding these lists sees the reload.
                                banks.clear()
                                banks.addAll(qpsBanks)

                                this@TransferMe2MePresenter.bankProducts.clear()
                                this@TransferMe2MePresenter.bankProducts.addAll(bankProducts)
                                return@Func3 bankProducts
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ bankProducts ->
                                paymentData.destination = bankProducts.firstOrNull {
                                    // Preselects the product whose idBlank matches the one the
                                    // view supplied. With no match, destination becomes null and
                                    // the user must pick one.
                                    return@firstOrNull it.idBlank == defaultIdBlank
                                }
                                goNext()
                            }, { e ->
                                onError(e, Action.retryAction {
                                    // Retry restarts the whole load from State_00_Init.
                                    setFirstState()
                                })
                            })
        }

        override fun onGoNext() {
            setState(State_01_EnterData())
        }

        override fun onExit() {
            // Stops a load still in progress, so its callback cannot move on to data entry after
            // this state is left.
            subscription?.unsubscribe()

            super.onExit()
        }
    }

    inner class State_01_EnterData : ViewState() {

        override fun enter() {
            // Clears results from an earlier attempt, so going back from confirm or from an error
            // starts the prepare step fresh.
            prepareResult = BankOperationResult.NULL
            executeResult = BankOperationResult.NULL

            // Recreates the fee stream that onExit of this state ended.
            view?.let { initFeeSubscription() }

            // Asks for the form using the first loaded product's idBlank, not the chosen
            // destination's. Its stateCaption is shown as transfer timing.
            val subscription = useCase.getForm(paymentData, bankProducts.firstOrNull()?.idBlank)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ document ->
                        view?.showTransferTimeInfo(document.stateCaption)
                    }, { error: Throwable ->
                        Timber.e(error)
                        // A failed form request only hides the timing text; data entry still
                        // works.
                        view?.showTransferTimeInfo(null)
                    })
            // Hands the subscription to the base presenter rather than keeping it in a field here.
            addSubscription(subscription)

            view?.showData(banks, bankProducts, paymentData.destination, phoneNumber)
        }

        override fun validate() {
            // Adds amount limits and a source-bank check to the base validation. The limits are
            // converted with copeksToRoubles for the messages, so they use the same scale as
            // paymentData.amount. For example, 999 fails the minimum, 1000 passes, 15000000 passes
            // and 15000001 fails with the "AMOUNT" key.
            validationResult = paymentData.validate(PaymentDataValidationParams())
            val min = 1000L
            validationResult.check(paymentData.amount >= min, "Минимальная сумма операции: " + CurrencyAndNumbers.copeksToRoubles(min), "AMOUNT")
            val max = 15000000L
            validationResult.check(paymentData.amount <= max, "Максимальная сумма операции: " + CurrencyAndNumbers.copeksToRoubles(max), "AMOUNT")
            validationResult.checkNotNull(paymentData.sourceBank, "Укажите банк-отправитель для осуществления перевода")
        }

        override fun showValidationErrors() {
            view?.showValidationErrors(validationResult)
        }

        override fun onGoNext() {
            setState(State_10_Prepare())
        }

        override fun onExit() {
            // The fee subscription is recreated on each entry to data entry, so leaving it ends
            // live fee updates until data entry is entered again.
            feeSubscription?.unsubscribe()

            super.onExit()
        }
    }

    inner class State_10_Prepare : ExecuteRequestState<BankOperationResult>(view) {
        /**
         * cache makes every subscription to this request share one prepare call and replay its
         * result instead of sending it again.
         */
        override fun createRequest(): Observable<BankOperationResult> =
                useCase.prepare(paymentData).toObservable().cache()

        override fun createSubscription(request: Observable<BankOperationResult>): Subscription =
                request.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            prepareResult = result
                            // The prepare result must be stored before moving on, because
                            // State_20_Confirm passes prepareResult to the view on entry.
                            goNext()
                        }, { e ->
                            onError(e, Action.retryAction { setState(enterDataState) })
                        })

        override fun onGoNext() {
            setState(State_20_Confirm())
        }
    }

    inner class State_20_Confirm : ViewStateAdapter() {
        /**
         * The details list is built once when this state is created, so it shows paymentData as it
         * was when prepare finished.
         */
        private val params = ConfirmOperationParams("Подтверждение", "Подтвердить", sessionManager.sessionLogin(),
                buildOperationInfoList(false))
        private var confirmationCodeSubscription: Subscription? = null

        override fun enter() {
            view?.onConfirmRequested(prepareResult, params, object : ConfirmOperationResultListener {
                override fun onConfirmed(result: ConfirmOperationResult) {
                    // Execution gets the confirmation result directly through the constructor
                    // rather than through a presenter field.
                    setState(State_30_Execute(result))
                }
            }, object : ConfirmCodeRequestListener {
                override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType,
                                                         operationType: String, transactionId: String) {
                    // The first code request always asks the session manager for an OTP.
                    requestOtpConfirmationCode(operationType, transactionId)
                }

                override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType,
                                                            operationType: String, transactionId: String) {
                    when (confirmationType) {
                        // For IBOTP, a new code means running prepare again through a fresh
                        // State_10_Prepare; every other type just asks for another OTP.
                        ConfirmationOperationType.IBOTP -> setState(State_10_Prepare())

                        else -> requestOtpConfirmationCode(operationType, transactionId)
                    }
                }
            })
        }

        /**
         * Back returns to data entry and keeps the entered data, while Up closes the whole screen.
         */
        override fun goBack(): Boolean {
            setState(enterDataState)
            return true
        }

        override fun onUp(): Boolean {
            exitView()
            return true
        }

        override fun onExit() {
            // Stops a code request still in progress, so its error cannot reach the view after
            // this state is left.
            confirmationCodeSubscription?.unsubscribe()

            super.onExit()
        }

        fun requestOtpConfirmationCode(operationType: String, transactionId: String) {
            // Each new request replaces the one before it, so only the latest request can report
            // an error.
            confirmationCodeSubscription?.unsubscribe()
            confirmationCodeSubscription = sessionManager
                    .requestOperationConfirmationCode(operationType, transactionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Данный успех - означает, что код отправлен
                    }, {
                        Timber.e(it)
                        // A failed code request is logged and shown, but the state does not
                        // change.
                        view?.showRequestConfirmationCodeError()
                    })
        }
    }

    inner class State_30_Execute(private val confirmResult: ConfirmOperationResult) : ExecuteRequestState<BankOperationResult>(view) {
        /**
         * Uses only the confirmation result; paymentData is not sent again at this step.
         */
        override fun createRequest(): Observable<BankOperationResult> =
                useCase.execute(ExecuteOperationParams(confirmResult)).toObservable().cache()

        override fun createSubscription(request: Observable<BankOperationResult>): Subscription =
                request.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            executeResult = result
                            // The execute result is stored before the success state is entered.
                            goNext()
                        }, { e ->
                            onError(e, Action.retryAction { setState(enterDataState) })
                        })

        override fun onGoNext() {
            setState(State_40_Success())
        }
    }

    private inner class State_40_Success : ViewState() {
        override fun enter() {
            // The success list leaves out the timing line.
            view?.showSuccess(buildOperationInfoList(true))
        }

        override fun onGoNext() {
            // Both going next and Up close the screen with RESULT_OK, so the caller can tell that
            // the transfer finished.
            view?.exit(Activity.RESULT_OK)
        }

        override fun onUp(): Boolean {
            view?.exit(Activity.RESULT_OK)
            return true
        }
    }

    companion object
}
