/*
 * Loads an office's workload on the io scheduler and delivers the result to the attached view on
 * the main thread. A single subscription is kept: a new request cancels the previous one, and
 * destroying the view cancels whatever is pending.
 */
package ru.melsarel.brs2.mobbank.modules.geo.detail

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager
import ru.melsarel.brs2.commons.modules.geo.domain.Workload

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class PoiDetailsPresenter(private val geoDataManager: GeoDataManager) : BasePresenter<PoiDetailsView>() {

    private var subscription: Subscription? = null

    override fun onViewDestroy(removeBus: Boolean) {
        subscription?.unsubscribe()
        super.onViewDestroy(removeBus)
    }

    override fun exitView() {
        view?.exit()
    }

    fun getWorkload(officeId: String) {
        view?.showProgress()

        // Dropping the earlier request means a slow older result can never replace a newer one.
        subscription?.unsubscribe()
        subscription = geoDataManager.getWorkload(officeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ workload: Workload -> view?.showWorkload(workload) }, { e: Throwable ->
                    Timber.e(e)
                    // A failure is logged and shown the same way as having no workload.
                    view?.hideWorkloadField()
                })
    }

}
