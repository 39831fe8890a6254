/*
 * Drives the credit-vacation screen through a chain of inner states. State_00_Init loads the info
 * for the blank id, and State_10_ShowData displays it with the stored bank product. confirmRequest
 * then moves to State_15_CheckPassport, which goes on to State_20_ApplyForVacation on an OK result
 * or to State_01_NotReady otherwise, and a successful application ends in State_30_Success. The
 * presenter keeps idBlank, the loaded data and a shared subscription across states, and idBlank
 * must be set in onViewCreate before onResume starts the first state.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.creditvacation

import android.app.Activity
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditVacationsCheckInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditVacationsInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.utils.isActive
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Презентер экрана кредитных каникул
 */
class CreditVacationPresenter(
    private val dataManager: BankProductsDataManager,
    val appProperties: AppProperties
) : BasePresenter<CreditVacationView>() {
    /**
     * Set once in onViewCreate and passed to every data manager call; if the view supplies an
     * empty id it keeps this default.
     */
    private var idBlank: String = ""
    /**
     * Shared by State_00_Init and State_15_CheckPassport; each unsubscribes the previous request
     * before storing its own, so a stale result cannot advance a newer state.
     */
    private var subscription: Subscription? = null
    /**
     * Result of the last successful load; State_10_ShowData reloads when it is null.
     */
    var data: CreditVacationsInfo? = null

    override fun onViewCreate(view: CreditVacationView) {
        super.onViewCreate(view)
        val idBlank = view.getIdBlank()
        // Without a blank id no request can be built, so the screen closes at once.
        if (idBlank.isEmpty()) {
            Timber.w("idBlank is empty, exit")
            exitView()
            return
        }
        this.idBlank = idBlank
    }

    override fun onResume() {
        super.onResume()
        // Starts the state machine only when no state exists yet, so returning to the screen keeps
        // the current step instead of reloading.
        if (getCurrentState() == null) {
            setState(State_00_Init())
        }
    }

    override fun onViewDestroy(destroyedPermanently: Boolean) {
        // Cancels the pending request before base teardown so its callbacks do not reach a
        // destroyed view.
        subscription?.unsubscribe()
        super.onViewDestroy(destroyedPermanently)
    }

    override fun exitView() {
        getView()?.exit()
    }

    /**
     * Подтверждение действий
     */
    fun confirmRequest() {
        // Confirmation counts only while data is shown; taps during loading, checking or after
        // submission are ignored.
        if (getCurrentState() is State_10_ShowData) {
            getCurrentState()?.goNext()
        }
    }


    /**
     * Стейт загрузки информации по кредитным каникулам
     */
    private inner class State_00_Init : ViewState() {
        override fun enter() {
            getView()?.showProgress()
            subscription?.unsubscribe()
            // The request runs on the IO scheduler and its result is delivered on the main thread,
            // where the view is called.
            subscription = dataManager.getCreditVacationInfo(idBlank)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    data = result
                    // Moves on to State_10_ShowData through onGoNext.
                    goNext()
                }, { error ->
                    Timber.e(error)
                    getView()?.showError(
                        ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG),
                        Action.closeAction {
                            exitView()
                        },
                        Action.retryAction {
                            // Retry enters a fresh init state, which cancels the old subscription
                            // and repeats the load.
                            setState(State_00_Init())
                        }
                    )
                })
        }

        override fun onGoNext() {
            setState(State_10_ShowData())
        }
    }

    /**
     * Стейт вывода на экран информации по кредитным каникулам
     */
    private inner class State_10_ShowData : ViewState() {
        override fun enter() {
            val bank = dataManager.getStoredBankProduct(idBlank)
            // Without the stored product there is nothing to display, so the screen closes.
            if (bank == null) {
                exitView()
                return
            }
            if (data == null) {
                // если данных нет, запрашиваем их заново
                setState(State_00_Init())
                return
            }

            // вывод основной информации по кредитным каникулам
            getView()?.showCreditVacationInfo(bank, data!!)
        }

        override fun onGoNext() {
            setState(State_15_CheckPassport())
        }
    }

    /**
     * Стейт проверки возможности оформления кредитных каникул
     */
    private inner class State_15_CheckPassport : ViewState() {
        override fun enter() {
            getView()?.showProgress()
            subscription?.unsubscribe()
            subscription = dataManager.checkCreditVacationsInfo(idBlank)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isOkResult()) {
                        goNext()
                    } else {
                        // Any non-OK check result is handed to the not-ready state, which shows it
                        // to the user.
                        setState(State_01_NotReady(result))
                    }
                }, { error ->
                    Timber.e(error)
                    // Unlike the load error, there is no retry here; the user can only close.
                    getView()?.showError(
                        ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG),
                        Action.closeAction {
                            exitView()
                        }
                    )
                })
        }

        override fun onGoNext() {
            setState(State_20_ApplyForVacation())
        }
    }

    private inner class State_01_NotReady(private val checkInfo: CreditVacationsCheckInfo) : ViewState() {
        override fun enter() {
            getView()?.showCreditVacationNotReady(checkInfo)
        }

        override fun onGoNext() {
            // Confirming the not-ready message closes the screen.
            exitView()
        }
    }

    /**
     * Стейт подачи заявки на кредитные каникулы
     */
    private inner class State_20_ApplyForVacation : ExecuteRequestState<ServerResult>(getView()) {

        override fun createRequest(): Observable<ServerResult> {
            // cache() makes later subscriptions to this Observable replay the single result
            // instead of sending the application again.
            return dataManager.applyCheckCreditVacations(idBlank)
                .toObservable()
                .cache()
        }

        override fun createSubscription(request: Observable<ServerResult>): Subscription {
            return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    goNext()
                }, {
                    Timber.e(it)
                    getView()?.showError(
                        ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG),
                        Action.closeAction {
                            exitView()
                        },
                        Action.retryAction {
                            // Retry returns to the data screen rather than resubmitting, so the
                            // user must confirm again, which reruns the passport check.
                            setState(State_10_ShowData())
                        }
                    )
                })
        }

        override fun onGoNext() {
            setState(State_30_Success())
        }

        override fun onUp(): Boolean {
            // While the request is still active, up falls back to the base back handling; once it
            // has finished, up closes the screen.
            return if (subscription.isActive()) {
                // запрос еще ждем, не выходим в меню
                super.goBack()
            } else {
                 exitView()
                true
            }
        }

        override fun goBack(): Boolean {
            return if (subscription.isActive()) {
                // запрос еще ждем, не выходим в меню
                super.goBack()
            } else {
                // After the request has finished, back returns to the data screen instead of
                // leaving.
                setState(State_10_ShowData())
                true
            }
        }
    }

    /**
     * Стейт успешной подачи заявки на кредитные каникулы
     */
    private inner class State_30_Success : ViewState() {
        override fun enter() {
            // Success is shown with an empty list of details.
            getView()?.showSuccess(emptyList())
        }

        override fun onGoNext() {
            // RESULT_OK tells the caller that the application was submitted.
            getView()?.exit(Activity.RESULT_OK)
        }
    }
}
