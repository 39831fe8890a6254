/*
 * Drives joining the cashback program as a chain of view states: data entry, a prepare request,
 * confirmation, an execute request, then a success result. Each state moves on by calling
 * setCurrentState with the next one. A successful prepare stores its BankOperation in
 * prepareResult, which the confirm state reads while it is being constructed, so Preparing must
 * finish before Confirm is created. Both results are cleared each time the user goes forward from
 * the data panel, and a back press while preparing or a declined confirmation returns to that
 * panel.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinprogram

import android.content.Context

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationPresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ShowSuccessResultState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.rscashback.RsCashbackDataManager
import ru.melsarel.brs2.mobbank.R

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Подключение к RS Cashback
 */
class RsCashbackPresenter(
    appProperties: AppProperties,
    bankProductsDataManager: BankProductsDataManager,
    sessionManager: SessionManager,
    private val context: Context,
    private val rsCashbackDataManager: RsCashbackDataManager
) : BaseOperationPresenter<RsCashbackView>(appProperties, bankProductsDataManager, sessionManager) {

    /**
     * Filled by the prepare request; its confirm type, operation type and transaction id feed the
     * confirmation step.
     */
    private var prepareResult: BankOperation = BankOperation.NULL

    /**
     * Set from the execute response once the join succeeds.
     */
    private var executeResult: BankOperation = BankOperation.NULL

    protected override fun createEnterDataState(): ViewState = State_05_EnterDataState()

    /**
     * The flow always starts at the data panel.
     */
    override fun setFirstState() {
        setCurrentState(enterDataState)
    }

    override fun exitView() = view?.exit() ?: Unit

    /**
     * Реакция на событие подтверждения вызова подтверждения операции.
     */
    fun onConfirmed() = currentState?.goNext()

    /**
     * Состояние необходимости ввода данных операции на экране.
     */
    private inner class State_05_EnterDataState : ViewState() {

        override fun enter() {
            view?.showDataPanel()
        }

        // Clears results left from an earlier attempt before a new prepare starts.
        override fun onGoNext() {
            prepareResult = BankOperation.NULL
            executeResult = BankOperation.NULL
            setCurrentState(State_10_Preparing())
        }
    }

    /**
     * Подготовка операции.
     */
    inner class State_10_Preparing : ExecuteRequestState<BankOperation>(view) {

        /**
         * If the view is gone or has no blank id, an empty string is sent; cache() replays the one
         * response to later subscribers instead of resending the request.
         */
        override fun createRequest() = rsCashbackDataManager
            .rsCashbackJoinPrepare(this@RsCashbackPresenter.view?.blankId ?: "")
            .toObservable()
            .cache()

        override fun createSubscription(request: Observable<BankOperation>): Subscription = request
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                prepareResult = it
                goNext()
            }, {
                // A prepare failure goes to onError without the retry path used by the execute
                // step.
                onError(it)
            })

        override fun onGoNext() {
            setCurrentState(State_15_Confirm())
        }

        override fun goBack(): Boolean {
            setCurrentState(enterDataState)
            return true
        }
    }

    /**
     * Подтверждение операции.
     */
    inner class State_15_Confirm : ViewStateAdapter() {

        /**
         * Built when the state object is created, so prepareResult must already hold the prepare
         * response; the detail lines come from buildOperationPrepareInfoList.
         */
        private val params = ConfirmOperationParams(
            "Подтверждение",
            "Подключение к RS Cashback",
            sessionManager.sessionLogin(),
            buildOperationPrepareInfoList()
        )

        private val confirmationData = ConfirmOperationData(
            prepareResult.confirmType,
            prepareResult.operationType,
            prepareResult.transactionId,
            params
        )

        override fun enter() {
            // The first callback receives the confirmation result and starts execution with it;
            // the second returns to the data panel.
            ConfirmationHelper.confirm(view, confirmationData, {
                setCurrentState(State_20_Executing(it))
            }, {
                setCurrentState(enterDataState)
            })
        }
    }

    /**
     * Выполнение операции.
     */
    inner class State_20_Executing(private val confirmationResult: ConfirmOperationResult) :
        ExecuteRequestState<BankOperation>(view) {

        override fun createRequest() = rsCashbackDataManager
            .rsCashbackJoinExecute(ExecuteOperationParams(confirmationResult))
            .toObservable()
            .cache()

        override fun createSubscription(request: Observable<BankOperation>): Subscription = request
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Cached bank product data is invalidated after a successful join so later screens
                // reload it.
                bankProductsDataManager.invalidateData()
                executeResult = it
                goNext()
            }, {
                // Execute failures go through onErrorWithRetry rather than plain onError.
                onErrorWithRetry(it)
            })

        override fun onGoNext() {
            // Uses setState rather than setCurrentState; the success screen receives an empty
            // detail list.
            setState(ShowSuccessResultState(view, buildOperationResultInfoList()))
        }
    }

    private fun buildOperationPrepareInfoList(): List<DetailItem> {
        val info: MutableList<DetailItem> = mutableListOf()
        // Each entry pairs an empty first field with a localized string resource.
        info.add("", context.getString(R.string.rs_cashback_confirm_line1))
        info.add("", context.getString(R.string.rs_cashback_confirm_line2))
        info.add("", context.getString(R.string.rs_cashback_confirm_line3))
        return info
    }

    private fun buildOperationResultInfoList(): List<DetailItem> = mutableListOf()
}
