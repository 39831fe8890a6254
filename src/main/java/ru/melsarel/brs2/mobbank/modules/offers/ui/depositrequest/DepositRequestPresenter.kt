/*
 * Drives the screen for opening a deposit from an offer as a chain of view states. The offer is
 * loaded, the user's cards and accounts are filtered into possible sources, and the data form
 * collects input. The request is then prepared on the server, confirmed and executed, ending in a
 * success screen. Input from the view enters through five publish subjects: the source stream
 * rebuilds the deposit parameters, and the amount, period, pay mode and pay period streams are
 * combined and debounced to recompute rates and an estimated total. All steps share requestData,
 * which exists only after the offer has loaded, while prepareResult and executeResult carry the
 * server replies into the confirmation and success screens.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest

import android.content.Context

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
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
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationPresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.LoadBankProductsState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ShowSuccessResultState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersInfoDataManager
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.DepositOfferResult
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.DepositParams
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.DepositRequestData
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDepositRealisation
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDepositRealisation.PayMode
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDepositRealisation.PayPeriod
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.depositcalc.PercentCalculcationFactory

import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func4
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * appProperties, bankProductsDataManager and sessionManager go to the base presenter; the states
 * below use bankProductsDataManager and sessionManager through it.
 */
class DepositRequestPresenter(
        appProperties: AppProperties,
        bankProductsDataManager: BankProductsDataManager,
        sessionManager: SessionManager,
        private val context: Context,
        private val offersInfoDataManager: BankProductOffersInfoDataManager,
        private val offersDataManager: BankProductOffersDataManager,
        private val analyticsHelper: AnalyticsHelper
) : BaseOperationPresenter<DepositRequestView>(appProperties, bankProductsDataManager, sessionManager) {

    /**
     * Cards and accounts that passed the filters in State_03_LoadBankProducts; it is set before
     * State_04_InitView and State_05_EnterData read it, so neither may run earlier.
     */
    private lateinit var sourceBankProducts: List<BankProductInfo>

    /**
     * Created anew in onOfferDataLoaded each time the offer loads. Every input handler,
     * calculation and row builder reads it, so calling onSourceChanged or the other input methods
     * before the offer has loaded throws, because the property is lateinit.
     */
    lateinit var requestData: DepositRequestData

    override fun createEnterDataState(): ViewState {
        return State_05_EnterData()
    }

    override fun setFirstState() {
        // устанавливаем начальное состояние
        setState(State_01_Init())
    }

    override fun exitView() {
        // вызов выхода из View
        view?.exit()
    }

    /**
     * On a configuration change the presenter outlives the view, so the input subscriptions are
     * kept; only a final destroy ends them, after which values pushed through the on...Changed
     * methods reach no handler.
     */
    override fun onViewDestroy(changingConfig: Boolean) {
        super.onViewDestroy(changingConfig)
        if (!changingConfig) {
            sourceObservable?.unsubscribe()
            enteredDataSubscription?.unsubscribe()
        }
    }

    /**
     * Обработка сброса зависимых данных при изменении источника денег на стороне View
     */
    private val sourceSubject = PublishSubject.create<BankProductInfo>()
    /**
     * Holds the Subscription, made while the presenter is constructed because fields initialize in
     * declaration order; the handler reads amountSubject only when a source arrives, after
     * construction has finished.
     */
    private val sourceObservable = sourceSubject
            .doOnNext(Action1 {
                Timber.d("... 00000 source ${it.idBlank}, ${it.accountNumber}")
            })
            .subscribe {
                val oldSource = requestData.source
                val oldParams = requestData.depositParams
                requestData.source = it
                // Entered data is kept when the new source has the same currency as the old one
                // and params already exist; otherwise it is cleared and params are rebuilt for the
                // new currency. Example: moving from a RUR card to a RUR account keeps the params,
                // while moving to a USD account clears the data and builds USD params.
                if (it.currency != oldSource?.currency || oldParams == null) {
                    requestData.clearEnteredData()
                    // A null currency makes the !! throw, and any exception while building falls
                    // back to DepositParams.NULL instead of ending the subject's stream.
                    requestData.depositParams = try {
                        requestData.depositOffer.buildDepositParams(it.currency!!)
                    } catch (e: Exception) {
                        DepositParams.NULL
                    }
                }
                // Params are redrawn only when they differ from the previous ones. A failure while
                // showing them ends this emission with the invalid-params error, skipping the
                // remains check and the amount replay.
                if (requestData.depositParams != oldParams) {
                    try {
                        view?.showDepositParams(requestData.depositParams!!, requestData.currency)
                    } catch (e: Exception) {
                        Timber.e(e)
                        view?.showErrorInvalidDepositParams()
                        return@subscribe
                    }
                }

                if (!requestData.depositParams!!.isValid()) {
                    view?.showErrorInvalidDepositParams()
                    return@subscribe
                }
                // Unknown remains count as zero. Example: with minAmount 10000 and remains 8000
                // the not-enough-remains error is shown and the main content is not revealed for
                // this source.
                if ((it.remains ?: 0) < requestData.depositParams!!.minAmount) {
                    view?.showErrorNotEnoughRemains()
                    return@subscribe
                }

                // Re-emits the stored amount so the amount checks run again against the new
                // source's remains; this also feeds combineLatest, which recalculates if the other
                // three inputs already have values.
                if (requestData.amount != null) {
                    amountSubject.onNext(requestData.amount!!)
                }

                // Reached only when params are valid and the source holds at least the minimum
                // amount.
                view?.showMainContent()
            }

    private val amountSubject = PublishSubject.create<Long>()
    /**
     * Not subscribed here; it runs only inside the combined subscription below. The amount is
     * stored in requestData before it is checked, so an invalid amount is still kept.
     */
    private val amountObservable = amountSubject
            .doOnNext {
                Timber.d("...   00000 amount $it")
            }
            .doOnNext { requestData.amount = it }
            .doOnNext { amount ->
                val isAmountValid = requestData.depositParams!!.isAmountValid(amount)
                // A missing source or unknown remains counts as zero, as in the source check.
                val isHasRemains = (amount <= (requestData.source?.remains ?: 0))
                // The range check wins over the remains check: an amount outside the params range
                // shows only the invalid-amount message plus the not-found error. Example: a valid
                // 70000 with remains 50000 gets the insufficient-funds message, while 50000 with
                // remains 50000 passes.
                if (!isAmountValid) {
                    view?.showAmountError("Неверное значение суммы")
                    view?.showErrorDepositImplNotFound()
                } else if (!isHasRemains) {
                    view?.showAmountError("Недостаточно средств на счёте")
                } else {
                    view?.hideAmountError()
                }
            }

    private val periodSubject = PublishSubject.create<Int>()
    /**
     * Like the amount stream, it is subscribed only through the combination below and stores the
     * period before checking it, so an invalid period is still kept.
     */
    private val periodObservable = periodSubject
            .doOnNext {
                Timber.d("...   00001 period $it")
            }
            .doOnNext { requestData.period = it }
            .doOnNext { period ->
                if (requestData.depositParams!!.isPeriodValid(period)) {
                    view?.hidePeriodError()
                } else {
                    view?.showPeriodError("Неверное значение периода")
                    view?.showErrorDepositImplNotFound()
                }
            }

    private val payModeSubject = PublishSubject.create<PayMode>()

    private val payPeriodSubject = PublishSubject.create<PayPeriod>()

    /**
     * combineLatest emits nothing until each of the four streams has produced a value, so no
     * calculation runs before amount, period, pay mode and pay period have each been set once;
     * after that any single change re-emits with the latest other three. Debounce waits for 500 ms
     * of quiet, so a sum typed digit by digit yields one calculation, and observeOn brings it back
     * to the main thread because debounce emits on its own scheduler.
     */
    private val enteredDataSubscription = Observable.combineLatest(amountObservable, periodObservable, payModeSubject, payPeriodSubject,
            Func4 { amount: Long,
                    period: Int,
                    payMode: PayMode,
                    payPeriod: PayPeriod ->
                requestData.amount = amount
                // All four fields are written again here, and calculateAndShowResult relies on
                // that when it unwraps them; the returned object itself is not used by the
                // subscriber.
                requestData.period = period
                requestData.payMode = payMode
                requestData.payPeriod = payPeriod
                requestData
            })
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { calculateAndShowResult() }


    /** Методы главной формы **/

    fun onSourceChanged(sourceBankProduct: BankProductInfo) {
        // Each input method only pushes into its subject; the checks run in the subscriptions
        // above on the caller's thread, and only the debounced calculation moves to the main
        // thread.
        sourceSubject.onNext(sourceBankProduct)
    }

    fun onAmountChanged(amount: Long) {
        amountSubject.onNext(amount)
    }

    fun onPeriodChanged(period: Int) {
        periodSubject.onNext(period)
    }

    fun onPayModeChanged(payMode: MobileDepositRealisation.PayMode) {
        payModeSubject.onNext(payMode)
    }

    fun onPayPeriodChanged(payPeriod: MobileDepositRealisation.PayPeriod) {
        payPeriodSubject.onNext(payPeriod)
    }

    fun onConfirmed() {
        // Advances whichever state is current; from State_05_EnterData this leads to
        // State_10_Preparing.
        currentState?.goNext()
    }

    private fun calculateAndShowResult() {
        Timber.d("... calculateAndShowResult:")
        Timber.d("        ${requestData.amount} ${requestData.currency}")
        Timber.d("        ${requestData.period}")
        Timber.d("        ${requestData.payMode?.title()}")
        Timber.d("        ${requestData.payPeriod?.title()}")
        // Rates are looked up by amount, currency and period, and the realisation by currency, pay
        // period and pay mode; the !! unwraps depend on the combine step having filled these
        // fields.
        requestData.percents = requestData.depositOffer.getPercents(
                requestData.amount!!,
                requestData.currency,
                requestData.period!!
        )
        requestData.realisation = requestData.depositOffer.getRealisation(
                requestData.currency,
                requestData.payPeriod!!,
                requestData.payMode!!
        )
        // isDataEntered decides between showing the detail list and showing the not-found error.
        if (requestData.isDataEntered()) {
            view?.showDepositDetailInfo(buildDepositDetailInfo())
        } else {
            view?.showErrorDepositImplNotFound()
        }

    }

    // предупридительный расчёт итоговой суммы вклада
    private fun calculateResultDepositAmount(): Long {
        // Capitalised deposits use the capitalisation rate, enrolment the plain rate, and an
        // unknown mode a rate of 0.0. The strategy for the same pay mode turns amount, period,
        // rate and pay period into a local estimate; the confirmation form shows the server's
        // prepareResult.totalAmount instead.
        val percentRateDouble = when (requestData.payMode!!) {
            PayMode.CAPITALIZATION -> requestData.percents!!.getPercentRateCapitalisation()!!.toDouble()
            PayMode.ENROLLMENT -> requestData.percents!!.getPercentRate()!!.toDouble()
            PayMode.UNKNOWN -> 0.0
        }
        return PercentCalculcationFactory.getStrategy(requestData.payMode!!).calculateTotalAmount(
                requestData.amount!!,
                requestData.period!!,
                percentRateDouble,
                requestData.payPeriod!!
        )
    }

    /**
     * Rows for the preview on the main form, built after each debounced recalculation, right after
     * calculateAndShowResult has set percents and realisation.
     */
    private fun buildDepositDetailInfo(): List<DetailItem> {
        val result = arrayListOf<DetailItem>()
        val depositOfferDetails = requestData.depositOffer
        val percents = requestData.percents!!
        val realisation = requestData.realisation!!

        // A null flag from the realisation reads as not permitted; refill and partial withdrawal
        // below are treated the same way.
        result.add("Автоматическое возобновление договора банковского вклада",
                isPermittedValue(realisation.isAutoProlongation() ?: false)
        )
        val percentRateTitle: String = "Ставка (% годовых), по которой начисляются проценты на сумму вклада"
        val percentRateValue: String = when (requestData.payMode!!) {
            PayMode.CAPITALIZATION -> "${percents.getPercentRateCapitalisation()} %"
            PayMode.ENROLLMENT -> percents.getPercentRate().toString()
            PayMode.UNKNOWN -> "Значение неизвестно"
        }
        result.add(percentRateTitle, percentRateValue)
        result.add("Сумма депозита и планируемых к выплате процентов. Данная сумма является приблизительной и может отличаться от суммы, которую Вы получите в день возврата вклада",
                CurrencyAndNumbers.formatCurrencyAmountBold(calculateResultDepositAmount(), requestData.currency))
        result.add(
                "Внесение дополнительных взносов",
                isPermittedValue(realisation.isRefillPermitted() ?: false)
        )
        result.add(
                "Возможность частичного изъятия денежных средств",
                isPermittedValue(realisation.isPartialWithdrawPermitted() ?: false)
        )
        val minRemainsTitle: String = "Сумма неснижаемого остатка"
        // Without a minimum-remains requirement, the row shows the same not-provided text as the
        // other flags.
        val minRemainsValue: CharSequence = when (depositOfferDetails.isMinRemains()) {
            true -> {
                CurrencyAndNumbers.formatCurrencyAmountBold(depositOfferDetails.getMinRemains(), requestData.currency)
            }
            else -> isPermittedValue(false)
        }
        result.add(minRemainsTitle, minRemainsValue)

        return result
    }

    /** Методы формы подтверждения **/
    var prepareResult = DepositOfferResult.NULL
    var executeResult = DepositOfferResult.NULL

    /**
     * Rows for the confirmation dialog, built when State_20_Confirm is constructed after
     * prepareResult has been set, so the total and payout account come from the prepare reply.
     */
    private fun buildPrepareResult(): List<DetailItem> {
        val result = arrayListOf<DetailItem>()
        result.add("Название вклада", requestData.depositOffer.getTitle())
        result.add("Сумма вклада", CurrencyAndNumbers.formatCurrencyAmountBold(requestData.amount!!, requestData.currency))
        val percentRateTitle = "Ставка (% годовых), по которой начисляются проценты на сумму вклада"
        val percentRateValue: String? = when (requestData.payMode!!) {
            PayMode.CAPITALIZATION -> "${requestData.percents?.getPercentRateCapitalisation()} %"
            PayMode.ENROLLMENT -> requestData.percents?.getPercentRate().toString()
            PayMode.UNKNOWN -> "Значение неизвестно"
        }
        result.add(percentRateTitle, percentRateValue)
        result.add("Срок вклада", requestData.period!!.toString())
        result.add("Режим выплаты процентов", requestData.payMode!!.title())
        result.add("Периодичность выплаты процентов", requestData.payPeriod!!.title())
        result.add("Автоматическое возобновление договора банковского вклада",
                isPermittedValue(requestData.realisation!!.isAutoProlongation() ?: false)
        )
        result.add(
                "Ставка (% годовых) в случае досрочного востребования вклада",
                "${requestData.depositOffer.getPrescheduledRate()} %"
        )
        result.add(
                "Сумма депозита и планируемых к выплате процентов. Данная сумма является приблизительной и может отличаться от суммы, которую Вы получите в день возврата вклада",
                CurrencyAndNumbers.formatCurrencyAmountBold(prepareResult.totalAmount, requestData.currency)
        )
        result.add(
                "Внесение дополнительных взносов",
                isPermittedValue(requestData.realisation!!.isRefillPermitted() ?: false)
        )
        result.add(
                "Возможность частичного изъятия денежных средств",
                isPermittedValue(requestData.realisation!!.isPartialWithdrawPermitted() ?: false)
        )
        val minRemainsTitle: String = "Сумма неснижаемого остатка"
        val minRemainsValue: CharSequence = when (requestData.depositOffer.isMinRemains()) {
            true -> {
                CurrencyAndNumbers.formatCurrencyAmountBold(requestData.depositOffer.getMinRemains(), requestData.currency)
            }
            else -> "Не предусмотрено"
        }
        result.add(minRemainsTitle, minRemainsValue)
        result.add("Счёт, с которого размещается вклад",
                "${requestData.source!!.productName}\n${requestData.source!!.accountNumber}"
        )

        // The card-number row appears only for a card source with a non-empty masked number;
        // accounts get only the name and account-number row above.
        val source = requestData.source
        if (source != null && source.ist(BankProductType.CARD)) {
            val cardNumber = source.maskedCardNumber
            if (cardNumber != null && cardNumber.isNotEmpty()) {
                result.add("Номер карты", cardNumber)
            }
        }
        result.add("Счёт, на который выплачиваются вклад и проценты",
                prepareResult.percentAccount.toString())
        return result
    }

    /**
     * Rows for the success screen, built once executeResult holds the execute reply, which
     * supplies the agreement and deposit account numbers.
     */
    private fun buildExecutedResult(): List<DetailItem> {
        val result = arrayListOf<DetailItem>()
        result.add("Название вклада", requestData.depositOffer.getTitle())
        result.add("Сумма вклада", CurrencyAndNumbers.formatCurrencyAmountBold(requestData.amount!!, requestData.currency))
        val percentRateTitle = "Ставка (% годовых), по которой начисляются проценты на сумму вклада"
        val percentRateValue: String? = when (requestData.payMode!!) {
            PayMode.CAPITALIZATION -> "${requestData.percents?.getPercentRateCapitalisation() ?: null} %"
            PayMode.ENROLLMENT -> (requestData.percents?.getPercentRate() ?: null).toString()
            PayMode.UNKNOWN -> "Значение неизвестно"
        }
        result.add(percentRateTitle, percentRateValue)
        result.add(
                "Ставка (% годовых) в случае досрочного востребования вклада",
                "${requestData.depositOffer.getPrescheduledRate()} %"
        )
        result.add(
                "Номер договора банковского вклада",
                executeResult.agreement.toString()
        )
        result.add(
                "Номер депозитного счёта",
                executeResult.depositAccount.toString()
        )
        result.add(
                "Внимание!",
                "Информация об открытом вкладе появится после открытия вклада Банком"
        )
        return result
    }

    /**
     * Maps a flag to the fixed provided and not-provided texts used by both forms.
     */
    private fun isPermittedValue(permitted: Boolean): String {
        return if (permitted) {
            "Предусмотрено"
        } else {
            "Не предусмотрено"
        }
    }

    /**
     * The first state set by setFirstState; it loads the offer and creates requestData before
     * handing over to bank product loading.
     */
    internal inner class State_01_Init : ViewState() {

        /**
         * Gives code holding the state object access to the enclosing presenter.
         */
        val presenter get() = this@DepositRequestPresenter

        /**
         * Set while the offer load runs; onPause and onResume use it to tell an unfinished load
         * from a finished one.
         */
        private var subscription: Subscription? = null


        override fun enter() {
            // Without an offer id there is nothing to load, so the view exits and subscription
            // stays null.
            val depositOfferId = view?.depositOfferId
            if (depositOfferId == null) {
                Timber.e("depositOfferId is null, exit")
                view?.exit()
                return
            }
            view?.showProgress()
            // productId falls back to an empty string when the view has none; it is passed to the
            // fresh details load together with the card type.
            val productId = view?.productId ?: ""
            // The stored offer is tried first, and the fresh details load is subscribed only after
            // it completes; takeFirst stops at the first non-null offer, so a stored offer ends
            // the chain without the second load. Loading runs on the io scheduler and results
            // arrive on the main thread.
            subscription = Single.concat(
                    offersInfoDataManager
                            .getStoredDepositOffer(depositOfferId)
                            .doOnSuccess { depositOffer: MobileDeposit? ->
                                Timber.d("... stored ${depositOffer?.getTitle()}")
                            },
                    offersDataManager
                            .loadDepositOfferDetails(depositOfferId, productId, view?.cardType)
                            .doOnSuccess(Action1 { depositOfferDetails ->
                                Timber.d("... fresh ${depositOfferDetails?.getTitle()}")
                                // Only logged; a null offer is then skipped by takeFirst.
                                if (depositOfferDetails == null) {
                                    Timber.e("... : detailsdetails is null")
                                }
                            })
            )
                    .takeFirst { depositOffer -> depositOffer != null }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { depositOffer ->
                                Timber.d("... second result: ${depositOffer?.getTitle()} ${depositOffer?.getId()}")
                                onOfferDataLoaded(depositOffer)
                            },
                            { error ->
                                Timber.e("... : can't load offers and product details")
                                onError(error)
                            }
                    )
        }

        /**
         * Both realisations and percents are needed, because calculateAndShowResult asks the offer
         * for them. An offer lacking either is reported to analytics with its id and data origin
         * and shown as an error instead of moving on.
         */
        fun onOfferDataLoaded(depositOffer: MobileDeposit?) {
            if (depositOffer == null) {
                Timber.e("DepositOffer is null, exit")
                view?.exit()
                return
            }

            if (depositOffer.getRealisations() != null && depositOffer.getPercents() != null) {
                // A new DepositRequestData per loaded offer, so entries from an earlier pass do
                // not carry over when the flow restarts.
                requestData = DepositRequestData()
                requestData.depositOffer = depositOffer
                requestData.targetedOfferId = view?.targetedOfferId

                view?.showDepositBasicInfo(depositOffer)

                goNext()
            } else {
                val message = if (depositOffer.getRealisations() == null) {
                    "Ошибка в данных (realisations)"
                }
                else if(depositOffer.getPercents() == null) {
                    "Ошибка в данных (percents)"
                } else {
                    null
                }
                 message?.let {
                     analyticsHelper.logEvent(
                             "WrongDepositOfferData",
                             mapOf("description" to "${depositOffer.getId()} $message",
                                     "origin" to depositOffer.dataOrigin.toString())
                     )
                     Timber.e("WrongDepositOfferData: ${depositOffer.getId()} ${depositOffer.getTitle()}, " +
                             "data: $message, origin: ${depositOffer.dataOrigin}")
                     onError(it, false)
                 }
            }
        }

        override fun onGoNext() {
            currentState = State_03_LoadBankProducts()
        }

        override fun onResume() {
            super.onResume()
            // The subscription is null when enter returned before loading, for example on a
            // missing offer id, or when an unfinished load was dropped on pause, so resuming
            // restarts the flow from the first state.
            if (subscription == null) {
                setFirstState()
            }
        }

        /**
         * Unsubscribing on pause drops an unfinished load and clears the subscription, so resume
         * restarts it.
         */
        override fun onPause() {
            // A load that has finished or failed is already unsubscribed and keeps its reference,
            // so only a running load is cut and cleared here.
            if (subscription?.isUnsubscribed == false) {
                subscription?.unsubscribe()
                subscription = null
            }
            super.onPause()
        }
    }

    /**
     * Loading is done by the base LoadBankProductsState; load errors go to onError, and onGoNext
     * narrows the loaded bankProducts to possible sources.
     */
    private inner class State_03_LoadBankProducts : LoadBankProductsState(view, bankProductsDataManager) {

        override fun onBankProductsLoadError(error: Throwable) {
            onError(error)
        }

        override fun onGoNext() {

            val depositOfferDetails = requestData.depositOffer

            // The filter names the card and account types, the offer's currencies and the
            // GIRO_KONTO kind; matches decides how they apply to each product.
            val filter = BankProductFilter(
                    productTypes = listOf(BankProductType.CARD, BankProductType.ACCOUNT),
                    currencies = depositOfferDetails.currenciesList,
                    accountTypes = listOf(AccountKind.GIRO_KONTO)
            )
            val allowedCardHashes = depositOfferDetails.getAllowedCardHashes() ?: ""
            // The last step repeats the currency check and counts a product without a currency as
            // RUR. For example, a USD account is dropped for an offer listing only RUR.
            sourceBankProducts = bankProducts
                    .filter { bankProduct -> bankProduct.matches(filter) }
                    // фильтруем по source.allowedCardHashes:
                    .filter { bankProduct ->
                        (if (bankProduct.ist(BankProductType.CARD)) {
                            // allowedCardHashes is a single string and this is a substring search
                            // in it, so a card passes when its hashed number occurs anywhere in
                            // that string; accounts skip the check.
                            allowedCardHashes.contains(bankProduct.hashedCardNumber ?: "")
                        } else {
                            true
                        })
                    }
                    .filter { bankProduct ->
                        depositOfferDetails.currenciesList.contains(bankProduct.currency ?: "RUR")
                    }

            // sourceBankProducts is assigned before State_04_InitView reads it.
            currentState = State_04_InitView()
        }
    }

    private inner class State_04_InitView : ViewState() {
        override fun enter() {
            view?.clearErrors()
            view?.showMainContent()
            // The first source is preselected, or null when nothing passed the filters;
            // State_05_EnterData then shows the no-sources message.
            view?.showBankProducts(sourceBankProducts, sourceBankProducts.firstOrNull())
            view?.showDataPanel()
            view?.showDepositConditionsLinks(
                    requestData.depositOffer.getLink1(),
                    requestData.depositOffer.getLink2())

            // Marks the view as built so that State_05_EnterData.updateView does not rebuild it.
            isViewInitialized = true

            goNext()
        }

        override fun onGoNext() {
            // Moves to the data form; State_10_Preparing and State_20_Confirm return to the same
            // enterDataState on back or rejection.
            currentState = enterDataState
        }
    }

    private inner class State_05_EnterData : ViewState() {
        override fun enter() {
            view?.showDataPanel()
            if (sourceBankProducts.isEmpty()) {
                view?.showMessageNoSourceBankProducts()
            }
        }

        override fun onGoNext() {
            currentState = State_10_Preparing()
        }

        override fun validate() {
            // validationResult holds requestData's own checks and is what showValidationErrors
            // passes to the view.
            validationResult = requestData.validate()
        }

        override fun showValidationErrors() {
            view?.showDataError(validationResult)
        }

        override fun updateView() {
            super.updateView()
            // When isViewInitialized is false, the screen is rebuilt through State_04_InitView,
            // which then returns to the data form.
            if (!isViewInitialized) {
                currentState = State_04_InitView()
            }
        }
    }

    @Suppress("ClassName")
    internal inner class State_10_Preparing : ExecuteRequestState<DepositOfferResult>(view) {

        val presenter get() = this@DepositRequestPresenter

        /**
         * The prepare call is delayed by 250 ms, and cache() lets later subscriptions to the same
         * request share one call and replay its result instead of sending the request again.
         */
        override fun createRequest(): Observable<DepositOfferResult> {
            return offersDataManager.depositRequestPrepare(requestData)
                    .delay(250, TimeUnit.MILLISECONDS)
                    .toObservable()
                    .cache()

        }

        override fun createSubscription(request: Observable<DepositOfferResult>): Subscription {
            return request
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { result ->
                                Timber.d("... OfferExecution_Prepare: result: $result")
                                // prepareResult must be set before goNext, because
                                // State_20_Confirm reads it while being constructed.
                                prepareResult = result
                                goNext()
                            },
                            { error -> onError(error) }
                    )
        }

        override fun onUp() = false

        /**
         * Back from preparing returns to the data form with the entered data still in requestData.
         */
        override fun goBack(): Boolean {
            currentState = enterDataState
            return true
        }

        override fun onGoNext() {
            currentState = State_20_Confirm()
        }
    }

    @Suppress("ClassName")
    internal inner class State_20_Confirm : ViewStateAdapter() {

        val presenter get() = this@DepositRequestPresenter

        /**
         * params and data are built when the state object is created, from the session login and
         * prepareResult, so the dialog shows the prepare reply current at that moment.
         */
        private val params = ConfirmOperationParams(
                "Заявка на вклад",
                "Подтвердить",
                sessionManager.sessionLogin(),
                buildPrepareResult(),
                context.getString(R.string.commons_titleErrorGetConfirmData))

        /**
         * Passes the prepare reply's confirmType, operationType and transactionId to the
         * confirmation.
         */
        private val data = ConfirmOperationData(
                prepareResult.confirmType,
                prepareResult.operationType,
                prepareResult.transactionId,
                params)

        override fun enter() {
            // ConfirmationHelper calls back onConfirmed with the result, or calls onRejected.
            ConfirmationHelper.confirm(view, data, this::onConfirmed, this::onRejected)
        }

        private fun onConfirmed(confirmationResult: ConfirmOperationResult) {
            // The confirmation result carries the APIN, OTP and operation id that
            // State_25_Executing sends.
            currentState = State_25_Executing(confirmationResult)
        }

        private fun onRejected() {
            // Rejection returns to the data form without clearing requestData.
            currentState = enterDataState
        }
    }

    @Suppress("ClassName")
    internal inner class State_25_Executing(private val confirmOperationResult: ConfirmOperationResult) : ExecuteRequestState<DepositOfferResult>(view) {

        val presenter get() = this@DepositRequestPresenter

        /**
         * Uses the same 250 ms delay and cache() as the prepare request.
         */
        override fun createRequest(): Observable<DepositOfferResult> {
            return offersDataManager
                    .depositRequestExecute(ExecuteOperationParams(
                            confirmOperationResult.getAPINValue(),
                            confirmOperationResult.getOTPValue(),
                            confirmOperationResult.getOperationId()))
                    .delay(250, TimeUnit.MILLISECONDS)
                    .toObservable()
                    .cache()
        }

        override fun createSubscription(request: Observable<DepositOfferResult>): Subscription {
            return request.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { result ->
                                executeResult = result
                                // executeResult is already set here, because buildExecutedResult
                                // reads it in onGoNext.
                                goNext()
                            },
                            { error -> onError(error) }
                    )
        }

        override fun onGoNext() {
            // The success state receives its rows once, built from the execute reply at this
            // moment.
            currentState = ShowSuccessResultState(view, buildExecutedResult())
        }
    }

}
