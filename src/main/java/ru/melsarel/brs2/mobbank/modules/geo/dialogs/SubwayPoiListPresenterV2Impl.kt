/*
 * Loads the POI list for the view's subway and filter from GeoDataManager once the view is
 * created. onViewCreate shows progress, then subscribes; the result's items go to showData and any
 * error goes to showError. onViewDestroy unsubscribes, so it must come after onViewCreate, because
 * the lateinit subscription is only set there.
 */
package ru.melsarel.brs2.mobbank.modules.geo.dialogs

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class SubwayPoiListPresenterV2Impl(
    private val geoDataManager: GeoDataManager
) : BasePresenter<SubwayPoiListDialogView>(), SubwayPoiListPresenter {
    private lateinit var subscription: Subscription

    override fun exitView() {
        view?.close()
    }

    override fun onViewCreate(view: SubwayPoiListDialogView) {
        super.onViewCreate(view)

        view.showProgress()
        // observeOn moves result delivery to the main thread, since both callbacks update views.
        subscription = geoDataManager.getSubwayBasedPoiListV2(view.subway, view.poiFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.showData(it.items)
                }, { error ->
                    view.showError(error)
                })
    }

    override fun onViewDestroy(force: Boolean) {
        subscription.unsubscribe()
        super.onViewDestroy(force)
    }
}
