/*
 * Drives a screen where a credit holder either makes a partial early repayment of a loan or
 * cancels one, as a chain of view states. onViewCreate loads the repayment info and the amount
 * limits. State_00_Init then takes the cancel path when the info's state equals
 * PartRepaymentStatus.ACTIVE's value, and otherwise shows the early-repayment form. While the user
 * edits the date and amount, the presenter validates the amount and asks the data manager for a
 * calculated result, and onConfirmed starts the early prepare request. Each path runs prepare,
 * confirm with a code, then execute, storing results in shared fields that the detail-list
 * builders read, and ends in ShowSuccessResultState.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment

import android.content.Context

import java.util.ArrayList

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PartRepaymentStatus
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PartialRepaymentInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationPresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ShowSuccessResultState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * The context is kept only to load the warning mark image for the detail lists. The other
 * dependencies go to the base presenter, which exposes them as bankProductsDataManager and
 * sessionManager.
 */
class PartialPrepaymentPresenter(
    private val context: Context,
    bankProductsDataManager: BankProductsDataManager,
    appProperties: AppProperties,
    sessionManager: SessionManager,
) : BaseOperationPresenter<PartialPrepaymentView>(appProperties, bankProductsDataManager, sessionManager) {

    /**
     * Holds the pending confirmation-code request, so a new request or leaving the screen can
     * cancel it. State_00_Init also reads it as a branch condition.
     */
    private var currentSubscription: Subscription? = null
    /**
     * Holds the latest calculation request started by getRepaymentCalcAmount, so it can be
     * cancelled on exit or destroy.
     */
    private var calcAmountSubscription: Subscription? = null

    /**
     * Each result is filled by its request state and read by the confirm states and the detail
     * builders. The init states and onConfirmed reset all three to null.
     */
    internal var prepareCancelResult: CreditCancelRepaymentResult? = null
    internal var prepareEarlyResult: CreditEarlyRepaymentResult? = null
    internal var executeResult: BankOperationDTO? = null

    /**
     * Holds the formatted upper limit that is put into the error text when the amount is too
     * large.
     */
    private var maxAmountNumberFormat: String? = ""
    /**
     * Holds a whole error message, not just a number, because validationAmount shows it as it is.
     */
    private var minAmountNumberFormat = ""
    /**
     * Both limits are in the same units as repaymentAmount and are set once in onViewCreate.
     */
    private var minAmount: Long = 0
    private var maxAmount: Long = 0
    /**
     * lateinit, so every method and state that reads it needs onViewCreate to have returned with a
     * non-null info. Otherwise Kotlin throws on access.
     */
    private lateinit var partialRepaymentInfo: PartialRepaymentInfo

    /**
     * Both values are kept from the latest form edits and sent with the calculation and early
     * prepare requests.
     */
    private var repaymentDate: String = ""
    private var repaymentAmount: Long = 0

    /**
     * Cancels both requests before closing the view, so no result arrives after the exit.
     */
    override fun exitView() {
        currentSubscription?.unsubscribe()
        calcAmountSubscription?.unsubscribe()
        view?.exit()
    }

    /**
     * Runs before the state chain reads the repayment info. A missing info ends the screen at
     * once, and partialRepaymentInfo is then left unset.
     */
    override fun onViewCreate(view: PartialPrepaymentView) {
        super.onViewCreate(view)

        val partialInfo = view.partialInfo

        if (partialInfo == null) {
            Timber.w("idBlank is empty, exit")
            exitView()
            return
        }

        // Passes the info on to the view before it is stored here.
        view.sendPartialRepaymentInfoActivity(partialInfo)

        partialRepaymentInfo = partialInfo

        // A missing form gives a lower limit of 0, so only a positive amount is then required.
        minAmount = partialRepaymentInfo.creditEarlyRepaymentForm?.minAmount ?: 0
        // The upper limit is the form's maxAmount if set, else the product's remains, else
        // Long.MAX_VALUE. For example, with no form max and remains of 30000 the limit is 30000.
        // With both missing, only the lower limit is checked.
        maxAmount = partialRepaymentInfo.creditEarlyRepaymentForm?.maxAmount ?: partialRepaymentInfo.bankProduct.remains ?: Long.MAX_VALUE

        // Mirrors the maxAmount fallback, but it only falls back to remains for display and never
        // to Long.MAX_VALUE.
        maxAmountNumberFormat = partialRepaymentInfo.creditEarlyRepaymentForm?.maxAmount
            ?.let { CurrencyAndNumbers.formatCurrencyAmount(it, partialRepaymentInfo.bankProduct.currency) }
            ?: CurrencyAndNumbers.formatCurrencyAmount(partialRepaymentInfo.bankProduct.remains, partialRepaymentInfo.bankProduct.currency)

        // Builds the full message for the lower limit with the product currency. If the form has
        // no minAmount, a fixed message is used instead.
        minAmountNumberFormat = partialRepaymentInfo.creditEarlyRepaymentForm?.minAmount
            ?.let {
                "Значение должно быть больше ${
                    CurrencyAndNumbers.formatCurrencyAmount(
                        it, partialRepaymentInfo.bankProduct.currency
                    )
                }"
            } ?: "Значение не указано"
    }

    /**
     * Asks the server for a calculated result for the current date and amount, using the product's
     * idBlank. A null idBlank throws here.
     */
    fun getRepaymentCalcAmount() {
        val idBlank = partialRepaymentInfo.bankProduct.idBlank!!
        // The request runs on the io scheduler and delivers on the main thread. A Success is shown
        // in the view, an Error goes to the network-error display, and a Null is ignored.
        calcAmountSubscription = bankProductsDataManager.getCreditEarlyRepaymentCalcAmount(idBlank, repaymentDate, repaymentAmount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error -> Timber.e(error) }
            .subscribe(
                { result ->
                    when (result) {
                        is TheResult.Success -> view?.showRepaymentCalcAmountInfo(result.data)
                        is TheResult.Error -> errorNetwork(result.error)
                        is TheResult.Null -> {}
                    }
                },
                { throwable ->
                    errorNetwork(throwable)
                    // Errors thrown by the stream are shown as network errors as well as logged.
                    Timber.e(throwable)
                },
            )
    }

    /**
     * Cancels both requests before the base class tears down.
     */
    override fun onViewDestroy(isFinishing: Boolean) {
        currentSubscription?.unsubscribe()
        calcAmountSubscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    /**
     * The state chain always starts from State_00_Init, which also serves as the enter-data state.
     */
    override fun setFirstState() {
        setState(State_00_Init())
    }

    override fun createEnterDataState(): ViewState =
        State_00_Init()

    /**
     * The string is used only to check that something was entered. The value actually sent is
     * repaymentAmount, set by onAmountChanged. For example, "1500" with repaymentAmount still 0
     * fails validation with the minimum message.
     */
    fun onConfirmed(amount: String) {
        if (amount.isNotEmpty()) {
            // Old results are cleared so the confirm state cannot reuse an earlier prepare result.
            if (validationAmount()) {
                prepareCancelResult = null
                prepareEarlyResult = null
                executeResult = null
                setState(State_10_Early_Prepare())
            }
        } else {
            view?.showAmountError("Укажите значение суммы")
        }
    }

    private fun errorNetwork(e: Throwable) {
        view?.showErrorNetwork(e)
    }

    /**
     * Replaces any earlier code request. A successful response needs no handling, and a failure is
     * logged and reported to the view.
     */
    fun requestOtpConfirmationCode(operationType: String, transactionId: String) {
        currentSubscription?.unsubscribe()
        currentSubscription = sessionManager.requestOperationConfirmationCode(operationType, transactionId)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // do nothing
            }, {
                Timber.e(it)
                view?.showRequestConfirmationCodeError()
            })
    }

    //region processStates
    inner class State_00_Init : ViewState() {

        /**
         * Every pass through the start state drops earlier prepare and execute results before
         * choosing a path.
         */
        override fun enter() {
            prepareCancelResult = null
            prepareEarlyResult = null
            executeResult = null
            if (currentState == null) setFirstState()
            goNext()
        }

        /**
         * The cancel path is taken when the info's state equals PartRepaymentStatus.ACTIVE's
         * value. Otherwise a pending code request leads straight to the early prepare step, and if
         * there is none the form is shown.
         */
        override fun onGoNext() {
            when {
                partialRepaymentInfo.state == PartRepaymentStatus.ACTIVE.value -> setState(State_10_Cancel_Prepare())
                currentSubscription != null -> setState(State_10_Early_Prepare())
                else -> setState(State_05_Early_View_Init())
            }
        }

        /**
         * Back from the start state closes the screen and reports that it was handled.
         */
        override fun goBack(): Boolean =
            true.also {
                exitView()
            }
    }

    /**
     * Clears earlier results and then shows the repayment info, so the user can enter a date and
     * amount.
     */
    private inner class State_05_Early_View_Init : ViewState() {

        override fun enter() {
            prepareCancelResult = null
            prepareEarlyResult = null
            executeResult = null
            if (currentState == null) setFirstState()
            goNext()
        }

        override fun onGoNext() {
            view?.showPartialRepaymentInfo(partialRepaymentInfo)
        }

        override fun goBack(): Boolean =
            true.also {
                exitView()
            }
    }

    /**
     * Sends the cancel prepare request with the credit's idBlank. cache makes any further
     * subscription to the same Observable get the stored result instead of sending again.
     */
    inner class State_10_Cancel_Prepare : ExecuteRequestState<CreditCancelRepaymentResult>(view) {

        override fun createRequest(): Observable<CreditCancelRepaymentResult> {
            val idBlank = partialRepaymentInfo.credit.getIdBlank()!!
            return bankProductsDataManager.creditEarlyRepaymentCancelPrepare(idBlank)
                .toObservable()
                .cache()
        }

        override fun createSubscription(request: Observable<CreditCancelRepaymentResult>): Subscription {
            return request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        prepareCancelResult = result
                        // The result is stored before moving on, because the confirm state builds
                        // its detail list from prepareCancelResult when it is constructed.
                        goNext()
                    },
                    { error ->
                        onError(error, Action("Повторить") { setState(State_00_Init()) })
                    },
                )
        }

        override fun onGoNext() {
            // The guard keeps a repeated goNext from replacing a confirm state that is already
            // showing.
            if (currentState !is State_15_Cancel_Confirm) {
                setState(State_15_Cancel_Confirm())
            }
        }

        override fun goBack(): Boolean {
            exitView()
            return true
        }
    }

    inner class State_15_Cancel_Confirm : ViewStateAdapter() {

        /**
         * Built when the state is constructed, so it reflects prepareCancelResult at that moment,
         * without the warning item.
         */
        private val params = ConfirmOperationParams(
            title = "",
            buttonCaption = "Подтвердить",
            login = sessionManager.sessionLogin(),
            detailItems = buildOperationInfoListCancelPartial(false),
        )

        override fun enter() {
            if (prepareCancelResult == null) exitView()

            // A confirmed code moves on to execution with the confirmation result.
            val confirmationListener = object : ConfirmOperationResultListener {
                override fun onConfirmed(result: ConfirmOperationResult) {
                    setState(State_20_Cancel_Executing(result))
                }
            }
            val confirmCodeRequestListener = object : ConfirmCodeRequestListener {
                override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
                    requestOtpConfirmationCode(operationType, transactionId)
                }

                // For IBOTP, a new code is obtained by running the prepare request again. Any
                // other type asks the session manager for a new code.
                override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
                    when (confirmationType) {
                        ConfirmationOperationType.IBOTP -> setState(State_10_Cancel_Prepare())
                        else -> requestOtpConfirmationCode(operationType, transactionId)
                    }
                }
            }

            // Hands the prepared operation to the view's confirm dialog together with both
            // listeners.
            view?.confirm(prepareCancelResult!!.toDomain(), params, confirmationListener, confirmCodeRequestListener)
        }
    }

    /**
     * Executes the cancel with the confirmation result. On success the data manager's data is
     * invalidated, the result is stored, and the success screen is shown.
     */
    inner class State_20_Cancel_Executing(private val confirmationResult: ConfirmOperationResult) : ExecuteRequestState<BankOperationDTO>(view) {
        override fun createRequest(): Observable<BankOperationDTO> {
            return bankProductsDataManager.creditEarlyRepaymentCancelExecute(
                ExecuteOperationParams(confirmationResult),
            ).toObservable().cache()
        }

        override fun createSubscription(request: Observable<BankOperationDTO>): Subscription {
            return request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { bankOperationDTO ->
                        bankProductsDataManager.invalidateData()
                        executeResult = bankOperationDTO
                        goNext()
                    },
                    ::onErrorWithRetry,
                )
        }

        override fun onGoNext() {
            // Passing true leaves the warning item out of the success details.
            setState(ShowSuccessResultState(view, buildOperationInfoListCancelPartial(true)))
        }
    }

    /**
     * Sends the early prepare request with the stored date and the amount as a string.
     */
    inner class State_10_Early_Prepare : ExecuteRequestState<CreditEarlyRepaymentResult>(view) {

        override fun createRequest(): Observable<CreditEarlyRepaymentResult> {
            val idBlank = partialRepaymentInfo.credit.getIdBlank()!!
            return bankProductsDataManager.creditEarlyRepaymentPrepare(idBlank, repaymentDate, repaymentAmount.toString())
                .toObservable()
                .cache()
        }

        override fun createSubscription(request: Observable<CreditEarlyRepaymentResult>): Subscription {
            return request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        prepareEarlyResult = result
                        // Stored before moving on for the same reason as in the cancel path: the
                        // confirm state's params read prepareEarlyResult when constructed.
                        goNext()
                    },
                    { error ->
                        onError(error, Action("Повторить") { setState(State_00_Init()) })
                    },
                )
        }

        override fun onGoNext() {
            if (currentState !is State_15_Early_Confirm) {
                setState(State_15_Early_Confirm())
            }
        }

        override fun goBack(): Boolean {
            // Back from this state assigns currentState directly rather than calling setState.
            currentState = State_00_Init()
            return true
        }
    }

    /**
     * Same confirm flow as the cancel path, but it leads to early execution, and back returns to
     * the form.
     */
    inner class State_15_Early_Confirm : ViewStateAdapter() {

        private val params = ConfirmOperationParams(
            title = "",
            buttonCaption = "Подтвердить",
            login = sessionManager.sessionLogin(),
            detailItems = buildOperationInfoListEarlyPartial(false),
        )

        override fun enter() {
            if (prepareEarlyResult == null) exitView()

            val confirmationListener = object : ConfirmOperationResultListener {
                override fun onConfirmed(result: ConfirmOperationResult) {
                    setState(State_20_Early_Executing(result))
                }
            }
            val confirmCodeRequestListener = object : ConfirmCodeRequestListener {
                override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
                    requestOtpConfirmationCode(operationType, transactionId)
                }

                override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
                    when (confirmationType) {
                        ConfirmationOperationType.IBOTP -> setState(State_10_Early_Prepare())
                        else -> requestOtpConfirmationCode(operationType, transactionId)
                    }
                }
            }

            view?.confirm(prepareEarlyResult!!.toDomain(), params, confirmationListener, confirmCodeRequestListener)
        }

        override fun goBack(): Boolean {
            currentState = State_05_Early_View_Init()
            return true
        }

        /**
         * Leaving the confirm step cancels any confirmation-code request still in flight.
         */
        override fun onExit() {
            currentSubscription?.unsubscribe()
            super.onExit()
        }
    }

    /**
     * Executes the early repayment. On success it invalidates the data manager's data, stores the
     * result, and shows the success details without the warning.
     */
    inner class State_20_Early_Executing(private val confirmationResult: ConfirmOperationResult) : ExecuteRequestState<BankOperationDTO>(view) {
        override fun createRequest(): Observable<BankOperationDTO> {
            return bankProductsDataManager.creditEarlyRepaymentExecute(
                ExecuteOperationParams(confirmationResult),
            ).toObservable().cache()
        }

        override fun createSubscription(request: Observable<BankOperationDTO>): Subscription {
            return request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { bankOperationDTO ->
                        bankProductsDataManager.invalidateData()
                        executeResult = bankOperationDTO
                        goNext()
                    },
                    ::onErrorWithRetry,
                )
        }

        override fun onGoNext() {
            setState(ShowSuccessResultState(view, buildOperationInfoListEarlyPartial(true)))
        }
    }
    //endregion

    private fun buildOperationInfoListCancelPartial(isLastStep: Boolean): List<DetailItem> {
        // Items are added in a fixed order: the warning (only before the final step), date,
        // amount, contract number, and new monthly payment. The date, amount and payment items
        // appear only when the document has them.
        val infoList = ArrayList<DetailItem>()

        val markImage = ImageParams.getPartialInfoMark24(context)
        if (!isLastStep) {
            infoList.add(
                DetailItem(
                    "", "Обратите внимание! Ваша заявка на частичное досрочное погашение будет отменена.",
                    leftImageParams = markImage,
                ),
            )
        }

        val document = prepareCancelResult?.document

        // The date arrives in the yyyymmdd format and is re-formatted with ddmmmyyyyDateFormatter
        // for display.
        document?.let { document ->
            document.repaymentDate?.let { date ->
                infoList.add(
                    "Дата погашения",
                    DateUtils.ddmmmyyyyDateFormatter.format(DateUtils.yyyymmddDateFormatter.parse(date)),
                )
            }
        }

        document?.let { document ->
            document.amount?.let { amount ->
                infoList.add(
                    "Сумма возврата",
                    CurrencyAndNumbers.formatCurrencyAmount(
                        amount,
                        partialRepaymentInfo.bankProduct.currency,
                    ),
                )
            }
        }
        // Unlike the other fields, the contract number is added even when the document or the
        // number is null.
        infoList.add(
            "Номер договора",
            document?.contractNumber,
        )

        document?.let { document ->
            document.newRepaymentAmount?.let { newAmount ->
                infoList.add(
                    "Размер нового ежемесячного платежа",
                    CurrencyAndNumbers.formatCurrencyAmount(
                        newAmount,
                        partialRepaymentInfo.bankProduct.currency,
                    ),
                )
            }
        }
        return infoList
    }

    /**
     * Same layout as the cancel list, but it reads prepareEarlyResult and uses a different warning
     * text.
     */
    private fun buildOperationInfoListEarlyPartial(isLastStep: Boolean): List<DetailItem> {
        val infoList = ArrayList<DetailItem>()

        val markImage = ImageParams.getPartialInfoMark24(context)
        if (!isLastStep) {
            infoList.add(
                DetailItem(
                    "",
                    "Внимание! В сумму частичного досрочного погашения не включен платеж по графику. Обеспечьте сумму на счете кредита заблаговременно.",
                    leftImageParams = markImage,
                ),
            )
        }

        val document = prepareEarlyResult?.document

        document?.let { document ->
            document.repaymentDate?.let { date ->
                infoList.add(
                    "Дата погашения",
                    DateUtils.ddmmmyyyyDateFormatter.format(DateUtils.yyyymmddDateFormatter.parse(date)),
                )
            }
        }

        document?.let { document ->
            document.amount?.let { amount ->
                infoList.add(
                    "Сумма возврата",
                    CurrencyAndNumbers.formatCurrencyAmount(
                        amount,
                        partialRepaymentInfo.bankProduct.currency,
                    ),
                )
            }
        }
        infoList.add(
            "Номер договора",
            document?.contractNumber,
        )

        document?.let { document ->
            document.newRepaymentAmount?.let { newAmount ->
                infoList.add(
                    "Размер нового ежемесячного платежа",
                    CurrencyAndNumbers.formatCurrencyAmount(
                        newAmount,
                        partialRepaymentInfo.bankProduct.currency,
                    ),
                )
            }
        }
        return infoList
    }

    /**
     * A date change triggers a recalculation without validating the amount, so the current amount
     * is sent whether it is in range or not.
     */
    fun onRepaymentDateChanged(repaymentDate: String) {
        this.repaymentDate = repaymentDate
        getRepaymentCalcAmount()
    }

    /**
     * The amount is stored first so validation and the request use it. Only a valid amount clears
     * the error and recalculates, while validationAmount shows any error itself.
     */
    fun onAmountChanged(repaymentAmount: Long) {
        this.repaymentAmount = repaymentAmount
        if (validationAmount()) {
            view?.hideAmountError()
            getRepaymentCalcAmount()
        }
    }

    /**
     * The checks run in order and stop at the first failure. With limits 1000 and 50000: 0 or 500
     * show the minimum message, 60000 shows the maximum message, and 1000 or 50000 pass. Both
     * limits count as valid.
     */
    private fun validationAmount(): Boolean {
        return when {
            repaymentAmount == 0L -> {
                view?.showAmountError(minAmountNumberFormat)
                false
            }
            repaymentAmount < minAmount -> {
                view?.showAmountError(minAmountNumberFormat)
                false
            }
            maxAmount < repaymentAmount -> {
                view?.showAmountError("Значение должно быть меньше $maxAmountNumberFormat")
                false
            }
            else -> true
        }
    }
}
