/*
 * Drives the accruals screen through two RxJava loads and one search, each kept in its own
 * Subscription so that a new start or view destruction unsubscribes the previous one. On the first
 * resume it loads providers, and only a non-empty list leads on to loading subscription accruals.
 * After that, later resumes reload accruals only when the stored ones have expired. Every request
 * is delayed 250 ms, runs off the main thread and delivers on the main thread.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.search2

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDao
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDao
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProvider
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProviderParameter
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.LoadSubscriptionsAndAccrualsInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accrualprovider.FindAccrualsForProvider
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accrualprovider.LoadAccrualProviders
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class Accruals2PresenterImpl(
    private val accrualCountersDao: AccrualCountersDao,
    private val loadAccrualProviders: LoadAccrualProviders,
    private val findAccrualsForProvider: FindAccrualsForProvider,
    private val loadSubscriptionsAndAccrualsInfo: LoadSubscriptionsAndAccrualsInfo,
    internal val appProperties: AppProperties,
    private val accrualsDao: AccrualsDao
) : BasePresenter<SearchAccrualsByUin2View>(), Accruals2Presenter {

    /**
     * This close action is shared by every full-screen error and exits the view.
     */
    internal val closeAction = Action("Закрыть") { exitView() }

    private var loadProvidersSubscription: Subscription? = null
    private var loadAccrualsBySubscription: Subscription? = null
    private var loadAccrualForProviderSubscription: Subscription? = null

    override fun onViewCreate(v: SearchAccrualsByUin2View) {
        super.onViewCreate(v)
        // Provider loading waits for the first resume instead of running at creation, and
        // loadProviders clears this handler so later resumes do not reload providers.
        setOnResumeHandler { loadProviders() }
    }

    override fun onViewDestroy(finishing: Boolean) {
        // Unsubscribing before the base teardown stops pending loads from delivering to a
        // destroyed view.
        loadProvidersSubscription?.unsubscribe()
        loadAccrualsBySubscription?.unsubscribe()
        loadAccrualForProviderSubscription?.unsubscribe()
        super.onViewDestroy(finishing)
    }

    override fun exitView() {
        view?.exit()
    }

    internal fun loadProviders() {
        setOnResumeHandler(null)
        loadProvidersSubscription?.unsubscribe()
        loadProvidersSubscription = loadAccrualProviders().delay(250, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ providers ->
                if (providers.isEmpty()) {
                    // An empty provider list is treated like a failure: a full-screen error with
                    // close and a retry that reruns this method.
                    view?.showFullScreenError(
                        "Ошибка загрузки данных: отсутствуют данные об источниках поиска",
                        closeAction,
                        Action("Повторить") { loadProviders() }
                    )
                } else {
                    view?.showAccrualProviders(providers)
                    // Subscription accruals are requested only after providers arrive, so a
                    // provider failure leaves that section unloaded.
                    loadAccrualsBySubscription()
                }
            }, { error ->
                Timber.e(error)
                val errorMessage = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
                view?.showFullScreenError(
                    errorMessage,
                    closeAction,
                    Action("Повторить") { loadProviders() }
                )
            })
    }

    override fun reloadSubscriptionAccruals() {
        // Stored accruals are deleted before the reload starts, whatever its outcome.
        accrualsDao.deleteAll()
        loadAccrualsBySubscription()
    }

    /**
     * This is the resume handler after a successful subscription load, and it reloads only when
     * accrualsDao reports the stored data as expired.
     */
    internal fun checkIsDataExpired() {
        if (accrualsDao.isExpired()) {
            loadAccrualsBySubscription()
        }
    }

    internal fun loadAccrualsBySubscription() {
        // Clearing the handler stops a resume during this load from starting another one; success
        // sets it again, while an error leaves it cleared.
        setOnResumeHandler(null)
        loadAccrualsBySubscription?.unsubscribe()
        view?.showSubscriptionAccrualsProgress()
        loadAccrualsBySubscription = loadSubscriptionsAndAccrualsInfo().delay(250, TimeUnit.MILLISECONDS)
            .flatMap {
                // Counters are cleared on the background side of the chain, after data arrives and
                // before the view updates, and the value passes through unchanged.
                accrualCountersDao.clear()
                Single.just(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ subscriptionsAccrualsInfo ->
                setOnResumeHandler { checkIsDataExpired() }
                // The checks run in order, so with no subscriptions the no-subscriptions state is
                // shown even if the accrual list is also empty.
                if (subscriptionsAccrualsInfo.subscriptions.stateServiceSubscriptions.isEmpty()) {
                    view?.showSubscriptionAccrualsNoSubscriptions()
                } else if (subscriptionsAccrualsInfo.accruals.stateServiceAccruals.isEmpty()) {
                    view?.showSubscriptionAccrualsEmpty()
                } else {
                    view?.showSubscriptionAccrualsData(subscriptionsAccrualsInfo.accruals.stateServiceAccruals)
                }
            }, { error ->
                Timber.e(error)
                view?.showSubscriptionAccrualsError()
            })
    }

    override fun searchAccruals(accrualProvider: AccrualProvider, paramValues: Map<AccrualProviderParameter, String>) {
        // Any running search is cancelled first, even if validation then fails, so a stale result
        // cannot overwrite the new one.
        cancelAccrualsSearch()
        val data = SearchAccrualsForProviderData(accrualProvider, paramValues)
        // The debug flag is passed to validation; with errors, they go to the view and no request
        // is made.
        val validationResult = data.validateData(appProperties.IS_DEBUG)
        if (validationResult.hasErrors()) {
            view?.showSearchParamsErrors(validationResult)
        } else {
            loadAccrualsForProvider(data)
        }
    }

    private fun loadAccrualsForProvider(data: SearchAccrualsForProviderData) {
        view?.showSearchProgress()
        // Payment info is taken from the input before the request and captured for the success
        // callback.
        val accrualProviderParaymentInfo = data.getAccrualProviderPaymentInfo()
        loadAccrualForProviderSubscription?.unsubscribe()
        loadAccrualForProviderSubscription = findAccrualsForProvider(data)
            .delay(250, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ accruals ->
                if (accruals.isEmpty()) {
                    view?.showSearchEmptyResult()
                } else {
                    view?.showSearchResult(accruals, accrualProviderParaymentInfo)
                }
            }, { error ->
                Timber.e(error)
                view?.showSearchError()
            })
    }

    override fun cancelAccrualsSearch() {
        // Unsubscribing drops the pending result, and no success, empty or error callback follows
        // for that search.
        loadAccrualForProviderSubscription?.unsubscribe()
    }

}
