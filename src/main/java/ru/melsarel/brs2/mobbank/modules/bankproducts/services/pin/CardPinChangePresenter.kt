/*
 * Runs a card PIN change as a chain of view states: load the card whose idBlank the view supplies,
 * take and check a new PIN, ask the server to prepare the operation, get the user's confirmation,
 * execute it, then show a success summary. The states share data through the presenter's fields.
 * The init state fills card and idBlank, onConfirmed fills pinValue, and the prepare state fills
 * prepareResult, which the confirm and execute states then read. Entering the data-entry state
 * clears the PIN and both results, so going back or cancelling confirmation starts again from
 * fresh input.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin

import java.util.Date
import kotlin.properties.Delegates
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationPresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ShowSuccessResultState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CardPinChangePresenter(
    private val useCase: CardPinChangeUseCase,
    bankProductsDataManager: BankProductsDataManager,
    sessionManager: SessionManager,
    appProperties: AppProperties,
) : BaseOperationPresenter<CardPinChangeView>(
    appProperties,
    bankProductsDataManager,
    sessionManager,
) {

    /**
     * Set only by onConfirmed after validation passes; the prepare request sends an empty string
     * if it is still null.
     */
    private var pinValue: String? = null

    /**
     * With Delegates.notNull, reading this before the init state assigns it throws
     * IllegalStateException; the init state stores an empty string when there is no view.
     */
    private var idBlank: String by Delegates.notNull()

    private var card: BankProductInfo? = null

    /**
     * Supplies the confirm type, operation type and transaction id for confirmation, and the key
     * for execution.
     */
    private var prepareResult: CardPinOperation? = null

    private var executeResult: CardPinOperation? = null

    override fun exitView() {
        view?.exit()
    }

    override fun createEnterDataState(): ViewState = State_01_EnterData()

    override fun setFirstState() {
        setState(State_00_Init())
    }

    /**
     * Ignored outside the data-entry state; an empty message from validatePINValue means the PIN
     * is accepted.
     */
    fun onConfirmed(value: String) {
        val state = this.currentState
        when (state) {
            is State_01_EnterData -> {
                if (validatePINValue(value).isNullOrBlank()) {
                    pinValue = value
                    state.goNext()
                }
            }
            else -> {}
        }
    }

    /**
     * Returns an error message, or an empty string when the PIN is acceptable. Only the first four
     * characters are compared for repetition, and longer values are not rejected for length. For
     * example, "1111" fails as repeated, "1234" and "4321" fail as sequential, and "1357" passes.
     */
    fun validatePINValue(value: String): CharSequence {
        if (value.isEmpty())
            return "Укажите значение"
        if (value.length < 4)
            return "Укажите 4 цифры"
        val arr = IntArray(4)
        for (i in 0..3) {
            arr[i] = value[i].code
        }
        // true only when all four leading characters are equal
        var differentSymbols = true
        for (i in 0..2) {
            differentSymbols = differentSymbols && arr[i] == arr[i + 1]
        }
        if (differentSymbols)
            return "ПИН-код не может состоять из одинаковых цифр"
        // The whole value is searched for in the digit run, both forwards and reversed, so "12345"
        // and "3210" are rejected, while "1235" passes because it is not a contiguous substring.
        val incrementCode = "0123456789"
        if (incrementCode.contains(value) || incrementCode.contains(value.reversed())) {
            return "ПИН-код не может состоять из последовательных цифр"
        }
        return ""
    }


    private fun buildOperationPrepareInfoList(): List<DetailItem> {
        val result = ArrayList<DetailItem>()
        val item1 = DetailItem("Наименование карты", card?.productName)
        result.add(item1)

        val item2 = DetailItem("Номер карты", card?.maskedCardNumber)
        result.add(item2)
        return result
    }

    /**
     * Puts the time of this call first, then the card rows, then a fixed status row; the new PIN
     * itself is never shown.
     */
    private fun buildOperationExecuteInfoList(): List<DetailItem> {
        val result = ArrayList<DetailItem>()
        val item1 = DetailItem("Дата и время операции", DateUtils.formatDateTimeSimple(Date()))
        result.add(item1)
        result.addAll(buildOperationPrepareInfoList())
        val item2 = DetailItem("Новый ПИН-код", "Сформирован")
        result.add(item2)
        return result
    }

    /**
     * Loads the product list, picks the product whose idBlank matches, and moves to data entry. A
     * missing card or a load error shows an error whose retry restarts this state.
     */
    inner class State_00_Init : ViewState() {
        private var subscription: Subscription? = null

        override fun enter() {
            idBlank = view?.idBlank ?: ""
            enterDataState = createEnterDataState()
            view?.showProgress()
            // Drops any earlier load first, so a retry does not leave two requests delivering
            // results.
            subscription?.unsubscribe()
            subscription = bankProductsDataManager.getBankProductsInfo()
                .map { bankProductsInfo -> bankProductsInfo.bankProducts }
                .map { bankProducts ->
                    bankProducts.firstOrNull { bankProducts ->
                        bankProducts.idBlank == idBlank
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info ->
                    val card = info
                    if (card == null) {
                        onError(
                            IllegalArgumentException("Отсутствуют данные карты"),
                            Action.retryAction { setFirstState() },
                        )
                    } else {
                        this@CardPinChangePresenter.card = card
                        goNext()
                    }
                }, { error ->
                    onError(error, Action.retryAction { setFirstState() })
                })
        }

        override fun onGoNext() {
            setState(enterDataState)
        }

        /**
         * Cancels the load so that a result arriving after this state is left cannot call goNext
         * from a stale state.
         */
        override fun onExit() {
            subscription?.unsubscribe()
            super.onExit()
        }

    }

    inner class State_01_EnterData : ViewState() {
        /**
         * Resets the shared fields so that nothing from an earlier attempt reaches a new prepare
         * or confirm step.
         */
        override fun enter() {
            prepareResult = null
            executeResult = null
            pinValue = null
            if (card == null) {
                onError(
                    IllegalArgumentException("Отсутствуют данные карты"),
                    Action.retryAction { setFirstState() },
                )
                return
            }
            view?.showCardInfo(card!!)
        }

        override fun onGoNext() {
            setState(State_10_Prepare())
        }
    }

    inner class State_10_Prepare : ExecuteRequestState<CardPinOperation>(view) {

        /**
         * cache() lets later subscribers to this Observable share one prepare call instead of
         * sending it again.
         */
        override fun createRequest(): Observable<CardPinOperation> =
            useCase.prepare(idBlank, pinValue ?: "")
                .toObservable()
                .cache()

        override fun createSubscription(request: Observable<CardPinOperation>): Subscription =
            request.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Stored before goNext because the confirm state reads it with !! while it is
                    // being constructed.
                    prepareResult = it
                    goNext()
                }, { exception ->
                    onErrorWithRetry(exception)
                })

        /**
         * Up and back both return to data entry, which discards the entered PIN.
         */
        override fun onUp(): Boolean {
            setState(enterDataState)
            return true
        }

        override fun goBack(): Boolean {
            setState(enterDataState)
            return true
        }

        override fun onGoNext() {
            // Stops a second goNext from creating another confirm state while one is already
            // current.
            if (currentState !is State_15_Confirm) {
                setState(State_15_Confirm())
            }
        }
    }

    inner class State_15_Confirm : ViewStateAdapter() {
        /**
         * These fields are evaluated when the state object is constructed, so prepareResult must
         * already be set at that moment.
         */
        private val params = ConfirmOperationParams(
            "Подтверждение",
            "Подтвердить",
            sessionManager.sessionLogin(),
            buildOperationPrepareInfoList()
        )

        private val confirmationData = ConfirmOperationData(
            prepareResult!!.confirmType,
            prepareResult!!.operationType,
            prepareResult!!.transactionId,
            params
        )

        override fun enter() {
            ConfirmationHelper.confirm(
                view,
                confirmationData,
                {
                    // On success, the confirmation result is passed to the execute step; the other
                    // callback returns to data entry.
                    setState(State_20_Executing(it))
                },
                {
                    setState(enterDataState)
                }
            )
        }
    }

    inner class State_20_Executing(private val confirmationResult: ConfirmOperationResult) :
        ExecuteRequestState<CardPinOperation>(view) {

        override fun createRequest(): Observable<CardPinOperation> =
            useCase.execute(ExecuteOperationParams(confirmationResult), prepareResult?.key ?: "")
                .toObservable()
                .cache()

        override fun createSubscription(request: Observable<CardPinOperation>): Subscription =
            request.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    executeResult = it
                    goNext()
                }, { exception ->
                    onErrorWithRetry(exception)
                })

        override fun onGoNext() {
            // The summary is built at this point, so its timestamp marks when the execute response
            // arrived.
            val result = buildOperationExecuteInfoList()
            setState(ShowSuccessResultState(view, result))
        }
    }
}
