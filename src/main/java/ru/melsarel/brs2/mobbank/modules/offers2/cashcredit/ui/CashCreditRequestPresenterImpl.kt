/*
 * Walks a cash credit request through a chain of view states: it loads the credit description,
 * shows it, collects the amount, period and office, prepares the request on the server, asks the
 * user to confirm it, executes it and shows a success screen. The shared paymentData gathers the
 * user's input across all states. prepareResult is filled during preparation and read when the
 * confirmation state is built. The confirm button calls onConfirmed, which hands control to
 * whichever state is current. Any failure replaces the current state with an error state; its
 * optional retry returns to data entry.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.ui

import java.util.Date

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ShowSuccessResultState
import ru.melsarel.brs2.commons.modules.core.stateengine.ErrorState
import ru.melsarel.brs2.commons.modules.core.stateengine.NoBackState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.datamanager.CashCreditDataManager
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain.CashCredit
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain.CashCreditBlankResult
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain.CashCreditPaymentData

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class CashCreditRequestPresenterImpl(
    private val cashCreditDataManager: CashCreditDataManager,
    private val appProperties: AppProperties,
    private val sessionManager: SessionManager
) : BasePresenter<CashCreditRequestView>(), CashCreditRequestPresenter {

    //кнопка Повторить на экранах ошибок
    private val RETRY_ACTION = Action(name = "Повторить", action = {
        setState(enterDataState)
    })

    /**
     * One instance is kept for the whole screen and is changed in place by the input callbacks, so
     * values survive a retry or a cancelled confirmation.
     */
    private var paymentData = CashCreditPaymentData()

    /**
     * State_10_Preparing writes this and State_15_Confirm reads it when it is constructed, so it
     * must be set before that state is created.
     */
    private var prepareResult: CashCreditBlankResult = CashCreditBlankResult.NULL

    private var executeResult = CashCreditBlankResult.NULL

    /**
     * The same instance is reused each time the flow returns to data entry, from retry, back or
     * cancel.
     */
    private val enterDataState = State_05_EnterDataState()

    override fun onViewCreate(view: CashCreditRequestView) {
        super.onViewCreate(view)

        // The confirm action stays hidden until State_05_EnterDataState shows it.
        view.hideConfirmAction()
    }

    override fun onResume() {
        super.onResume()

        // The flow starts only when there is no state yet, so a resume after a pause does not
        // reload the credits.
        if (currentState == null) {
            setState(State_01_LoadCredits())
        }
    }

    override fun exitView() {
        view?.exit()
    }

    override fun onConfirmed() {
        // The same button drives every step, because the current state decides what goNext means.
        currentState?.goNext()
    }

    override fun onLimitEntered(limit: Long) {
        // The entered limit is stored multiplied by 100; for example, 150000 becomes 15000000.
        paymentData.amount = limit * 100
    }

    override fun onPeriodEntered(period: Int) {
        paymentData.period = period
        // For example, period 12 shows "12" followed by the plural month form that DateUtils
        // returns for 12.
        view?.showPeriodText("$period ${DateUtils.getMonthsPlurals(period)}")
        // Passing null clears any period error left from an earlier validation.
        view?.showPeriodError(null)
    }

    override fun onOfficeSelected(office: Office) {
        paymentData.office = office
        // If the office has no address, the label "Не выбран" is shown instead.
        view?.showOfficeAddress(office.address ?: "Не выбран")
        view?.showOfficeError(null)
    }

    override val cashCredit: CashCredit? get() = paymentData.cashCredit

    override fun getSelectedPeriod(): Int = paymentData.period

    override fun buildOperationInfoListForShare(): MutableList<DetailItem> = buildOperationInfo(true)

    /**
     * Builds the summary rows in order: submission time, amount, period and office. The
     * showRestTime flag goes only to the time row; it is true for the share and success lists and
     * false for the confirmation screen.
     */
    private fun buildOperationInfo(showRestTime: Boolean): MutableList<DetailItem> {
        val list: MutableList<DetailItem> = ArrayList()
        // The time is read when the list is built, so each list shows the moment of its own
        // creation, not the moment the request was sent.
        list.add("Дата и время отправки заявки", DateUtils.formatDateTimeSimple(Date()), showRestTime)
        list.add("Сумма кредита", CurrencyAndNumbers.formatCurrencyAmountBold(paymentData.amount, paymentData.currency))
        list.add("Срок кредита", "${paymentData.period} ${DateUtils.getMonthsPlurals(paymentData.period)}")
        list.add("Место получения кредита", paymentData.office?.address ?: "")
        return list
    }

    /**
     * If a wrong confirmation value was entered, an extra action is added that opens the
     * confirmation settings.
     */
    private fun onError(error: Throwable, retryAction: Action? = null) {
        val message = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
        val additionalActions: List<Action> = ArrayList<Action>().also { actions ->
            if (error.isWrongConfirmationValueError()) {
                actions.add(Action.showOperationConfirmationAction { view?.showOperationConfirmSettings() })
            }
        }
        onError(message, retryAction, additionalActions)
    }

    private fun onError(
        message: String,
        retryAction: Action? = null,
        additionalActions: List<Action> = emptyList()
    ) {
        // The close action always exits the screen. The retry button is present only when
        // retryAction is given, so load failures offer only close.
        setCurrentState(object :
            ErrorState(message, Action("Закрыть", action = { view?.exit() }), retryAction) {

            override fun enter() {
                view?.showError(message, closeAction, retryAction, additionalActions)
            }

        })
    }

    /**
     * Состояние загрузки кредитов
     */
    inner class State_01_LoadCredits : ViewState() {

        override fun enter() {
            view?.showProgress()

            // Only the first credit in the list is used. An empty list becomes the CashCredit.NULL
            // sentinel, which the success handler turns into an error.
            cashCreditDataManager.loadCreditInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .map { cashCredits ->
                    //берем первый кредит из списка
                    if (cashCredits.isEmpty()) CashCredit.NULL else cashCredits[0]
                }
                .subscribe({ cashCredit ->
                    if (cashCredit == CashCredit.NULL)
                        // No retry is offered here, so the user can only close the screen.
                        onError("Отсутствует описание кредита.")
                    else {
                        paymentData.cashCredit = cashCredit
                        goNext()
                    }
                }, { error ->
                    onError(error)
                })
        }

        override fun onGoNext() {
            setState(State_02_ShowCreditData())
        }

    }

    private inner class State_02_ShowCreditData : ViewState() {

        override fun enter() {
            // The targeted offer id is taken from the view at this point and sent along with
            // paymentData in the later prepare call.
            paymentData.targetedOfferId = view?.getTargetedOfferId()

            paymentData.cashCredit?.let { cashCredit ->
                view?.showCreditData(cashCredit)
            }

            // This state only displays data and then moves on straight away to data entry.
            goNext()
        }

        override fun onGoNext() {
            setState(enterDataState)
        }

    }

    inner class State_05_EnterDataState : ViewState() {

        override fun enter() {
            view?.showDataPanel()
            view?.showConfirmAction()
        }

        override fun validate() {
            // Old field errors are cleared before validationResult is replaced, so errors that
            // have been corrected disappear.
            view?.clearErrors()
            validationResult = paymentData.validate()
        }

        override fun showValidationErrors() {
            // Each code is checked on its own, so amount, office and period errors can all show at
            // the same time.
            validationResult.getControlError(CashCreditPaymentData.Codes.AMOUNT)?.also {
                view?.showAmountError(it)
            }

            validationResult.getControlError(CashCreditPaymentData.Codes.OFFICE)?.also {
                view?.showOfficeError(it)
            }

            validationResult.getControlError(CashCreditPaymentData.Codes.PERIOD)?.also {
                view?.showPeriodError(it)
            }
        }

        override fun onGoNext() {
            setState(State_10_Preparing())
        }

        override fun onExit() {
            super.onExit()
            // Hiding the confirm action on exit stops it from being pressed during the progress,
            // confirmation and result states.
            view?.hideConfirmAction()
        }

    }

    inner class State_10_Preparing : ViewState() {

        override fun enter() {
            // Both results are reset so that a repeated attempt never confirms with a transaction
            // from an earlier prepare.
            prepareResult = CashCreditBlankResult.NULL
            executeResult = CashCreditBlankResult.NULL

            view?.showProgress()
            cashCreditDataManager
                .prepare(paymentData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    prepareResult = result
                    goNext()
                }, { exception ->
                    Timber.e(exception, "CashCreditRequestPresenterImpl/prepare")
                    onError(exception, RETRY_ACTION)
                })
        }

        override fun onGoNext() {
            // A new State_15_Confirm is created only now, after prepareResult is set, because its
            // fields copy prepareResult when the state is constructed.
            setCurrentState(State_15_Confirm())
        }

        override fun goBack(): Boolean {
            // Going back while preparing returns to data entry and reports the back press as
            // handled.
            setState(enterDataState)
            return true
        }

    }

    inner class State_15_Confirm : ViewStateAdapter() {

        /**
         * The confirmation dialog shows the operation title, the button text, the session login
         * and the summary without the rest-time option.
         */
        private val params: ConfirmOperationParams = ConfirmOperationParams(
            "Кредит наличными",
            "Отправить заявку",
            sessionManager.sessionLogin(),
            buildOperationInfo(false)
        )

        private val data: ConfirmOperationData = ConfirmOperationData(
            prepareResult.getConfirmType(),
            prepareResult.operationType,
            prepareResult.getTransactionId(),
            params
        )

        override fun enter() {
            // A successful confirmation passes its result to execution. Cancelling returns to data
            // entry with the input kept.
            ConfirmationHelper.confirm(view, data, { confirmationResult ->
                setCurrentState(State_20_Execute(confirmationResult))
            }, {
                setCurrentState(enterDataState)
            })
        }

    }


    /**
     * Execution cannot be left with back; a back attempt only triggers showNoBackMessage.
     */
    inner class State_20_Execute(private val confirmationResult: ConfirmOperationResult) : NoBackState() {

        override fun showNoBackMessage(noBackMessage: String) {
            // The passed message is ignored and DEFAULT_MESSAGE is always shown.
            view?.showToast(DEFAULT_MESSAGE)
        }

        override fun enter() {
            view?.showProgress()

            cashCreditDataManager.execute(ExecuteOperationParams(confirmationResult))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The execute result itself is not used; success only advances to the result
                    // screen.
                    goNext()
                }, { exception ->
                    Timber.e(exception, "CashCreditRequestPresenterImpl/prepare")
                    onError(exception, RETRY_ACTION)
                })
        }

        override fun onGoNext() {
            // The success screen gets the same summary that is used for sharing, including the
            // rest-time flag.
            setState(ShowSuccessResultState(view, buildOperationInfo(true)))
        }

    }


}
