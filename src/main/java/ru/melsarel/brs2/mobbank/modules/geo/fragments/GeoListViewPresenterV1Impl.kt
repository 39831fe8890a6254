/*
 * Builds the list of points of interest near a location for a list view, filtered by the user and
 * grouped into clusters. Location and filter updates go into two subjects, which are merged in one
 * long-lived Rx chain. Each location starts a load, and the loaded items are cached on the main
 * thread for getPoiList. The merged data is then filtered, sorted by distance, given distance
 * categories, clustered by type, recalculated, sorted again and shown. onViewCreate must run
 * before the first location or filter arrives, because viewKind is read inside the chain.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import com.google.android.gms.maps.model.LatLng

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
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.geo.GeoObjectsViewKind

import rx.Observable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class GeoListViewPresenterV1Impl(private val geoDataManager: GeoDataManager) : BasePresenter<GeoListView>(), GeoListViewPresenter {
    private val locationSubject = PublishSubject.create<LatLng>()
    private val poiFilterSubject = PublishSubject.create<PoiFilter>()
    /**
     * Holds the unfiltered items of the last successful load. It is replaced through the handler,
     * so it changes only on the main thread.
     */
    private val cachedItems = ArrayList<Poi>()
    /**
     * Only filters that arrive in DISCOUNTS mode set this value; a filter with a null category
     * sets it to an empty string.
     */
    var discountFilterText: String = String()
    /**
     * Set from the view in onViewCreate. Reading it earlier, as loadData and both doOnNext steps
     * do, throws.
     */
    private lateinit var viewKind: GeoObjectsViewKind
    private var discountCategoryList: List<DiscountCategory> = listOf()

    init {
        // combineLatest emits nothing until both subjects have emitted once. After that, each new
        // location or filter runs the rest of the chain again with the latest value of the other.
        // An error reaching subscribe ends the whole chain.
        Observable.combineLatest(
                locationSubject
                        .doOnNext { handler.post { view?.listViewShowProgress() } }
                        .switchMap { location ->
                            loadData(location.latitude, location.longitude)
                                    .toObservable()
                                    .doOnError { handler.post { view?.listViewShowError(it) } }
                                    .onExceptionResumeNext(Observable.just(LocationPoiList.empty(location.latitude, location.longitude)))
                        }
                        .doOnNext { locationPoiList ->  //Из списка данных получаем список уникальных категорий скидок
                            if (viewKind == GeoObjectsViewKind.DISCOUNTS) {
                                // Every item is cast to Discount, so any other item type throws
                                // here. For example, the categories Food, null, Auto, Food become
                                // Все, Auto, Food, Не указана: one entry per distinct category,
                                // sorted by name, with Все inserted first.
                                discountCategoryList = locationPoiList.items
                                        .distinctBy { (it as Discount).category }
                                        .map { discountItem ->
                                            val discount = discountItem as Discount
                                            DiscountCategory(discount.category ?: "Не указана", discount.icon)
                                        }
                                        .sortedBy { it.name }
                                        .toMutableList()
                                        .apply { add(0, DiscountCategory("Все", null)) }
                            }
                        }
                        .observeOn(Schedulers.computation()),
                poiFilterSubject
                        .doOnNext {
                            if (viewKind == GeoObjectsViewKind.DISCOUNTS) {
                                // A null category in the filter clears the text, which shows that
                                // no discount category is chosen.
                                discountFilterText = it.discountCategory ?: String()

                                // The text is pushed only while the list is visible. Otherwise
                                // onViewShown pushes it when the view appears.
                                if(view?.isListViewVisible() == true){
                                    handler.post { view?.listViewShowFilterText(discountFilterText) }
                                }

                            }
                        }
                        .observeOn(Schedulers.computation()),
                { poiList: LocationPoiList, poiFilter: PoiFilter -> poiList.filter(poiFilter) })
                //сортируем по дистанции
                .observeOn(Schedulers.computation())
                .map { poiList: LocationPoiList -> poiList.sort(Poi.DISTANCE_COMPARATOR) }
                //переводим дистанцию в категории
                .doOnNext { locationPoiList: LocationPoiList ->
                    for (poi in locationPoiList.items) {
                        // The distance is converted to Float before it is mapped to a category
                        // index.
                        poi.distanceCategory = DistanceRange.getDistanceCategoryIndex(poi.distance.toFloat())
                    }
                }
                //кластеризуем точки одного типа
                .map { poiList: LocationPoiList ->
                    LocationPoiList(
                            poiList.latitude,
                            poiList.longitude,
                            ClusterBuilder.buildSingleTypeClusterList(poiList.items)
                    )
                }
                //перерасчитываем данные в кластерах
                .doOnNext { locationPoiList: LocationPoiList ->
                    for (poi in locationPoiList.items.filterIsInstance<PoiCluster>()) {
                        // Clusters are recalculated only after they are built, so their computed
                        // fields reflect their members.
                        poi.updateCalculatedFields()
                    }
                }
                //сортируем по дистанции и типам
                .map { poiList: LocationPoiList -> poiList.sort(Poi.DISTANCE_AND_TYPE_COMPARATOR) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { locationPoiList: LocationPoiList ->
                            view?.listViewShowData(locationPoiList.items)
                        }
                ) { throwable: Throwable ->
                    view?.listViewShowError(throwable)
                }
    }

    internal fun loadData(lat: Double, lng: Double): Single<LocationPoiList> {
        // The when covers both view kinds and picks the data source.
        val singleResult = when (viewKind) {
            GeoObjectsViewKind.GEO_OBJECTS -> {
                geoDataManager.getLocationBasedPoiList(lat, lng)
            }
            GeoObjectsViewKind.DISCOUNTS -> {
                geoDataManager.getDiscountsByLocation(lat, lng)
            }
        }

        // The cache is refreshed only when the load succeeds. When a load fails, the chain above
        // substitutes an empty list, but the cache keeps the previous items.
        return singleResult.map { locationList: LocationPoiList ->
            handler.post {
                cachedItems.clear()
                cachedItems.addAll(locationList.items)
            }
            locationList
        }
    }

    override fun exitView() {

    }

    override fun onViewCreate(view: GeoListView) {
        super.onViewCreate(view)
        viewKind = view.listViewKind()
    }

    override fun onViewShown() {
        if (viewKind == GeoObjectsViewKind.DISCOUNTS) {
            view?.listViewShowFilterText(discountFilterText)
        }
    }

    override fun onViewClosed() {
    }

    override fun onLocationFound(location: LatLng) {
        // switchMap drops the result of any load still running when a new location arrives.
        locationSubject.onNext(location)
    }

    override fun setPoiFilter(poiFilter: PoiFilter) {
        // Each filter is applied to the latest loaded list; if no location has arrived yet,
        // combineLatest holds it until one does.
        poiFilterSubject.onNext(poiFilter)
    }

    /**
     * Returns the live mutable list rather than a copy. Its contents change on the main thread
     * after the next successful load.
     */
    override fun getPoiList(): List<Poi> = cachedItems
}
