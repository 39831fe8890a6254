/*
 * Loads points of interest or discounts around the map center, merges them, filters, clusters and
 * sorts them, and hands them to the map view. Center changes are debounced for 100 ms and dropped
 * unless the center is more than 30 km from the last loaded location. A newer accepted center
 * cancels a load still running through switchMap. POIs from all loads accumulate by id.
 * combineLatest joins loads with filter changes, so nothing is shown until both have emitted.
 * onViewCreate must run before any emission, because viewKind is read inside the pipeline.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.TimeUnit
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager
import ru.melsarel.brs2.commons.modules.geo.domain.ClusterBuilder
import ru.melsarel.brs2.commons.modules.geo.domain.Discount
import ru.melsarel.brs2.commons.modules.geo.domain.DistanceRange
import ru.melsarel.brs2.commons.modules.geo.domain.LocationPoiList
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.geo.domain.PoiCluster
import ru.melsarel.brs2.commons.modules.geo.domain.PoiFilter
import ru.melsarel.brs2.commons.modules.geo.domain.filter
import ru.melsarel.brs2.commons.modules.geo.domain.sort
import ru.melsarel.brs2.mobbank.modules.geo.GeoObjectsViewKind
import rx.Observable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import timber.log.Timber

class MapViewPresenterV1Impl(private val geoDataManager: GeoDataManager) : BasePresenter<GeoMapView>(),
        MapViewPresenter {
    companion object {
        /**
         * Distance in meters that the center must exceed, strictly, from loadedFor before a new
         * load starts.
         */
        val MIN_MAP_DISTANCE_METERS = 30000
    }

    /**
     * Set in onViewCreate; the pipeline, loadData and onViewShown all branch on it.
     */
    private lateinit var viewKind: GeoObjectsViewKind
    /**
     * True from an accepted center until a result or error reaches the main thread, so onViewShown
     * can bring the progress indicator back.
     */
    private var isInProgress = false

    private val mapCenterSubject: PublishSubject<LatLng> = PublishSubject.create()
    private val poiFilterSubject: PublishSubject<PoiFilter> = PublishSubject.create()

    // список категорий скидок должен формироваться из загруженных скидок
    private var discountCategoryList: List<DiscountCategory> = listOf()
    /**
     * Last selected discount category, or empty when the filter has none; onViewShown shows it
     * again.
     */
    private var discountFilterText = ""

    /**
     * Location of the last finished load, starting at (0,0), so the first center more than 30 km
     * from there triggers a load.
     */
    private var loadedFor: LatLng = LatLng(0.0, 0.0)
    /**
     * Accumulated POIs keyed by id; a later load replaces an entry with the same id, and nothing
     * here ever removes one.
     */
    private var loadedPoiMap = mapOf<String, Poi>()

    init {
        val debouncedMapCenter = mapCenterSubject.debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.computation())
                .filter { location ->
                    val results = FloatArray(1)
                    // Writes the distance in meters between the last loaded location and the new
                    // center into results[0].
                    Location.distanceBetween(
                            loadedFor.latitude,
                            loadedFor.longitude,
                            location.latitude,
                            location.longitude,
                            results
                    )
                    return@filter results[0] > MIN_MAP_DISTANCE_METERS
                }
                .doOnNext {
                    isInProgress = true
                    if (getView()?.isMapViewVisible() == true) {
                        // Posted through handler because this step runs on the computation
                        // scheduler, not the main thread.
                        handler.post { getView()?.mapViewShowProgress() }
                    }
                }
                .switchMap { location ->
                    loadData(location.latitude, location.longitude)
                            .toObservable()
                            .doOnError { Timber.d("... ERROR loading data: ${it.message}") }
                            .doOnError { handler.post { getView()?.mapViewShowError(it) } }
                            .onExceptionResumeNext(Observable.just(LocationPoiList.empty(loadedFor.latitude, loadedFor.longitude)))
                }
                .observeOn(Schedulers.computation())
                .doOnNext { poiList ->
                    loadedFor = poiList.location
                }
                .flatMap { poiList ->
                    loadedPoiMap = mergeWithLoaded(loadedPoiMap, poiList.items)
                    // Emits every accumulated POI with the new load's coordinates. After a failed
                    // load, the empty list carries loadedFor, so loadedFor stays where it was and
                    // the accumulated POIs are shown again.
                    Observable.just(LocationPoiList(poiList.latitude, poiList.longitude, loadedPoiMap.values.toList()))
                }
                .doOnNext { poiList ->
                    if (viewKind == GeoObjectsViewKind.DISCOUNTS) {
                        // список категорий скидок должен формироваться из загруженных скидок
                        discountCategoryList = listOf(DiscountCategory("Все", null))
                                .plus(
                                        discountCategoryList
                                                .filter { dc -> dc.name != "Все" }.toList()
                                                .plus(
                                                        poiList.items.distinctBy { (it as Discount).category }
                                                                .map {
                                                                    // In discount mode the cast assumes each accumulated
                                                                    // item is a Discount.
                                                                    val discount = it as Discount
                                                                    // Gives one entry per distinct category in the
                                                                    // loaded items, using the icon of its first item; a
                                                                    // null category is named "Не указана". Merged with
                                                                    // earlier categories by name, sorted, and placed
                                                                    // after "Все".
                                                                    DiscountCategory(
                                                                            discount.category ?: "Не указана",
                                                                            discount.icon)
                                                                }.toList()
                                                )
                                                .distinctBy { it.name }.sortedBy { it.name }
                                )
                    }
                }
        // Runs filter changes past the view first, then moves them to the computation scheduler
        // for combining.
        val poiFilter = poiFilterSubject
                .doOnNext { filter ->
                    if (viewKind == GeoObjectsViewKind.DISCOUNTS) {
                        // A null category is stored as an empty string.
                        discountFilterText = filter.discountCategory ?: ""
                        if (getView()?.isMapViewVisible() == true) {
                            handler.post { getView()?.mapViewShowFilterText(discountFilterText) }
                        }
                    }
                }
                .observeOn(Schedulers.computation())

        // Reruns the whole chain whenever a load or a filter arrives: sort by distance, assign
        // distance categories, cluster, refresh cluster fields, sort by distance and type, then
        // deliver on the main thread.
        Observable.combineLatest(debouncedMapCenter, poiFilter, { poiList, filter -> poiList.filter(filter) })
                .map { poiList -> poiList.sort(Poi.DISTANCE_COMPARATOR) }
                .doOnNext { poiList ->
                    // set the distance category to every POI
                    poiList.items.forEach { poi ->
                        poi.distanceCategory = DistanceRange.getDistanceCategoryIndex(poi.distance.toFloat())
                    }
                }.map { poiList ->
                    LocationPoiList(poiList.latitude, poiList.longitude,
                            ClusterBuilder.buildMultiTypeClusterList(poiList.items))
                }
                .doOnNext { poiList ->
                    // refresh the calculated fields of every cluster
                    poiList.items.filterIsInstance<PoiCluster>().forEach { it.updateCalculatedFields() }
                }
                .map { poiList -> poiList.sort(Poi.DISTANCE_AND_TYPE_COMPARATOR) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { pois ->
                            isInProgress = false
                            // Progress is cleared on success and on error alike.
                            hideProgress()
                            getView()?.mapViewShowData(pois.items)
                        },
                        {
                            isInProgress = false
                            hideProgress()
                            getView()?.mapViewShowError(it)
                        }
                )
    }

    override fun onViewCreate(view: GeoMapView) {
        super.onViewCreate(view)
        // Must happen before any call to onMapCenterChanged or setPoiFilter produces an emission.
        viewKind = view.mapViewKind()
    }

    private fun loadData(latitude: Double, longitude: Double): Single<LocationPoiList> {
        return when (viewKind) {
            GeoObjectsViewKind.GEO_OBJECTS -> geoDataManager.getLocationBasedPoiList(latitude, longitude)
            GeoObjectsViewKind.DISCOUNTS -> geoDataManager.getDiscountsByLocation(latitude, longitude)
        }
    }

    private fun hideProgress() {
        getView()?.mapViewHideProgress()
    }

    override fun exitView() {
        // nothing to exit
    }

    override fun onViewClosed() {
        // Only the indicator is hidden; isInProgress is kept, so onViewShown shows progress again
        // if a load is still running.
        hideProgress()
    }

    override fun onViewShown() {
        if (isInProgress) {
            getView()?.mapViewShowProgress()
        }
        if (viewKind == GeoObjectsViewKind.DISCOUNTS) {
            getView()?.mapViewShowFilterText(discountFilterText)
        }
    }

    override fun onMapCenterChanged(location: LatLng) {
        // Several calls within 100 ms collapse into the last one.
        mapCenterSubject.onNext(location)
    }

    override fun setPoiFilter(poiFilter: PoiFilter) {
        poiFilterSubject.onNext(poiFilter)
    }

    private fun mergeWithLoaded(loadedPoiMap: Map<String, Poi>, items: List<Poi>): Map<String, Poi> {
        // Builds a new map, so the map passed in is left unchanged. For example, loaded {a, b}
        // merged with items [b', c] gives {a, b', c}.
        val mutableMap = HashMap<String, Poi>()
        mutableMap.putAll(loadedPoiMap)
        items.forEach { mutableMap[it.id] = it }
        return mutableMap
    }
}
