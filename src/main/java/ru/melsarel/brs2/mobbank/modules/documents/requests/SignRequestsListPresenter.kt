/*
 * Loads the sign request list through GetSignRequestList on an IO thread and hands it to
 * SignRequestsListView on the main thread. onResume starts a load only when no request is running
 * and nothing has been loaded yet. onViewDestroy cancels a running request. reloadData clears the
 * loaded flag to force a new fetch. A failure shows an error with close and retry actions, and
 * retry calls loadData again.
 */
package ru.melsarel.brs2.mobbank.modules.documents.requests

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.utils.isActive
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.documents.server.GetSignRequestList
import ru.melsarel.brs2.mobbank.modules.documents.server.SignRequest
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class SignRequestsListPresenter(
        private val useCase: GetSignRequestList,
        private val appProperties: AppProperties
) : BasePresenter<SignRequestsListView>() {
    private var subscription: Subscription? = null
    /**
     * Set only in the success callback, so after a failed load the next onResume tries again.
     */
    private var isDataLoaded = false

    override fun onResume() {
        super.onResume()
        if(!subscription.isActive() && !isDataLoaded) {
            loadData()
        }
    }

    override fun onViewDestroy(isRecreating: Boolean) {
        if(subscription.isActive()) {
            subscription?.unsubscribe()
        }
        super.onViewDestroy(isRecreating)
    }

    /**
     * Get list of sign requests
     */
    private fun loadData() {
        view?.showProgress()
        // Cancels any pending request first, so that a retry or reloadData during a load cannot
        // deliver two results to the view.
        subscription?.unsubscribe()
        subscription = useCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { data: List<SignRequest> ->
                            isDataLoaded = true
                            view?.showData(data)
                        },
                        { throwable: Throwable ->
                            Timber.e(throwable)
                            view?.showError(
                                    ErrorsHelper.buildErrorDescription(throwable, appProperties.IS_DEBUG),
                                    Action.closeAction({
                                        exitView()
                                    }),
                                    Action.retryAction({
                                        loadData()
                                    })
                            )
                        }
                )
    }

    /**
     * Reset the loaded state and load data again
     */
    fun reloadData() {
        // Because the flag is cleared first, the next onResume fetches again if this load fails.
        isDataLoaded = false
        loadData()
    }

    override fun exitView() {
        view?.exit()
    }
}
