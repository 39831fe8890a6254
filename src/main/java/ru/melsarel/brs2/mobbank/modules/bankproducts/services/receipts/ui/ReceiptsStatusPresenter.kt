/*
 * Runs the screen flow that turns a receipt-information order on or off, as a chain of states. The
 * init state reads the requested direction from the view, the data state waits for onConfirmed,
 * prepare fetches the operation, confirm shows the confirmation dialog, and executing sends the
 * confirmed operation and then shows the success screen. The states share prepareResult and
 * flagTurningOn on the presenter. Each later state depends on an earlier one having filled them
 * first.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.ui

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
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationPresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ShowSuccessResultState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.server.ReceiptsUseCase

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class ReceiptsStatusPresenter(
    private val useCase: ReceiptsUseCase,
    bankProductsDataManager: BankProductsDataManager,
    sessionManager: SessionManager,
    appProperties: AppProperties
) : BaseOperationPresenter<ReceiptsStatusView>(appProperties, bankProductsDataManager, sessionManager) {


    /**
     * Set by State_10_Prepare; State_15_Confirm copies its confirmType, operationType and
     * transactionId when it is constructed, so this must be filled before that state is created.
     */
    private var prepareResult: BankOperation = BankOperation.NULL

    /**
     * Set when execution succeeds, and reset to BankOperation.NULL each time the data state is
     * entered.
     */
    private var executeResult: BankOperation = BankOperation.NULL

    /**
     * True requests turning the order on, false turning it off; State_00_Init takes it from the
     * view and falls back to true when there is no view.
     */
    private var flagTurningOn: Boolean = true


    override fun exitView() {
        view?.exit()
    }

    override fun onViewCreate(view: ReceiptsStatusView) {
        super.onViewCreate(view)
        // Starts the flow only when no state exists yet, so recreating the view keeps the current
        // step instead of restarting.
        if (currentState == null) {
            setFirstState()
        }
    }

    fun onConfirmed() {
        // Confirmation counts only in the data state, so a repeated tap while preparing or
        // confirming cannot launch a second prepare request.
        if (currentState == enterDataState) {
            currentState?.goNext()
        }
    }


    override fun createEnterDataState(): ViewState = State_01_EnterData()

    override fun setFirstState() {
        setState(State_00_Init())
    }


    private fun buildOperationPrepareInfoList(): List<DetailItem> =
        ArrayList<DetailItem>().apply {
            // Picks the confirmation text by direction: a signing statement when turning on, a
            // revocation statement when turning off.
            if (flagTurningOn) {
                add(
                    DetailItem(
                        "Я подписываю Поручение о предоставлении Банком информации из кассовых чеков, " +
                                "с содержанием которого я ознакомлен и согласен"
                    )
                )
            } else {
                add(
                    DetailItem(
                        "Я отзываю Поручение о предоставлении Банком информации из кассовых чеков"
                    )
                )
            }
        }

    private fun buildOperationExecuteInfoList(): List<DetailItem> =
        ArrayList<DetailItem>().apply {
            // Only turning on adds result details; turning off leaves an empty list for the
            // success screen.
            if (flagTurningOn) {
                add(
                    DetailItem(
                        "Информация из кассовых чеков будет предоставляться Банком по операциям, " +
                                "совершенным с использованием всех карт, выпущенных Банком на мое имя и отображаемых " +
                                "в Мобильном банке и/или Интернет-банке"
                    )
                )
                add(
                    DetailItem(
                        "Информация из кассовых чеков будет предоставлена в течение 24 часов"
                    )
                )
            }
        }


    private inner class State_00_Init : ViewState() {
        override fun enter() {
            flagTurningOn = view?.flagState ?: true
            // A fresh instance is stored here because onConfirmed compares currentState with
            // enterDataState by identity.
            enterDataState = State_01_EnterData()
            goNext()
        }

        override fun onGoNext() {
            setState(enterDataState)
        }
    }

    private inner class State_01_EnterData : ViewState() {
        override fun enter() {
            // Clearing the results on every entry keeps a later confirmation from reusing
            // operation data from an earlier attempt.
            prepareResult = BankOperation.NULL
            executeResult = BankOperation.NULL
            view?.showDataPanel()
        }

        override fun onGoNext() {
            setState(State_10_Prepare())
        }
    }

    inner class State_10_Prepare : ExecuteRequestState<BankOperation>(view) {
        override fun createRequest(): Observable<BankOperation> {
            // cache() lets every subscription to the returned Observable share one prepare call
            // instead of sending it again.
            return useCase.prepare(flagTurningOn)
                .toObservable()
                .cache()
        }

        override fun createSubscription(request: Observable<BankOperation>): Subscription {
            return request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Stored before goNext because State_15_Confirm reads prepareResult in its
                        // initializers.
                        prepareResult = it
                        goNext()
                    },
                    { e ->
                        onError(e)
                    }
                )
        }

        override fun onGoNext() {
            // Skips the transition when a confirm state is already current, so a repeated goNext
            // cannot stack a second dialog.
            if (currentState !is State_15_Confirm) {
                setState(State_15_Confirm())
            }
        }

        override fun goBack(): Boolean {
            // Back during prepare closes the whole screen rather than returning to the data state.
            exitView()
            return true
        }
    }

    inner class State_15_Confirm : ViewStateAdapter() {
        /**
         * Built when the state object is created, so the button label and text follow
         * flagTurningOn at that moment.
         */
        private val params: ConfirmOperationParams =
            ConfirmOperationParams(
                "Подтверждение",
                if (flagTurningOn) "Подключить" else "Отключить",
                sessionManager.sessionLogin(),
                buildOperationPrepareInfoList()
            )

        private val confirmationData: ConfirmOperationData =
            ConfirmOperationData(
                prepareResult.confirmType,
                prepareResult.operationType,
                prepareResult.transactionId,
                params
            )

        override fun enter() {
            // A completed confirmation moves to execution with its result, and cancelling closes
            // the screen.
            ConfirmationHelper.confirm(
                view,
                confirmationData,
                { result ->
                    setState(State_20_Executing(result))
                },
                {
                    exitView()
                }
            )
        }
    }

    inner class State_20_Executing(
        private val confirmationResult: ConfirmOperationResult
    ) : ExecuteRequestState<BankOperation>(view) {
        override fun createRequest(): Observable<BankOperation> {
            return useCase.execute(ExecuteOperationParams(confirmationResult))
                .toObservable()
                .cache()
        }

        override fun createSubscription(request: Observable<BankOperation>): Subscription {
            return request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Cached bank product data is invalidated before the success screen
                        // appears, because the operation has changed it.
                        bankProductsDataManager.invalidateData()
                        executeResult = it
                        goNext()
                    },
                    { e ->
                        onErrorWithRetry(e)
                    }
                )
        }

        /**
         * The success screen receives the direction-dependent detail list, which is empty when
         * turning off.
         */
        override fun onGoNext() {
            setState(
                ShowSuccessResultState(
                    view,
                    buildOperationExecuteInfoList()
                )
            )
        }
    }

}
