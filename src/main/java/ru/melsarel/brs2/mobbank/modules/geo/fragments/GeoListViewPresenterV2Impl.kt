/*
 * Feeds a list view with points of interest around the user. Filter and location values pushed in
 * through setPoiFilter and onLocationFound are combined, and each pair starts a load from the geo
 * data manager after a 250 ms delay. The loaded list is sorted, grouped into clusters and sorted
 * again on a computation thread, then handed to the view on the main thread. The latest items are
 * kept in cachedItems, which getPoiList returns. Nothing loads until both a filter and a location
 * have arrived.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import com.google.android.gms.maps.model.LatLng

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager
import ru.melsarel.brs2.commons.modules.geo.domain.ClusterBuilder
import ru.melsarel.brs2.commons.modules.geo.domain.DistanceRange
import ru.melsarel.brs2.commons.modules.geo.domain.LocationPoiList
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.geo.domain.PoiCluster
import ru.melsarel.brs2.commons.modules.geo.domain.PoiFilter
import ru.melsarel.brs2.commons.modules.geo.domain.sort

import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class GeoListViewPresenterV2Impl(private val geoDataManager: GeoDataManager) : BasePresenter<GeoListView>(), GeoListViewPresenter {

    private val locationSubject = PublishSubject.create<LatLng>()
    private val poiFilterSubject = PublishSubject.create<PoiFilter>()
    private var geoSubscription: Subscription? = null

    private val cachedItems = ArrayList<Poi>()

    init {
        // combineLatest waits for one value from each subject. A repeated equal filter is dropped,
        // but every new location runs the chain again. switchMap drops a load still running when a
        // newer pair arrives. A load that fails with an exception shows the error, then yields an
        // empty list at the same coordinates, so the subscription stays alive for later pairs.
        geoSubscription = Observable.combineLatest(poiFilterSubject.distinctUntilChanged(), locationSubject) { filter, location -> Pair(filter, location) }
                .doOnNext { handler.post { view?.listViewShowProgress() } }
                .delay(250, TimeUnit.MILLISECONDS)
                .switchMap { pair ->
                    loadDataV2(pair.second.latitude, pair.second.longitude, pair.first)
                            .toObservable()
                            .doOnError { error -> handler.post { view?.listViewShowError(error) } }
                            .onExceptionResumeNext(Observable.just(LocationPoiList.empty(pair.second.latitude, pair.second.longitude)))
                }
                .observeOn(Schedulers.computation())
                .flatMap { result: LocationPoiList -> handleGeoData(result) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list -> cachedItems.clear(); cachedItems.addAll(list.items); view?.listViewShowData(list.items) },
                        { error -> view?.listViewShowError(error) })

    }

    override fun onViewDestroy(finishing: Boolean) {
        super.onViewDestroy(finishing)
        // Ends the chain started in init, so no later result reaches a destroyed view.
        geoSubscription?.unsubscribe()
    }

    /**
     * Distance categories are set on the distance-sorted items before clustering. Cluster fields
     * are recalculated before the final distance-and-type sort.
     */
    private fun handleGeoData(result: LocationPoiList): Observable<LocationPoiList> {
        return Observable.just(result)
                .map { list -> list.sort(Poi.DISTANCE_COMPARATOR) }
                .doOnNext { locationList ->
                    locationList.items.forEach { line ->
                        line.distanceCategory = DistanceRange.getDistanceCategoryIndex(line.distance.toFloat())
                    }
                }
                .map { locationList ->
                    LocationPoiList(locationList.latitude, locationList.longitude,
                            ClusterBuilder.buildSingleTypeClusterList(locationList.items))
                }
                .doOnNext { locationList ->
                    locationList.items
                            .filterIsInstance<PoiCluster>()
                            .forEach { poi ->
                                poi.updateCalculatedFields()
                            }
                }
                .map { locationList -> locationList.sort(Poi.DISTANCE_AND_TYPE_COMPARATOR) }

    }

    fun loadDataV2(latitude: Double, longitude: Double, filter: PoiFilter): Single<LocationPoiList> {
        return geoDataManager.getLocationBasedPoiListV2(latitude, longitude, filter)
                .map { t: LocationPoiList ->
                    run {
                        // Fills the cache with the unclustered items as soon as they load. The
                        // subscriber in init later replaces them with the clustered list.
                        handler.post {
                            cachedItems.clear()
                            cachedItems.addAll(t.items)
                        }
                        t
                    }
                }
    }

    override fun onLocationFound(location: LatLng) {
        locationSubject.onNext(location)
    }

    override fun setPoiFilter(poiFilter: PoiFilter) {
        poiFilterSubject.onNext(poiFilter)
    }

    override fun getPoiList(): List<Poi> {
        // Returns the cache itself rather than a copy, so its contents change whenever a new
        // result arrives.
        return cachedItems
    }

    override fun exitView() {}

    override fun onViewClosed() {}

    override fun onViewShown() {}
}
