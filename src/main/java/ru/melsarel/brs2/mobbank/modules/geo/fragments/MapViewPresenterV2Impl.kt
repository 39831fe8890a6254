/*
 * Drives a map screen of points of interest or of discounts. Map-center moves and filter changes
 * enter two subjects, are paired and debounced, and become one GeoDataManager request chosen by
 * the view kind. Each loaded batch is merged into an id-keyed cache, then sorted, clustered and
 * handed to the view on the main thread. The pipeline is built at construction, but the first
 * filter reads the view kind, so onViewCreate must run first. The fields loadedFor, loadedPoiMap
 * and isInProgress carry state from one emission to the next, and a filter change resets them.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import android.location.Location

import com.google.android.gms.maps.model.LatLng

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager
import ru.melsarel.brs2.commons.modules.geo.domain.ClusterBuilder
import ru.melsarel.brs2.commons.modules.geo.domain.DistanceRange
import ru.melsarel.brs2.commons.modules.geo.domain.Discount
import ru.melsarel.brs2.commons.modules.geo.domain.LocationPoiList
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.geo.domain.PoiCluster
import ru.melsarel.brs2.commons.modules.geo.domain.PoiFilter
import ru.melsarel.brs2.commons.modules.geo.domain.sort
import ru.melsarel.brs2.mobbank.modules.geo.GeoObjectsViewKind

import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

import timber.log.Timber

class MapViewPresenterV2Impl(private val geoDataManager: GeoDataManager) : BasePresenter<GeoMapView>(), MapViewPresenter {

    private lateinit var viewKind: GeoObjectsViewKind
    private val mapCenterSubject = PublishSubject.create<LatLng>()
    private val poiFilterSubject = PublishSubject.create<PoiFilter>()
    /**
     * In DISCOUNTS mode this grows with each batch: the "Все" entry first, then distinct category
     * names in sorted order.
     */
    private var discountCategoryList: List<DiscountCategory> = emptyList()
    private var geoSubscription: Subscription? = null

    /**
     * Set when a load pair arrives and cleared after each result, so onViewShown can show the
     * spinner again if the view returns mid-load.
     */
    private var isInProgress = false
    /**
     * Текущий фильтр для скидок
     */
    private var discountFilterText: String = ""

    /**
     * Точка, для которой загружены данные
     */
    private var loadedFor = LatLng(0.0, 0.0)

    /**
     * Загруженные гео-объекты по их идентификатору
     */
    private var loadedPoiMap: Map<String, Poi> = HashMap()


    /**
     * Only the GEO_OBJECTS branch sends the filter; the discounts request uses the coordinates
     * alone.
     */
    private fun loadDataV2(lng: LatLng, filter: PoiFilter): Single<LocationPoiList> = when (viewKind) {
        GeoObjectsViewKind.DISCOUNTS -> {
            geoDataManager.getDiscountsByLocation(lng.latitude, lng.longitude)
        }
        GeoObjectsViewKind.GEO_OBJECTS -> {
            geoDataManager.getLocationBasedPoiListV2(lng.latitude, lng.longitude, filter)
        }
    }

    override fun onViewCreate(view: GeoMapView) {
        super.onViewCreate(view)
        viewKind = view.mapViewKind()
    }

    private fun hideProgress() {
        view?.apply {
            mapViewHideProgress()
        }
    }

    override fun exitView() {
        // nothing to exit: the map is a pane of GeoObjectsFragment (as in MapViewPresenterV1Impl)
    }

    override fun onViewClosed() {
        hideProgress()
    }

    /**
     * Restores state that may have changed while hidden: the spinner if a load is running and, for
     * discounts, the filter text.
     */
    override fun onViewShown() {
        if (isInProgress) {
            view?.apply {
                mapViewShowProgress()
            }
        }
        if (viewKind == GeoObjectsViewKind.DISCOUNTS) {
            view?.mapViewShowFilterText(discountFilterText)
        }
    }

    override fun onViewDestroy(finishing: Boolean) {
        super.onViewDestroy(finishing)
        // Stops the whole pipeline; later calls to onMapCenterChanged or setPoiFilter no longer
        // trigger loads.
        geoSubscription?.unsubscribe()
    }

    override fun onMapCenterChanged(location: LatLng) {
        mapCenterSubject.onNext(location)
    }

    override fun setPoiFilter(poiFilter: PoiFilter) {
        poiFilterSubject.onNext(poiFilter)
    }

    /**
     * Copies the old map and overwrites by id, so a re-fetched point replaces its earlier version
     * and nothing is dropped except by clear.
     */
    private fun mergeWithLoaded(map: Map<String, Poi>, list: List<Poi>): Map<String, Poi> {
        val ret = HashMap<String, Poi>(map)
        for (p in list) {
            ret[p.id] = p
        }
        return ret
    }

    @Synchronized
    private fun clear() {
        // Resetting to (0,0) makes the next map center almost surely more than 30 km away, so it
        // passes the distance filter and reloads.
        loadedFor = LatLng(0.0, 0.0)
        loadedPoiMap = HashMap()
    }

    /**
     * Формирование данных для отображения
     */
    private fun handleData(list: LocationPoiList): Observable<LocationPoiList> {
        val distanceSort = { list: LocationPoiList -> list.sort(Poi.DISTANCE_COMPARATOR) }
        return Observable.just(list)
                .doOnNext { loadedFor = it.location }
                .flatMap {
                    // The whole accumulated set, not just the new batch, goes on, so the view gets
                    // every point loaded since the last filter change.
                    val loadedPoiMap = mergeWithLoaded(loadedPoiMap, it.items)
                    this.loadedPoiMap = loadedPoiMap
                    Observable.just(LocationPoiList(it.latitude, it.longitude, ArrayList(loadedPoiMap.values)))
                }
                .doOnNext {
                    if (viewKind == GeoObjectsViewKind.DISCOUNTS) {
                        // все прежние + это
                        discountCategoryList = listOf(DiscountCategory("Все", null)) + discountCategoryList.filter {
                            it.name != "Все"
                        }.plus(
                                it.items
                                        .distinctBy { poi -> (poi as Discount).category }
                                        .map { poi ->
                                            val discount = poi as Discount
                                            DiscountCategory(discount.category ?: "Не указана", discount.icon)
                                        }
                        ).distinctBy(DiscountCategory::name)
                                .sortedBy(DiscountCategory::name)
                    }
                }
                .map { distanceSort.invoke(it) }
                .doOnNext { it.items.forEach { p -> p.distanceCategory = DistanceRange.getDistanceCategoryIndex(p.distance.toFloat()) } }
                .map { LocationPoiList(it.latitude, it.longitude, ClusterBuilder.buildMultiTypeClusterList(it.items)) }
                .doOnNext { it.items.filter { p -> p is PoiCluster }.forEach { c -> c.updateCalculatedFields() } }
                .map { it.sort(Poi.DISTANCE_AND_TYPE_COMPARATOR) }
    }

    init {
        // combineLatest emits nothing until both a filter and a map center have arrived, then
        // pairs the latest of each whenever either changes.
        geoSubscription = Observable.combineLatest(
                poiFilterSubject.distinctUntilChanged()
                        .doOnNext {
                            if (viewKind == GeoObjectsViewKind.DISCOUNTS) {
                                discountFilterText = it.discountCategory ?: ""
                                if (view?.isMapViewVisible() == true)
                                    // Emissions can arrive off the main thread (debounce runs on a
                                    // background scheduler), so view calls are posted through
                                    // handler.
                                    handler.post { view?.mapViewShowFilterText(discountFilterText) }
                            }
                        }
                        .doOnNext {
                            clear()
                            view?.clearMarkers()
                        },
                mapCenterSubject.debounce(300, TimeUnit.MILLISECONDS)
                        .filter {
                            val res = FloatArray(1)
                            Location.distanceBetween(loadedFor.latitude, loadedFor.longitude, it.latitude, it.longitude, res)
                            // distanceBetween writes metres into res[0]. A 10 km pan from
                            // loadedFor is dropped, while a 40 km pan reloads. A filter change
                            // still reloads at the last accepted center.
                            res[0] > 30000
                        },
                { l, r -> l to r }
        )
                .doOnNext {
                    // Runs before the one-second debounce, so the spinner appears at once even
                    // though the request waits.
                    isInProgress = true
                    if (view?.isMapViewVisible() == true)
                        handler.post { view?.mapViewShowProgress() }
                }
                .debounce(1000, TimeUnit.MILLISECONDS)
                .switchMap { (filter, lng) ->
                    loadDataV2(lng, filter).toObservable()
                            .doOnError { Timber.d("... ERROR loading data: ${it.message}") }
                            .doOnError { handler.post { view?.mapViewShowError(it) } }
                            .onExceptionResumeNext(Observable.just(LocationPoiList.empty(loadedFor.latitude, loadedFor.longitude)))
                }
                .observeOn(Schedulers.computation())
                .flatMap { handleData(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // doOnEach fires on data, error and completion alike, so the spinner is hidden
                    // for each of them.
                    isInProgress = false
                    hideProgress()
                }
                .subscribe(
                        { view?.mapViewShowData(it.items) },
                        { e -> Timber.e(e, "Ошибка при загрузке данных для карты: ${e.message}"); view?.mapViewShowError(e) }
                )
    }

    companion object
}
