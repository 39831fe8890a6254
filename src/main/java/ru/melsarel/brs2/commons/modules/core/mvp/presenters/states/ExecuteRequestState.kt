package ru.melsarel.brs2.commons.modules.core.mvp.presenters.states

import kotlin.properties.Delegates

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState

import rx.Observable
import rx.Subscription

/**
 * Состояние для выполнения запроса. Перед отправкой запроса View показывает прогресс.
 * Сначала в enter() создается объект Observable запроса, подписка на него выполняется с задержкой.
 * Если во время выполнения запроса View приостанавливается (onPause),
 * то происходит отписка, при onResume подписка выполняется заново.
 * При выходе из состояния вызывается onExit() - выполняется отписка.
 */
abstract class ExecuteRequestState<T>(val view: BaseOperationView?) : ViewState() {

    private val noBackMessage = "Пожалуйста, дождитесь окончания выполнения запроса"

    /**
     * Reading request before enter() throws, since notNull has no initial value.
     */
    var request: Observable<T> by Delegates.notNull()
    var subscription: Subscription? = null
        private set

    override fun enter() {
        view?.showProgress()
        request = createRequest()
        //Отложенное выполнение подписки. Подписка будет выполнена через 350мс.
        handler.postDelayed({
            subscribe()
        }, 350)
    }

    abstract protected fun createRequest(): Observable<T>

    abstract protected fun createSubscription(request: Observable<T>): Subscription

    /**
     * Creates at most one subscription; a repeat call while subscribed does nothing.
     */
    fun subscribe() {
        if (subscription == null) {
            subscription = createSubscription(request)
        }
    }

    override fun onResume() {
        super.onResume()
        subscribe()
    }

    /**
     * Unsubscribes and clears the field so the next onResume subscribes again to the same request.
     */
    override fun onPause() {
        subscription?.unsubscribe()
        subscription = null
        super.onPause()
    }

    override fun onExit() {
        subscription?.unsubscribe()
        subscription = null
        super.onExit()
    }

    /**
     * Returning true consumes back while the request runs and only shows a toast.
     */
    override fun goBack(): Boolean {
        view?.showToast(noBackMessage)
        return true
    }

    override fun onUp(): Boolean {
        view?.showToast(noBackMessage)
        return true
    }
}
