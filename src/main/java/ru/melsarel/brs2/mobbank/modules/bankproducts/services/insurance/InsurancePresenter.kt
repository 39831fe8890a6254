/*
 * Runs the flow that connects or disconnects an insurance program on a card as a chain of view
 * states: onViewCreate reads the program and card from the view and enters the prepare step, whose
 * server call leads to confirmation, then execution, then a success screen, and finally
 * finishState, which closes the view. prepareResult carries the prepared operation into the
 * confirm step, and buildDetail supplies the same detail rows to the confirmation and success
 * screens. Failures of either server call go through onErrorWithRetry, where both retry and back
 * restart from the prepare step.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.insurance

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.InsuranceProgram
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
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class InsurancePresenter(
    private val appProperties: AppProperties,
    val bankProductsDataManager: BankProductsDataManager,
    val sessionManager: SessionManager
) : BasePresenter<InsuranceView>() {

    /**
     * Assigned in onViewCreate, before any state is entered; every state and buildDetail read it,
     * so reading it earlier throws.
     */
    private lateinit var bankProduct: BankProductInfo  // инфо о тек. карте

    private lateinit var insurance: InsuranceProgram  // инфо о страховой программе

    /**
     * Stays BankOperation.NULL until the prepare request succeeds; State_10_Confirm copies its
     * confirm type, operation type and transaction id when it is constructed.
     */
    private var prepareResult: BankOperation = BankOperation.NULL
    private var executeResult: BankOperation = BankOperation.NULL

    /**
     * Closes the view both on entering and on going next, so any path that reaches it ends the
     * flow.
     */
    val finishState = object : ViewState() {
        override fun enter() {
            view?.exit()
        }

        override fun onGoNext() {
            view?.exit()
        }
    }

    override fun onViewCreate(view: InsuranceView) {
        super.onViewCreate(view)

        insurance = view.getInsuranceData()
        bankProduct = view.getBankProductData()

        // The two fields must be set before this call, because the prepare state's enter
        // immediately reads the card and program to build its request.
        setState(State_05_Prepare())
    }

    /**
     * Returns Unit when no view is attached, so the call is a no-op then.
     */
    override fun exitView() = view?.exit() ?: Unit

    //region Общие шаги алгоритма

    fun onErrorWithRetry(error: Throwable) {
        // Only a wrong confirmation value error gets the extra action, which lets the user open
        // the confirmation code settings from the error screen.
        val specialActions = mutableListOf<Action>()
        if (isWrongConfirmationValueError(error)) {
            specialActions.add(Action.showOperationConfirmationAction {
                view?.showOperationConfirmSettings()
            })
        }

        // Errors from the server calls always offer retry; the message text is built by
        // ErrorsHelper using the debug flag.
        onError(
                ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG),
                true,
                specialActions
        )
    }

    fun onError(message: String, withRetry: Boolean, specialActions: List<Action>) {
        val errorState = object : ErrorState(message,
            closeAction = Action("Закрыть") {
                view?.exit()
            },
            retryAction = if (withRetry) {
                Action("Повторить") {
                    // Retry starts again from preparing, so the operation is prepared anew and
                    // confirmed again instead of reusing the earlier confirmation.
                    setCurrentState(State_05_Prepare())
                }
            } else
                null
        ) {
            override fun enter() {
                view?.showError(message, closeAction, retryAction, specialActions)
            }

            // Back on the error screen also restarts from preparing; returning true reports the
            // back press as handled.
            override fun goBack(): Boolean {
                setCurrentState(State_05_Prepare())
                return true
            }

        }
        setCurrentState(errorState)
    }

    private fun buildDetail(): List<DetailItem> {
        val list = ArrayList<DetailItem>()

        list.add(DetailItem("Программа страхования", insurance.progName))
        list.add(DetailItem("Карта / Комплект карт", bankProduct.productName))
        // The card number row is added only when the masked number is non-null and non-empty.
        bankProduct.maskedCardNumber.let {
            if (it != null && it.isNotEmpty()) {
                list.add(DetailItem("Номер карты", it))
            }
        }
        // параметры платежа
        if ((insurance.getPaymentText() != null) || (insurance.getPaymentName() != null)) {
            // The row is added when at least one of name or text is present, and the missing one
            // becomes an empty string; for example, name "Fee" and text null give the row ("Fee",
            // "").
            list.add(DetailItem(insurance.getPaymentName() ?: "", insurance.getPaymentText() ?: ""))
        }
        return list
    }
    //endregion

    //region  5. Готовим операцию

    inner class State_05_Prepare : ViewState() {
        private var subscription: Subscription? = null

        override fun enter() {
            view?.showProgress()
            // The request takes the card's blank id, the program id and the program's current
            // status, which tells the server which change to prepare.
            subscription =
                    bankProductsDataManager.prepareInsuranceChange(
                        bankProduct.getIdBlankValue(),
                        insurance.insuranceProgramId,
                        insurance.insuranceProgramStatus).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(
                        { operation ->
                            prepareResult = operation
                            // The result is stored before moving on, because the confirm state
                            // reads prepareResult while it is being constructed.
                            goNext()
                        },
                        { error ->
                            Timber.e(error)
                            onErrorWithRetry(error)
                        }
                    )
        }

        override fun onGoNext() {
            setCurrentState(
                State_10_Confirm()
            )
        }

    }
    //endregion

    //region 10. Подтверждаем операцию
    inner class State_10_Confirm : ViewStateAdapter() {

        /**
         * Built once, when the state object is created. A true status, meaning the program is
         * currently on, gives the "disable" label; false gives "enable".
         */
        private val params = ConfirmOperationParams(
            insurance.insuranceProgramName,
            if (insurance.insuranceProgramStatus) "Отключить" else "Подключить",
            sessionManager.sessionLogin(),
            buildDetail())

        /**
         * Because this is read at construction, the state must be created only after the prepare
         * step succeeds; otherwise it would carry the fields of BankOperation.NULL.
         */
        private val data = ConfirmOperationData(prepareResult.confirmType, prepareResult.operationType, prepareResult.transactionId, params)

        override fun enter() {
            // The first callback passes the confirmation result on to execution; the second
            // callback ends the flow through finishState.
            ConfirmationHelper.confirm(view,
                data,
                { confirmResult ->
                    setCurrentState(State_15_Execute(confirmResult))
                },
                {
                    setCurrentState(finishState)
                })
        }
    }
    //endregion

    //region 15. Исполняем операцию
    inner class State_15_Execute(private val confirmResult: ConfirmOperationResult) : NoBackState() {

        private var subscription: Subscription? = null

        /**
         * Ignores the supplied message and always shows a fixed toast asking the user to wait for
         * the request to finish.
         */
        override fun showNoBackMessage(noBackMessage: String) {
            view?.showToast("Пожалуйста, дождитесь окончания выполнения запроса")
        }

        override fun enter() {
            view?.showProgress()
            // The execution result is delayed by 250 ms before it is delivered on the main thread.
            subscription =
                    bankProductsDataManager.executeInsuranceChange(ExecuteOperationParams(confirmResult)).
                            delay(250L, TimeUnit.MILLISECONDS).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(
                                { operation ->
                                    executeResult = operation
                                    goNext()
                                },
                                { error ->
                                    Timber.e(error)
                                    onErrorWithRetry(error)
                                }
                            )
        }

        override fun onGoNext() {
            setCurrentState(
                    State_15_ShowSuccess()
            )
        }

        /**
         * Unsubscribing when this state is left drops any late response, so it cannot advance the
         * flow from a state that is no longer current.
         */
        override fun onExit() {
            subscription?.unsubscribe()
            super.onExit()
        }
    }
    //endregion

    //region 15. Показываем результат успешного исполнения операции
    inner class State_15_ShowSuccess : ViewState() {

        override fun enter() {
            // Shows the same detail rows as the confirmation screen.
            view?.showSuccess(buildDetail())
        }

        override fun onGoNext() {
            // Moving on from the success screen enters finishState, which closes the view.
            setState(finishState)
        }
    }
    //endregion

}
