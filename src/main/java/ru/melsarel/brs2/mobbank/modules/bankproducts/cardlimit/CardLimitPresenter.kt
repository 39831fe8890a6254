/*
 * Runs a card credit-limit increase as a chain of view states: setup reads the card and its limit
 * data from the view, the amount is validated, a prepare request gets the bank's proposed limit,
 * the user confirms it, passes an operation confirmation, and the execute request finishes with a
 * success screen. The states share presenter fields: cardData and cardAvailLimit are set once at
 * setup, requestedAmount comes from input, prepareResult from the prepare response, and
 * approvedAmount is copied from it on confirmation. Both network steps extend ExecuteRequestState,
 * which starts the request on entry and reattaches to it across pause and resume. Back, retry,
 * close and a cancelled confirmation cancel any prepared transaction on the server before
 * returning to the saved input state or exiting.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardlimit

import android.app.Activity

import com.squareup.picasso.Picasso

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardAvailLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardLimitIncrease
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.stateengine.ErrorState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class CardLimitPresenter(
        val appProperties: AppProperties,
        val bankProductsDataManager: BankProductsDataManager,
        val sessionManager: SessionManager,
        val picasso: Picasso
) : BasePresenter<CardLimitView>() {

    /**
     * Delegates.notNull makes any read before State_00_Init assigns this throw
     * IllegalStateException, so the builders and later states rely on setup having finished.
     */
    var cardData: BankProductInfo by Delegates.notNull()
    var cardAvailLimit: CardAvailLimit by Delegates.notNull()
    var requestedAmount = 0L

    /**
     * CardLimitIncrease.NULL marks that no prepare response has arrived; cancelRequestIfNeeded
     * sends a cancel only when this differs from it.
     */
    private var prepareResult: CardLimitIncrease = CardLimitIncrease.NULL
    /**
     * Set in State_04_ConfirmNewLimitValue from prepareResult.creditLimit and shown on the success
     * screen.
     */
    var approvedAmount: Long = 0
    /**
     * Holds the one input state instance so that back, retry and error paths return to the same
     * object rather than creating a new one.
     */
    private var enterDataState: State_01_EnterData? = null

    /**
     * Receives the execute response; the code shown here only stores it.
     */
    private var executeResult: BankOperation? = null

    override fun onViewCreate(view: CardLimitView) {
        super.onViewCreate(view)
        setFirstState()
    }

    override fun exitView() {
        view?.exit()
    }

    /**
     * Exits as soon as it is entered, so a missing initial payload closes the screen without
     * showing input.
     */
    val finishState = object : ViewState() {
        override fun enter() {
            view?.exit()
        }

        override fun onGoNext() {
            view?.exit()
        }
    }

    fun setFirstState() = setCurrentState(State_00_Init())

    /**
     * Rows for the confirmation dialog: the requested amount from input beside the limit the bank
     * approved in prepareResult, with the card's own details and limits.
     */
    fun buildConfirmInfoList(): List<DetailItem> {
        var infoList: MutableList<DetailItem> = mutableListOf(
                DetailItem("Запрошенный лимит", CurrencyAndNumbers.formatCurrencyAmountBold(requestedAmount, cardData.currency)),
                DetailItem("Одобренный лимит", CurrencyAndNumbers.formatCurrencyAmountBold(prepareResult.creditLimit, cardData.currency)),
                DetailItem("Карта / Комплект карт", cardData.productName),
                DetailItem("Номер карты", cardData.maskedCardNumber),
                DetailItem("Счёт", cardData.accountNumber),
                DetailItem("Договор о Карте", cardData.contractNumber),
                DetailItem("Полная стоимость кредита", "${cardAvailLimit.getFullCreditCost()}%"),
                DetailItem("Минимальная сумма платежа", CurrencyAndNumbers.formatCurrencyAmountBold(prepareResult.minPaymentAmount, cardData.currency)),
                DetailItem("Максимальный лимит", CurrencyAndNumbers.formatCurrencyAmountBold(cardAvailLimit.getMaxCreditLimit(), cardData.currency))
        )
        return infoList
    }

    /**
     * Rows for the success screen; with isNewOperation true the current time is inserted at index
     * 0, before the approved limit, which comes from approvedAmount rather than prepareResult.
     */
    private fun buildOperationInfoList(isNewOperation: Boolean): List<DetailItem> {

        var infoList: MutableList<DetailItem> = mutableListOf()

        if (isNewOperation)
            infoList.add(0, DetailItem("Дата и время совершения операции", DateUtils.formatDateTimeSimple(Date())))

        infoList.addAll(mutableListOf(
                DetailItem("Одобренный лимит", CurrencyAndNumbers.formatCurrencyAmountBold(approvedAmount, cardData.currency)),
                DetailItem("Карта / Комплект карт", cardData.productName),
                DetailItem("Номер карты", cardData.maskedCardNumber),
                DetailItem("Счёт", cardData.accountNumber),
                DetailItem("Договор о Карте", cardData.contractNumber),
                DetailItem("Полная стоимость кредита", "${cardAvailLimit.getFullCreditCost()}%"),
                DetailItem("Минимальная сумма платежа *", CurrencyAndNumbers.formatCurrencyAmountBold(prepareResult.minPaymentAmount, cardData.currency)),
                DetailItem("Максимальный лимит", CurrencyAndNumbers.formatCurrencyAmountBold(cardAvailLimit.getMaxCreditLimit(), cardData.currency))
        ))
        return infoList
    }

    /**
     * Fire-and-forget call: the result is only logged, and the caller moves on without waiting. A
     * null transaction id is sent as an empty string.
     */
    private fun cancelRequestIfNeeded() {
        if (prepareResult != CardLimitIncrease.NULL)
            bankProductsDataManager.cancelCardLimitIncrease(prepareResult.transactionId ?: "")
                    .subscribe(
                            {
                                Timber.d("cancelCardLimitIncrease SUCCESS")
                            },
                            {
                                Timber.e(it, "cancelCardLimitIncrease ERROR")
                            }
                    )
    }

    /**
     * Exits with RESULT_CANCELED after asking the server to drop any prepared transaction.
     */
    fun cancelAndExit() {
        cancelRequestIfNeeded()
        view?.exit(Activity.RESULT_CANCELED)
    }

    /**
     * Main forward action: with no state it starts the flow; in the input state it runs validation
     * instead of advancing directly; anywhere else it calls goNext.
     */
    fun proceedIfPossible() {
        if (currentState == null) {
            setFirstState()
        } else if (currentState is State_01_EnterData) {
            (currentState as State_01_EnterData).validateAndProceedIfPossible()
        } else {
            currentState?.goNext()
        }
    }

    // region States
    inner class State_00_Init : ViewState() {

        override fun enter() {
            // The object from getInitialData becomes cardAvailLimit; a null value ends the flow
            // through finishState.
            val cardHash = view?.getInitialData()
            if (cardHash == null) {
                Timber.d("*** cardHash is null, exit")
                setCurrentState(finishState)
                return
            }
            // The double !! requires the view to supply product data whenever it supplies initial
            // data; otherwise this throws.
            cardData = view!!.getBankProductData()!!
            cardAvailLimit = cardHash

            goNext()
        }

        override fun onGoNext() {
            setCurrentState(State_01_EnterData())
        }

    }

    private inner class State_01_EnterData : ViewState() {

        override fun enter() {
            // Saved on every entry so later states and error handlers know where to return.
            enterDataState = this
            view?.showSourceAndDataInput()
        }

        fun validateAndProceedIfPossible() {
            // A missing amount is read as 0, which fails the minimum check below.
            requestedAmount = view?.getDesiredAmount() ?: 0L
            // Если клиент ввел сумму больше максимального лимита
            // Кидаем сообщение об ошибке и уходим обратно
            if (cardAvailLimit.getMaxCreditLimit() != null && requestedAmount > cardAvailLimit.getMaxCreditLimit()!!) {
                view?.showErrorField(
                        "Запрошенная сумма превышает максимальное значение " +
                                "${CurrencyAndNumbers.formatCurrencyAmountBold(cardAvailLimit.getMaxCreditLimit(), cardData.currency)}"
                )
                return
            } else if (requestedAmount < 100000
                || requestedAmount % 100 > 0
                || requestedAmount / 100 % 1000 > 0) {
                view?.showErrorField("Сумма лимита должна быть кратна 1000")
            } else if (requestedAmount == cardData.creditLimitAmount) {
                view?.showErrorField("Запрашиваемый лимит должен отличаться от текущего")
                return
            } else if (cardAvailLimit.getCardHash() == null) {
                // Восстанавливаем хеш карты из исходных данных
                cardAvailLimit.setCardHash(view?.getInitialData()!!.getCardHash())
                return
            } else {
                view?.showProgress()
                goNext()
            }

        }

        override fun onGoNext() {
            setCurrentState(State_02_Prepare())
        }

    }

    /**
     * Uses the default isGoBackEnabled, so back is allowed during prepare; goBack is overridden to
     * cancel and return to input.
     */
    private inner class State_02_Prepare : ExecuteRequestState<CardLimitIncrease>() {

        /**
         * cache() makes the request run once and replay its result, so resubscribing after onPause
         * does not send a second prepare call.
         */
        override fun createRequest() =
                bankProductsDataManager
                        .prepareCardLimitIncrease(cardAvailLimit.getCardHash()!!, requestedAmount)
                        .toObservable()
                        .cache()

        override fun createSubscription(request: Observable<CardLimitIncrease>) =
                request.subscribe(
                        {
                            // Results are posted through handler so the state change runs on the
                            // handler's thread rather than the network callback thread.
                            handler.post {
                                prepareResult = it
                                goNext()
                            }
                        },
                        {
                            handler.post {
                                onErrorWithRetry(it)
                            }
                        }
                )

        override fun onGoNext() {
            setCurrentState(State_04_ConfirmNewLimitValue())
        }

        override fun goBack(): Boolean {
            cancelRequestIfNeeded()

            setCurrentState(enterDataState)
            return true
        }

    }

    private inner class State_04_ConfirmNewLimitValue : ViewState() {

        override fun enter() {
            view?.showConfirmation(prepareResult)
        }

        override fun onGoNext() {
            // creditLimit must be non-null here or the !! throws; this value is shown as the
            // approved limit on the success screen.
            approvedAmount = prepareResult.creditLimit!!
            setCurrentState(State_06_EnterAPin())
        }

        override fun goBack(): Boolean {
            cancelRequestIfNeeded()

            setCurrentState(enterDataState)
            return true
        }

    }

    /**
     * params and data are built when this instance is constructed, which happens in State_04 after
     * prepareResult is filled, so they capture the prepared transaction's id and types.
     */
    private inner class State_06_EnterAPin : ViewStateAdapter() {

        private val params = ConfirmOperationParams(
                title = "Увеличение кредитного лимита карты",
                buttonCaption = "Подтвердить",
                login = sessionManager.sessionLogin(),
                detailItems = buildConfirmInfoList()
        )

        private val data = ConfirmOperationData(
                confirmType = prepareResult.confirmType,
                operationType = prepareResult.operationType,
                operationId = prepareResult.transactionId,
                confirmOperationParams = params
        )

        override fun enter() {
            ConfirmationHelper.confirm(
                    view,
                    data,
                    {
                        // The confirmation result is passed into the execute state to build its
                        // request parameters.
                        setCurrentState(State_07_Execute(it))
                    },
                    {
                        // A failed or dismissed confirmation drops the prepared transaction and
                        // goes back to amount entry.
                        cancelRequestIfNeeded()
                        setCurrentState(enterDataState)
                    }
            )
        }

    }

    /**
     * Constructed with isGoBackEnabled false, and also overrides goBack and onUp, so back and up
     * only show a toast while the execute request is pending.
     */
    private inner class State_07_Execute(private val confirmationResult: ConfirmOperationResult) : ExecuteRequestState<BankOperation>(false) {

        /**
         * The response is delayed by 250 ms, and cache() replays it to a later subscriber so that
         * pausing does not send the operation again.
         */
        override fun createRequest() =
                bankProductsDataManager
                        .executeCardLimitIncrease(ExecuteOperationParams(confirmationResult))
                        .delay(250, TimeUnit.MILLISECONDS)
                        .toObservable()
                        .cache()

        override fun createSubscription(request: Observable<BankOperation>) =
                request
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    executeResult = it
                                    goNext()
                                },
                                {
                                    onErrorWithRetry(it)
                                }
                        )

        override fun goBack(): Boolean {
            view?.showToast("Пожалуйста, дождитесь окончания выполнения запроса")
            return true
        }

        override fun onUp(): Boolean {
            view?.showToast("Пожалуйста, дождитесь окончания выполнения запроса")
            return true
        }

        override fun onGoNext() {
            setCurrentState(State_08_ShowSuccess())
        }

    }

    private inner class State_08_ShowSuccess : ViewState() {

        override fun enter() {
            val operationData = buildOperationInfoList(true)
            view?.showSuccess(operationData)
        }

        /**
         * Both forward and back leave with RESULT_OK, because the operation has already been
         * executed.
         */
        override fun onGoNext() {
            view?.exit(Activity.RESULT_OK)
        }

        override fun goBack(): Boolean {
            view?.exit(Activity.RESULT_OK)
            return true
        }
    }
    // endregion

    private fun onErrorWithRetry(e: Throwable) {
        val specialActions = mutableListOf<Action>()
        if (isWrongConfirmationValueError(e))
            specialActions.add(
                    Action.showOperationConfirmationAction {
                        view?.showOperationConfirmSettings()
                    }
            )

        onError(
                message = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG),
                withRetry = true,
                specialActions = specialActions
        )
    }

    private fun onError(
            message: String,
            withRetry: Boolean,
            specialActions: List<Action> = emptyList()
    ) {

        // Close cancels any prepared transaction and exits with RESULT_CANCELED.
        val closeAction = Action(
                name = "Закрыть",
                action = {
                    cancelAndExit()
                }
        )

        // Retry does not resend the failed request: it cancels the prepared transaction and
        // returns to amount entry, so the user starts again from input. With withRetry false no
        // retry action is passed.
        val retryAction = when (withRetry) {
            true -> Action(
                    name = "Повторить",
                    action =
                    {
                        cancelRequestIfNeeded()
                        setCurrentState(enterDataState)
                    }
            )
            false -> null
        }

        setCurrentState(object : ErrorState(message, closeAction, retryAction) {

            override fun enter() {
                view?.showError(message, closeAction, retryAction, specialActions)
            }

            // Back from the error screen does the same as retry.
            override fun goBack(): Boolean {
                cancelRequestIfNeeded()
                setCurrentState(enterDataState)
                return true
            }

        })
    }

    /**
     * Base for network states: the request is created on entry, and a subscription is attached and
     * detached with the screen's lifecycle.
     */
    abstract inner class ExecuteRequestState<T>(
            private val isGoBackEnabled: Boolean = true
    ) : ViewState() {

        /**
         * A null value means not attached; subscribe uses it as a guard against double
         * subscription.
         */
        private var subscription: Subscription? = null

        /**
         * Assigned in enter, so subscribe must not run before enter.
         */
        var request: Observable<T> by Delegates.notNull()

        private val noBackMessage = "Пожалуйста, дождитесь окончания выполнения запроса"

        protected abstract fun createRequest(): Observable<T>
        protected abstract fun createSubscription(request: Observable<T>): Subscription

        override fun enter() {

            view?.showProgress()

            request = createRequest()

            // The first subscription waits 500 ms after the progress view is shown; if onResume
            // runs first, the null check in subscribe stops the delayed call from attaching a
            // second subscriber.
            handler.postDelayed({ subscribe() }, 500)
        }

        fun subscribe() {

            if (subscription == null)
                subscription = createSubscription(request)

        }

        override fun onResume() {

            super.onResume()

            subscribe()
        }

        override fun onPause() {

            // Detaching on pause stops callbacks while the screen is hidden; because the request
            // is cached, onResume can attach again and still get the result.
            subscription?.unsubscribe()

            subscription = null

            super.onPause()
        }

        override fun onExit() {

            // Unsubscribing on exit stops a late result from driving the state machine after
            // another state is current.
            subscription?.unsubscribe()

            subscription = null

            super.onExit()
        }

        /**
         * When back is disabled a toast is shown and true is returned, so the back press counts as
         * handled and the screen stays.
         */
        override fun goBack(): Boolean = when (isGoBackEnabled) {
            true -> super.goBack()
            false -> {
                view?.showToast(noBackMessage)
                true
            }
        }

        override fun onUp(): Boolean = when (isGoBackEnabled) {
            true -> super.onUp()
            false -> {
                view?.showToast(noBackMessage)
                true
            }
        }
    }
}
