/*
 * Loads the appeals list for AppealsListView through GetAppealsListUseCase, running the request on
 * the IO scheduler and delivering the result or error on the main thread. The subscription and
 * isDataLoaded together stop onResume from refetching: a load starts only when no request is
 * active and no list has arrived yet. reloadData clears the flag to force a new request.
 * Destroying the view unsubscribes any request in flight.
 */
package ru.melsarel.brs2.mobbank.modules.documents.appeals

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.utils.isActive
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.documents.server.Appeal
import ru.melsarel.brs2.mobbank.modules.documents.server.GetAppealsListUseCase

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

import timber.log.Timber

class AppealsListPresenter(
    private val useCase: GetAppealsListUseCase,
    private val appProperties: AppProperties
): BasePresenter<AppealsListView>() {

    private var subscription: Subscription? = null
    /**
     * Set only when a list arrives; an error leaves it false, so the next resume tries again.
     */
    private var isDataLoaded = false

    override fun exitView() {
        view?.exit()
    }

    override fun onResume() {
        super.onResume()
        if(!subscription.isActive() && !isDataLoaded) {
            loadData()
        }
    }

    override fun onViewDestroy(fullDestroy: Boolean) {
        if(subscription.isActive()) {
            subscription?.unsubscribe()
        }
        super.onViewDestroy(fullDestroy)
    }

    internal fun loadData() {
        view?.showProgress()
        // Any earlier request is unsubscribed first, so its result is not delivered over the new
        // one.
        subscription?.unsubscribe()
        subscription = useCase
            .invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Action1<List<Appeal>> {
                override fun call(list: List<Appeal>) {
                    isDataLoaded = true
                    view?.showData(list)
                }
            }, object: Action1<Throwable> {
                override fun call(exc: Throwable) {
                    Timber.e(exc)
                    // Close exits the view; retry reruns loadData, which shows progress again.
                    view?.showError(
                        ErrorsHelper.buildErrorDescription(exc, appProperties.IS_DEBUG),
                        Action.closeAction { exitView() }, Action.retryAction { loadData() })
                }
            })
    }

    fun reloadData() {
        isDataLoaded = false
        loadData()
    }
}
