/*
 * Shows metro stations for a chosen settlement, counting bank points per station under the current
 * POI filter and putting the nearest station first. Settlements load once and a saved or nearest
 * settlement is pushed into settlementSubject, which switches to a station request and joins the
 * latest PoiFilter through combineLatest. Nothing reaches the view until both a settlement and a
 * filter have been sent. Results arrive on the main thread until onViewDestroy unsubscribes the
 * pipeline built in init.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import android.location.Location

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoParamsStorage
import ru.melsarel.brs2.commons.modules.geo.domain.PoiFilter
import ru.melsarel.brs2.commons.modules.geo.domain.Settlement
import ru.melsarel.brs2.commons.modules.geo.domain.Subway
import ru.melsarel.brs2.commons.modules.geo.domain.SubwayResultList
import ru.melsarel.brs2.mobbank.modules.geo.GeoData

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

import timber.log.Timber

class SubwayViewPresenterImpl(
    internal val geoDataManager: GeoDataManager,
    private val geoParamsStorage: GeoParamsStorage
) : BasePresenter<GeoSubwayView>(), SubwayViewPresenter {

    private var settlements: List<Settlement>? = null
    private var settlementsSubscription: Subscription? = null
    /**
     * Subscribed in init, so every filter sent through setPoiFilter reaches combineLatest, which
     * keeps only the latest one.
     */
    private val poiFilterSubject = PublishSubject.create<PoiFilter>()
    /**
     * switchMap drops the station request of a settlement that a newer one has replaced, so stale
     * station lists are not shown.
     */
    private val settlementSubject = BehaviorSubject.create<Settlement>()
    private var geoSubscription: Subscription? = null

    init {
        geoSubscription = Observable.combineLatest(
            settlementSubject
                .doOnNext { settlement -> view?.showSettlement(settlement) }
                .doOnNext { view?.showSubwayStationsLoadProgress() }
                .switchMap { settlement ->
                    geoDataManager.getSubwayStations(settlement.id!!)
                        .toObservable()
                        .doOnError { error ->
                            Timber.e(error)
                            // Posted through handler because doOnError runs on the request's
                            // thread, before observeOn moves work to the main thread.
                            handler.post {
                                view?.showSubwayStationsLoadError(error)
                            }
                        }
                        .onExceptionResumeNext(Observable.just(emptyList()))
                },
            poiFilterSubject,
            Func2 { stations: List<Subway>, poiFilter: PoiFilter -> updateSubwayStationsByFilter(stations, poiFilter) })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // SubwayResultList.NULL is never passed to the view.
                if (it != SubwayResultList.NULL)
                    view?.showSubwayStations(it)
            }, {
                Timber.e(it)
                view?.showSubwayStationsLoadError(it)
            }, {
                Timber.d("Settlement-PoiFilter Subscription completed")
            })
    }

    override fun onViewCreate(view: GeoSubwayView) {
        super.onViewCreate(view)
        geoParamsStorage.loadSettlement()?.let { view.showSettlement(it) }
    }

    override fun onViewDestroy(finishing: Boolean) {
        super.onViewDestroy(finishing)
        geoSubscription?.unsubscribe()
    }

    override fun onViewShown() {
        // Both nulls mean no result yet and no request in flight, which prevents duplicate loads;
        // after a failure settlements holds NULL_LIST, so only reloadSettlements retries.
        if (settlements == null && settlementsSubscription == null)
            loadSettlements()
    }

    override fun setSettlement(settlement: Settlement) {
        geoParamsStorage.save(settlement)
        settlementSubject.onNext(settlement)
    }

    override fun setPoiFilter(poiFilter: PoiFilter) {
        poiFilterSubject.onNext(poiFilter)
    }

    override fun reloadSettlements() {
        settlements = null
        loadSettlements()
    }

    override fun getSettlementList(): List<Settlement>? {
        return settlements
    }

    private fun loadSettlements() {
        view?.showLoadSettlementsProgress()
        settlementsSubscription = geoDataManager.getSettlements()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Clearing the field marks that no request is in flight, which is what the guard
                // in onViewShown checks.
                settlementsSubscription!!.unsubscribe()
                settlementsSubscription = null
                onSettlementsLoaded(it)
            }, {
                settlementsSubscription!!.unsubscribe()
                settlementsSubscription = null
                settlements = Settlement.NULL_LIST
                view?.subwayViewShowError(it)
            })
    }

    private fun onSettlementsLoaded(settlements: List<Settlement>) {
        this.settlements = settlements
        // A saved settlement takes priority; location is used only when nothing was saved.
        geoParamsStorage.loadSettlement()
            ?.let {
                view?.showSettlement(it)
                settlementSubject.onNext(it)
            } ?: run {
            var nearestSettlement: Settlement? = null
            val location = view?.getLocation()
            if (location != null && location != GeoData.NULL_LOCATION) {
                // Location.distanceBetween gives metres; strict less-than keeps the first of equal
                // distances, so at 1200 m and 1200 m the earlier settlement wins.
                var minDistance = java.lang.Float.MAX_VALUE
                settlements.forEach { settlement ->
                    val distance = FloatArray(1)
                    Location.distanceBetween(location.latitude, location.longitude, settlement.latitude, settlement.longitude, distance)
                    if (distance[0] < minDistance) {
                        minDistance = distance[0]
                        nearestSettlement = settlement
                    }
                }
            }
            if (nearestSettlement != null) {
                view?.showSettlement(nearestSettlement!!)
                settlementSubject.onNext(nearestSettlement!!)
            } else {
                // Reached with no location, with NULL_LOCATION, or with an empty settlement list.
                view?.showSettlementNotSelected()
            }
        }
    }

    /**
     * Mutates objectCount on the stations passed in, so the same objects are recounted each time
     * the filter changes.
     */
    private fun updateSubwayStationsByFilter(stations: List<Subway>, filter: PoiFilter): SubwayResultList {
        stations.forEach { station ->
            station.objectCount = 0
            // With atmCount 3, atmPartnerCount 2 and officeCount 1, enabling bank ATMs and offices
            // gives 4; with all three off the count is 0 and the station is filtered out.
            if (filter.bankAtmFilter.showBankAtm) station.objectCount += station.atmCount
            if (filter.showPartnerAtm) station.objectCount += station.atmPartnerCount
            if (filter.showOffices) station.objectCount += station.officeCount
        }
        var filteredStations = stations.filter { station -> station.objectCount > 0 }

        var nearestStation: Subway? = null
        val location = view?.getLocation()
        // The nearest station is searched only among stations left after filtering.
        if (location != null && location != GeoData.NULL_LOCATION) {
            var minDistance = java.lang.Float.MAX_VALUE
            filteredStations.forEach { station ->
                val distance = FloatArray(1)
                Location.distanceBetween(location.latitude, location.longitude, station.latitude, station.longitude, distance)
                if (distance[0] < minDistance) {
                    minDistance = distance[0]
                    nearestStation = station
                }
            }
        }

        // The nearest station is moved to the head of the list
        nearestStation?.let { station ->
            filteredStations = filteredStations.filter { it.id != station.id }
            // Matching by id rather than by reference removes any station sharing that id before
            // the nearest one is put at index 0.
            filteredStations = ArrayList<Subway>().apply {
                add(station)
                addAll(filteredStations)
            }
        }

        // nearestStation is null when there is no usable location or no station passed the filter.
        return SubwayResultList(filteredStations, nearestStation, filter)
    }

    /**
     * Closing and exiting do nothing here; the pipeline is torn down only in onViewDestroy.
     */
    override fun onViewClosed() {
    }

    override fun exitView() {
    }
}
