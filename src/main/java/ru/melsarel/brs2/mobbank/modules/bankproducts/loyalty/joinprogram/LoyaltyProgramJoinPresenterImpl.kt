/*
 * Drives a screen that joins a loyalty program through a chain of view states: load the program
 * description, show it for entry, prepare the join operation, ask the user to confirm, execute it,
 * then show a success list. The presenter keeps the program id, the loaded description and the
 * prepare and execute results in fields that later states read. Each state starts its work in
 * enter(), and a successful step calls goNext(), whose onGoNext() picks the following state.
 * Failures while loading, preparing or executing all go through onError, which swaps in an
 * ErrorState whose buttons close the screen or go back to data entry.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.joinprogram

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.LoyaltyDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyProgramDescription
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
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ShowSuccessResultState
import ru.melsarel.brs2.commons.modules.core.stateengine.ErrorState
import ru.melsarel.brs2.commons.modules.core.stateengine.NoBackState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class LoyaltyProgramJoinPresenterImpl(
    private val appProperties: AppProperties,
    private val loyaltyDataManager: LoyaltyDataManager,
    private val sessionManager: SessionManager
) : BasePresenter<LoyaltyProgramJoinView>(), LoyaltyProgramJoinPresenter {

    /**
     * CLOSE_ACTION calls this, so every Close button on an error screen leaves through the view's
     * exit().
     */
    override fun exitView() {
        view?.exit()
    }

    /**
     * Empty until onViewCreate fills it, and every loyaltyDataManager call below sends this id.
     */
    private var loyaltyProgramId = ""

    private var loyaltyProgramDescription: LoyaltyProgramDescription? = null
    /**
     * BankOperation.NULL means no result yet, and State_05_EnterData puts both fields back to it.
     * State_15_Confirm reads confirmType, operationType and transactionId from prepareResult when
     * it is built.
     */
    private var prepareResult: BankOperation = BankOperation.NULL
    private var executeResult: BankOperation = BankOperation.NULL

    ///
    /// View Lifecycle
    ///

    override fun onViewCreate(view: LoyaltyProgramJoinView) {
        super.onViewCreate(view)

        // orEmpty() turns a null id into "", so the single isEmpty check covers both a missing and
        // an empty id and closes the screen before any loading starts.
        loyaltyProgramId = view.getLoyaltyProgramBlankId().orEmpty()
        if (loyaltyProgramId.isEmpty()) {
            Timber.e("LoyaltyProgramJoinPresenterImpl - не передан ID программы лояльности")
            view.exit()
            return
        }

        currentState = State_01_LoadDescription()
    }

    override fun onConfirmed() {
        // Moves the active state forward. In the data entry state this starts preparation.
        currentState?.goNext()
    }

    ///
    /// Предустановленные кнопки действий
    ///

    val CLOSE_ACTION = Action("Закрыть") { exitView() }
    /**
     * Goes back to the shared data entry state rather than repeating only the failed step, so that
     * state clears both results and the flow runs prepare and confirm again.
     */
    val RETRY_ACTION = Action("Повторить") { currentState = enterDataState }

    ///
    /// ЗАГРУЗКА ОПИСАНИЯ -> ВВОД ДАННЫХ -> ПОДГОТОВКА -> ПОДТВЕРЖДЕНИЕ -> ВЫПОЛНЕНИЕ -> РЕЗУЛЬТАТ
    ///

    // ЗАГРУЗКА
    inner class State_01_LoadDescription : ViewState() {

        override fun enter() {
            view?.showProgress()
            // The load runs on the io scheduler, and the result is handled on the main thread
            // because it touches the view.
            loyaltyDataManager.loadLoyaltyProgramDescription(loyaltyProgramId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        loyaltyProgramDescription = it
                        goNext()
                    }, {
                        // Uses the default CLOSE_ACTION with no retry action, so a failed
                        // description load can only be closed.
                        onError(it)
                    })
        }

        override fun onGoNext() {
            currentState = enterDataState
        }
    }

    /**
     * One instance is reused by RETRY_ACTION, by the load finishing and by a cancelled
     * confirmation. RETRY_ACTION's lambda reads this field only when the button is pressed, so it
     * is already set even though it is declared later.
     */
    private val enterDataState = State_05_EnterData()

    // ВВОД ДАННЫХ
    inner class State_05_EnterData : ViewState() {

        override fun enter() {
            // Clears results from an earlier attempt so a retry never confirms or reports a stale
            // operation.
            prepareResult = BankOperation.NULL
            executeResult = BankOperation.NULL

            val description = loyaltyProgramDescription
            // If the description is gone, the flow goes back to loading instead of showing an
            // empty panel.
            if (description == null) {
                currentState = State_01_LoadDescription()
                return
            }

            view?.showLoyaltyProgramDescription(description)
            view?.showDataPanel()
        }

        override fun onGoNext() {
            setState(State_10_JoinPrepare())
        }
    }

    // ПОДГОТОВКА ВЫПОЛНЕНИЯ ОПЕРАЦИИ
    inner class State_10_JoinPrepare : ViewState() {

        override fun enter() {
            view?.showProgress()
            loyaltyDataManager.joinLoyaltyProgramPrepare(loyaltyProgramId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        prepareResult = it
                        goNext()
                    }, { throwable ->
                        onError(throwable, CLOSE_ACTION, RETRY_ACTION)
                    })
        }

        override fun onGoNext() {
            setState(State_15_Confirm())
        }
    }

    // ПОДТВЕРЖДЕНИЕ ВЫПОЛНЕНИЯ ОПЕРАЦИИ
    inner class State_15_Confirm : ViewStateAdapter() {

        /**
         * Built when the state is constructed, so prepareResult must already be set.
         * State_10_JoinPrepare creates this state only after storing the prepare result.
         */
        private val params = ConfirmOperationParams(
                title = "Подтверждение",
                buttonCaption = "Подключить",
                login = sessionManager.sessionLogin(),
                detailItems = buildOperationPrepareInfoList()
        )

        private val data = ConfirmOperationData(
                prepareResult.confirmType,
                prepareResult.operationType,
                prepareResult.transactionId,
                params
        )

        override fun enter() {
            // The success callback receives the entered confirmation values for execution.
            // Cancelling returns to data entry, which clears prepareResult.
            ConfirmationHelper.confirm(view, data, {
                currentState = State_20_Executing(it)
            }, {
                currentState = enterDataState
            })
        }
    }

    // ВЫПОЛНЕНИЕ ОПЕРАЦИИ
    inner class State_20_Executing(
            private val confirmOperationResult: ConfirmOperationResult
    ) : NoBackState() {

        /**
         * Ignores the passed message and always shows the default text while execution is running.
         */
        override fun showNoBackMessage(noBackMessage: String) {
            view?.showToast(NoBackState.DEFAULT_MESSAGE)
        }

        override fun enter() {
            // The PIN, one-time code and operation id all come from the confirmation result, not
            // from prepareResult.
            loyaltyDataManager.joinLoyaltyProgramExecute(
                    ExecuteOperationParams(
                            confirmOperationResult.getAPINValue(),
                            confirmOperationResult.getOTPValue(),
                            confirmOperationResult.getOperationId()
                    )
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        executeResult = it
                        goNext()
                    }, { th ->
                        onError(th, CLOSE_ACTION, RETRY_ACTION)
                    })
        }

        override fun onGoNext() {
            // The success screen lists the description's finalItems, built the same way as the
            // confirmation list.
            setState(ShowSuccessResultState(view, buildOperationResultInfoList()))
        }
    }

    ///
    /// Построение списков для подтверждения и результата операции
    ///

    private fun buildOperationPrepareInfoList(): MutableList<DetailItem> {
        val list = mutableListOf<DetailItem>()

        // Only the first component of each item is used, with an empty label. For example, two
        // confirmationItems give two DetailItems with "" as the first argument. A null description
        // or null list gives an empty list.
        loyaltyProgramDescription?.let { description ->
            description.confirmationItems?.forEach { (name) ->
                list.add("", name)
            }
        }

        return list
    }

    private fun buildOperationResultInfoList(): MutableList<DetailItem> {
        val list = mutableListOf<DetailItem>()

        loyaltyProgramDescription?.let { description ->
            description.finalItems?.forEach { (name) ->
                list.add("", name)
            }
        }

        return list
    }

    ///
    /// Общий метод для вывода ошибки
    ///

    private fun onError(e: Throwable,
                        defaultAction: Action = CLOSE_ACTION,
                        retryAction: Action? = null) {

        // Формируем сообщение об ошибке
        val errorMessage = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)

        // Формируем список специальных кейсов и обработчиков для них
        val specialActions = mutableListOf<Action>()
        // A wrong confirmation value adds an extra button that opens the confirmation settings,
        // next to Close or Retry.
        if (isWrongConfirmationValueError(e)) {
            specialActions += Action.showOperationConfirmationAction {
                view?.showOperationConfirmSettings()
            }
        }

        // Устанавливаем состояние ошибки
        onError(errorMessage, defaultAction, retryAction, specialActions)
    }

    private fun onError(errorMessage: String,
                        defaultAction: Action,
                        retryAction: Action?,
                        specialActions: List<Action>) {

        // An anonymous subclass is used so that enter() can also pass specialActions, which the
        // ErrorState constructor does not take.
        currentState = object : ErrorState(errorMessage, defaultAction, retryAction) {

            override fun enter() {
                view?.showError(message, closeAction, retryAction, specialActions)
            }
        }
    }
}
