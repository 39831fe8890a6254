/*
 * Runs a promo map screen. A start call picks the loader and request parameters, then
 * onLocationSelected pushes map locations that are debounced, filtered by distance from the last
 * loaded map center, and loaded. Each result is merged into loadedData and posted to mapData, with
 * progress and error LiveData around each request. start must run before onLocationSelected,
 * because every emission reads the lateinit fields that start sets.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.map.viewmodel

import android.content.Context
import android.location.Location
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng

import io.reactivex.Single
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.core.data.ViewModelSingleEvent
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.GeoPromoItemsRequestResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.MapItemsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoItemsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsFilteredRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoPointsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectsMapUseCase

/**
 * Both use-case methods assigned in start match this shape, so loadForLocation calls either one
 * the same way.
 */
typealias PromoItemsLoader =
            (
            promoItemsRequestParams: PromoItemsRequestParams,
            mapItemsRequestParams: MapItemsRequestParams,
            iconWidth: Int
        ) -> Single<GeoPromoItemsRequestResult>
/**
 * Kilometres; every use multiplies by 1000 to get the metre radius.
 */
private const val PROMO_MIN_DISTANCE_KM = 200L

class PromoObjectsMapViewModel(
    private val context: Context,
    private val useCase: PromoObjectsMapUseCase
) : ViewModel() {

    private val logger = Logger(minLogLevel = Log.WARN, tag = "PROMO_MAP_VM")

    /**
     * Holds the current load request; each load replaces it, so only the newest request can
     * deliver data.
     */
    private var disposable = Disposables.empty()

    private val _progressState = MutableLiveData(false)
    private val _toastMessage = MutableLiveData<ViewModelSingleEvent<String>>()
    private val _mapData = MutableLiveData<GeoPromoItemsRequestResult>()
    val progressState: LiveData<Boolean> get() = _progressState
    val toastMessage: LiveData<ViewModelSingleEvent<String>> get() = _toastMessage
    val mapData: LiveData<GeoPromoItemsRequestResult> get() = _mapData

    private lateinit var objectsRequestParams: PromoItemsRequestParams
    private lateinit var deviceLocation: LatLng
    private var iconWidth: Int = 0
    private lateinit var loader: PromoItemsLoader
    private lateinit var loadedData: GeoPromoItemsRequestResult

    private val locationSubject = PublishSubject.create<LatLng>()
    private var locationDisposable = Disposables.empty()

    /**
     * Unlike the other overload this has no guard, so each call resets the parameters, seeds
     * loadedData and reloads around deviceLocation.
     */
    fun start(viewMode: PromoObjectsViewMode, deviceLocation: LatLng, iconWidth: Int) {
        // context must be the BrsMobileApp instance, or this cast throws.
        val appDataPrefs = (context as BrsMobileApp).appDataPrefs
        // With the flag off, the view mode's kinds replace the stored kind list and are saved;
        // with it on, the stored kinds are used as they are.
        if (!AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive) {
            val appData = appDataPrefs.getAppData()
            appDataPrefs.promoObjectKinds.clear()
            appDataPrefs.promoObjectKinds.addAll(viewMode.promoObjectKindList)
            appDataPrefs.saveAppData(appData)
        }
        val promoObjectKinds = appDataPrefs.promoObjectKinds
        objectsRequestParams = PromoObjectsFilteredRequestParams(promoObjectKinds)
        this.deviceLocation = deviceLocation
        this.iconWidth = iconWidth
        loader = useCase::loadPromoObjects
        // The seed has map center (0, 0), so the first location passes the distance filter only if
        // it lies at least about 33 km from that point.
        loadedData = GeoPromoItemsRequestResult(
            PromoObjectsFilteredRequestParams(promoObjectKinds),
            geoParams = MapItemsRequestParams(
                deviceLocation = deviceLocation,
                mapCenterLocation = LatLng(0.0, 0.0),
                maxDistance = PROMO_MIN_DISTANCE_KM * 1000
            ),
            items = listOf(),
            icons = mapOf()
        )
        initLocationDisposable()
        onLocationSelected(deviceLocation)
    }

    fun start(promoPointsOf: PromoObject, deviceLocation: LatLng, iconWidth: Int) {
        // Only the first call configures the view model; later calls keep the existing state and
        // start no load.
        if (!::objectsRequestParams.isInitialized) {
            objectsRequestParams = PromoPointsRequestParams(promoPointsOf)
            this.deviceLocation = deviceLocation
            this.iconWidth = iconWidth
            loader = useCase::loadPromoPoints
            loadedData = GeoPromoItemsRequestResult(
                PromoPointsRequestParams(promoPointsOf),
                geoParams = MapItemsRequestParams(
                    deviceLocation = deviceLocation,
                    mapCenterLocation = LatLng(0.0, 0.0),
                    maxDistance = PROMO_MIN_DISTANCE_KM * 1000
                ),
                items = listOf(),
                icons = mapOf()
            )
            initLocationDisposable()
            onLocationSelected(deviceLocation)
        }
    }

    private fun initLocationDisposable() {
        // Dropping the previous subscription stops a repeated start from loading each location
        // twice.
        locationDisposable.dispose()
        locationDisposable = locationSubject
            .debounce(250L, TimeUnit.MILLISECONDS)
            .filter { isThresholdSignificant(it) }
            .subscribe { loadForLocation(it) }
    }

    override fun onCleared() {
        disposable.dispose()
        locationDisposable.dispose()
        super.onCleared()
    }

    fun onLocationSelected(location: LatLng) {
        locationSubject.onNext(location)
    }

    /**
     * The map center in loadedData changes only when a successful load replaces loadedData, so
     * after a failed load, moves are still measured from the last successful center.
     */
    private fun isThresholdSignificant(lng: LatLng): Boolean {
        val mapLocation = loadedData.geoParams.mapCenterLocation

        // Compute distance between two points in meters
        val results = FloatArray(1)
        Location.distanceBetween(
            lng.latitude,
            lng.longitude,
            mapLocation.latitude,
            mapLocation.longitude,
            results
        )

        // Integer division gives 200 * 1000 / 6 = 33333 m, so a 33 km move is ignored and a 34 km
        // move triggers a load.
        return results[0] >= PROMO_MIN_DISTANCE_KM * 1000 / 6L  // distance is at least 200km/6
    }

    private fun loadForLocation(lng: LatLng) {
        showProgress()
        // Disposing the previous request first drops any result still in flight for an older
        // location.
        disposable.dispose()
        val geoParams = MapItemsRequestParams(deviceLocation, lng, PROMO_MIN_DISTANCE_KM * 1000)
        disposable = loader
            .invoke(objectsRequestParams, geoParams, iconWidth)
            .doOnEvent { _, _ -> hideProgress() }
            .subscribe({ data ->
                loadedData = data.mergeDataFrom(loadedData)
                _mapData.postValue(loadedData)
            }, { error ->
                logger.e(error)
                _toastMessage.postValue(ViewModelSingleEvent("Ошибка загрузки данных"))
            })
    }

    private fun showProgress() {
        _progressState.postValue(true)
    }

    private fun hideProgress() {
        _progressState.postValue(false)
    }
}
