/*
 * Drives the screen that turns off one autopayment as a chain of view states: prepare on the
 * server, user confirmation, execution, then a success screen. onViewCreate reads the autopayment
 * id from the view and enters State_01_Prepare, and each state moves to the next through
 * goNext/onGoNext or a confirmation callback. The prepare result is kept in a presenter field
 * because the confirm state builds its confirmation data from it. Any request failure becomes
 * ErrorStateWithActions, whose retry always restarts at the prepare step.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.cancell

import android.app.Activity.RESULT_OK

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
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
import ru.melsarel.brs2.commons.modules.core.stateengine.NoBackState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDataManager
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class AutopaymentCancelPresenter(
    private val dataManager: AutopaymentsDataManager,
    private val appProperties: AppProperties,
    private val sessionManager: SessionManager
) : BasePresenter<AutopaymentCancellationView>() {

    /**
     * Set once in onViewCreate; the empty string marks a missing id, and every request and the
     * detail lookup use this value.
     */
    var autopaymentId = ""
        private set

    /**
     * Starts as BankOperation.NULL and is filled only by a successful prepare, so State_05_Confirm
     * must never be entered before State_01_Prepare has succeeded.
     */
    private var prepareResult: BankOperation = BankOperation.NULL
    private var executeResult: BankOperation = BankOperation.NULL

    override fun onViewCreate(view: AutopaymentCancellationView) {
        super.onViewCreate(view)
        // A null id from the view is turned into "" so that one isEmpty check covers both a
        // missing and an empty id and closes the screen before any request starts.
        this.autopaymentId = view.getAutopaymentId() ?: ""
        if (this.autopaymentId.isEmpty()) {
            Timber.d("autopaymentId is empty, exit")
            exitView()
            return
        }
        this.setCurrentState(State_01_Prepare())
    }

    override fun exitView() {
        view?.exit()
    }

    /**
     * Reads the autopayment info again on each call, so the confirm and success screens both show
     * the data manager's current copy. With info present the list has six rows (name, formatted
     * phone, recipient, card mask, threshold and transfer amounts in the info currency); with null
     * it has one generic operation row.
     */
    private fun buildDetail(): List<DetailItem> {
        val info = dataManager.getInfoById(autopaymentId)

        val detail = ArrayList<DetailItem>()
        if (info == null) {
            detail.add(DetailItem("Операция", "Отключение автоматического платежа"))
        } else {
            detail.add(DetailItem("Название", info.getName()))
            detail.add(DetailItem("Номер телефона", PhoneNumberHelper.formatPhoneNumber(info.getPhoneNumber())))
            detail.add(DetailItem("Получатель", info.getContractorName()))
            detail.add(DetailItem("С карты", info.getSourceCardMask()))
            detail.add(
                DetailItem(
                    "Пороговая сумма",
                    CurrencyAndNumbers.formatCurrencyAmountBold(info.getThresholdAmount(), info.getCurrency())
                )
            )
            detail.add(
                DetailItem(
                    "Сумма перевода",
                    CurrencyAndNumbers.formatCurrencyAmountBold(info.getAmount(), info.getCurrency())
                )
            )
        }

        return detail
    }

    /**
     * Always offers retry. A wrong-confirmation-value error also gets an extra action that opens
     * the confirmation settings, so the user can change how operations are confirmed before
     * retrying.
     */
    private fun onErrorWithRetry(e: Throwable) {
        val specialActions = ArrayList<Action>()
        if (e.isWrongConfirmationValueError()) {
            specialActions.add(Action.showOperationConfirmationAction { view?.showOperationConfirmSettings() })
        }

        onError(ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG), true, specialActions)
    }

    /**
     * The message is used both as the shown text and as the ErrorState title. Retry goes back to
     * State_01_Prepare, so a failure during execution repeats prepare and confirmation, which
     * yields a fresh transaction id.
     */
    private fun onError(message: String, withRetry: Boolean, specialActions: MutableList<Action>) {
        setCurrentState(
            ErrorStateWithActions(
                message,
                specialActions,
                withRetry,
                message,
                Action("Закрыть") { exitView() },
                if (withRetry) Action("Повторить") { setCurrentState(State_01_Prepare()) } else null
            )
        )
    }

    private inner class ErrorStateWithActions(
        private val errorMessage: String,
        private val specialActions: List<Action>,
        private val withRetry: Boolean,
        title: String,
        closeAction: Action,
        retryAction: Action?
    ) : ErrorState(title, closeAction, retryAction) {

        override fun enter() {
            view?.showError(errorMessage, closeAction, retryAction, specialActions)
        }

        /**
         * Back from an error closes the screen through finishState and does not return to the
         * failed step.
         */
        override fun goBack(): Boolean {
            setState(finishState)
            return true
        }
    }

    /**
     * Used when confirmation is cancelled or an error is dismissed with back; it exits without
     * RESULT_OK, so the caller cannot treat the autopayment as removed.
     */
    private val finishState = object : ViewState() {
        override fun enter() {
            exitView()
        }

        override fun onGoNext() {
            exitView()
        }
    }

    private inner class State_01_Prepare : ViewState() {

        private var subscription: Subscription? = null

        override fun enter() {
            view?.showProgress()
            // The subscription is kept so onExit can unsubscribe it; otherwise a late response
            // could call goNext or the error handler after the state was left.
            subscription = dataManager.prepareDeleteAutopayment(autopaymentId)
                .delay(250, TimeUnit.MILLISECONDS) //Искусственная задержка
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    prepareResult = it
                    goNext()
                }, {
                    Timber.e(it)
                    onErrorWithRetry(it)
                })
        }

        override fun onExit() {
            subscription?.unsubscribe()
            super.onExit()
        }

        override fun onGoNext() {
            setState(State_05_Confirm())
        }
    }

    /**
     * Has no request of its own; ConfirmationHelper shows the confirmation, which gets the session
     * login and the same detail rows as the success screen.
     */
    private inner class State_05_Confirm : ViewStateAdapter() {
        override fun enter() {
            val confirmParams = ConfirmOperationParams(
                "Отключение автоплатежа",
                "Отключить",
                sessionManager.sessionLogin(),
                buildDetail()
            )

            val confirmData = ConfirmOperationData(
                prepareResult.confirmType,
                prepareResult.operationType,
                prepareResult.transactionId,
                confirmParams
            )

            // On success the confirmation result goes to the execute state; on cancel the flow
            // ends through finishState.
            ConfirmationHelper.confirm(
                view,
                confirmData,
                { result -> setState(State_10_Execute(result)) },
                { setState(finishState) }
            )
        }
    }

    /**
     * A NoBackState, so back presses cannot leave the screen while the delete request is running.
     */
    private inner class State_10_Execute(private val confirmResult: ConfirmOperationResult) : NoBackState() {

        private var subscription: Subscription? = null

        /**
         * Ignores the message it is passed and always shows this fixed toast.
         */
        override fun showNoBackMessage(noBackMessage: String) {
            view?.showToast("Пожалуйста, дождитесь окончания выполнения запроса")
        }

        override fun enter() {
            view?.showProgress()
            // Execution is driven only by the confirmation result; the autopayment id is not
            // passed again at this step.
            subscription = dataManager.executeDeleteAutopayment(ExecuteOperationParams(confirmResult))
                .delay(250, TimeUnit.MILLISECONDS) //Искусственная задержка
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    executeResult = it
                    goNext()
                }, {
                    Timber.e(it)
                    onErrorWithRetry(it)
                })
        }

        override fun onExit() {
            subscription?.unsubscribe()
            super.onExit()
        }

        override fun onGoNext() {
            setCurrentState(State_15_ShowSuccess())
        }
    }

    /**
     * Up, back and next all close the screen with RESULT_OK, which is the only path that reports a
     * successful removal to the caller.
     */
    private inner class State_15_ShowSuccess : ViewState() {
        override fun enter() {
            view?.showSuccess(buildDetail())
        }

        override fun onUp(): Boolean {
            view?.exit(RESULT_OK)
            return true
        }

        override fun goBack(): Boolean {
            view?.exit(RESULT_OK)
            return true
        }

        override fun onGoNext() {
            view?.exit(RESULT_OK)
        }
    }
}
