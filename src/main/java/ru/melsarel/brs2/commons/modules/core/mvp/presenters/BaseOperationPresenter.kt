package ru.melsarel.brs2.commons.modules.core.mvp.presenters

import kotlin.properties.Delegates

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.stateengine.ErrorState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import timber.log.Timber

/**
 * Base for operation screens: keeps the data-entry state and turns errors into an ErrorState with
 * close, retry and extra actions.
 */
abstract class BaseOperationPresenter<V: BaseOperationView>(
        private val appProperties: AppProperties,
        val bankProductsDataManager: BankProductsDataManager,
        protected val sessionManager: SessionManager
): BasePresenter<V>() {
    /**
     * Read before onViewCreate throws IllegalStateException, since Delegates.notNull has no value
     * until then.
     */
    var enterDataState by Delegates.notNull<ViewState>()
        protected set
    protected var isViewInitialized = false

    override fun onViewCreate(view: V) {
        super.onViewCreate(view)
        // Rebuilt on every view creation, so the default retry returns to the entry state of the
        // current view.
        enterDataState = createEnterDataState()
        isViewInitialized = false
    }

    /**
     * Retry by default goes back to the entry state instead of repeating the last step.
     */
    protected val defaultRetryAction = Action("Повторить") {
        setCurrentState(enterDataState)
    }

    protected abstract fun createEnterDataState(): ViewState

    override fun onResume() {
        super.onResume()
        // Only the first resume sets the first state; later resumes keep whatever state is
        // current.
        if (currentState == null) {
            setFirstState()
        }
    }

    // Данная функция вызывается при открытии экрана
    abstract fun setFirstState()

    /**
     * @param error - ошибка, которую нужно отобразить
     * @param action контрольное перепреключение при повторе после ошибки
     */
    fun onError(error: Throwable, action: Action? = null) {
        Timber.e(error)
        val list = mutableListOf<Action>()
        // A wrong confirmation value adds an extra action that opens the confirmation settings.
        if (isWrongConfirmationValueError(error)) {
            list.add(Action.showOperationConfirmationAction { view?.showOperationConfirmSettings() })
        }
        // Retry is offered only when a custom action is passed; otherwise the error has just
        // Close.
        onError(
                ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG),
                    action != null, list, action)
    }

    /**
     * Установка состояния отображения ошибки
     * @param error - ошибка, которую нужно отобразить
     */
    fun onErrorWithRetry(error: Throwable) {
        val list = mutableListOf<Action>()
        if (isWrongConfirmationValueError(error)) {
            list.add(Action.showOperationConfirmationAction { view?.showOperationConfirmSettings() })
        }
        // Always offers retry, using the default action back to the entry state.
        onError(
                ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG),
                true, list, null)
    }

    /**
     * Установка состояния отображения ошибки
     * @param message текст ошибки (заранее подготовленный)
     * /@param action - если null, поведение при нажатии Повторить просто повторение последнего действия,
     * иначе можно задать другое действие. Используется, если в родительском классе в методе onAction
     * осуществляется контрольное переключение (setCurrentState) и одно и то же действие, при повторном
     * нажатии не нужно повторять
     */
    protected fun onError(message: String,  withRetry : Boolean, specialActions : List<Action> = listOf(), action: Action? = null) {
        // Повтор доступен, если он запрошен явно или задано своё действие повтора
        val retryAction =
            when {
                // Example: withRetry false and action given still shows retry running that action;
                // both absent gives no retry button.
                withRetry || action != null -> {
                    action
                        ?: defaultRetryAction
                }
                else -> null
            }
        // Close always exits the screen, whatever retry is set.
        setCurrentState(object : ErrorState(message, Action("Закрыть") {
            view?.exit()
        }, retryAction) {
            override fun enter() {
                view?.showError(message, closeAction, retryAction, specialActions)
            }
        })
    }
}
