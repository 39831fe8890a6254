/*
 * Loads ATMs, offices, discounts, settlements, subway stations and office workload from GeoApi,
 * passes every response through checkForServerResultError and fills calculated fields on the
 * returned objects in place. Settlements and subway stations come from GeoDao first, and the
 * network load, which also saves to GeoDao, runs only when the cache yields the NULL_LIST marker.
 * The location- and subway-based POI methods zip three sources (bank ATMs, partner ATMs, offices)
 * into one list. The V2 variants read a PoiFilter and answer a disabled kind with an empty list
 * instead of a request. Partner ATMs are also gated by AppBuildConfig.FEATURE_PARTNER_ATM: when
 * the flag is off they come back as an empty list.
 */
package ru.melsarel.brs2.commons.modules.geo.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.modules.geo.dao.GeoDao
import ru.melsarel.brs2.commons.modules.geo.domain.Atm
import ru.melsarel.brs2.commons.modules.geo.domain.Discount
import ru.melsarel.brs2.commons.modules.geo.domain.DistanceRange
import ru.melsarel.brs2.commons.modules.geo.domain.LocationPoiList
import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.geo.domain.PoiFilter
import ru.melsarel.brs2.commons.modules.geo.domain.PoiOwnerKind
import ru.melsarel.brs2.commons.modules.geo.domain.Settlement
import ru.melsarel.brs2.commons.modules.geo.domain.Subway
import ru.melsarel.brs2.commons.modules.geo.domain.SubwayPoiList
import ru.melsarel.brs2.commons.modules.geo.domain.Workload
import ru.melsarel.brs2.commons.modules.geo.server.GeoApi
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.modules.geo.GeoData

import rx.Single
import rx.functions.Func3

import timber.log.Timber

/**
 * Holds no mutable state of its own; everything shared lives behind geoApi and geoDao, and each
 * method returns a cold Single that does nothing until it is subscribed.
 */
class GeoDataManager(
    private val geoApi: GeoApi,
    private val geoDao: GeoDao
) {
    /**
     * Получает список банкоматов в радиусе `radius` от указанной точки.
     *
     * @param latitude - широта точки
     * @param longitude - долгота точки
     * @param radius - радиус поиска
     * @param offset - смещение
     * @param limit - лимит
     * @param ownerKind - принадлежность банкоматов (свои/партнёрские)
     * @param subwayId - идентификатор станции метро
     */
    private fun getAtmList(
        latitude: Double? = null, longitude: Double? = null,
        radius: Int = 300000, offset: Int = 0, limit: Int = 100,
        ownerKind: String,
        subwayId: String? = null
    ): Single<List<Atm>> {
        // Only the partner kind is gated by the feature flag; any other ownerKind string goes to
        // the API unchanged. With the flag off, partner requests get an empty list and geoApi is
        // not called. The result of checkForServerResultError is what flows on, null items become
        // an empty list, and each Atm gets updateCalculatedFields before subscribers see it.
        return if (ownerKind == PoiOwnerKind.PARTNERS.name && !AppBuildConfig.FEATURE_PARTNER_ATM.isActive)
            Single.just(emptyList())
        else
            geoApi.getAtmList(latitude, longitude, radius, ownerKind, offset, limit, subwayId)
                .map { result -> checkForServerResultError(result) }
                .flatMap { result -> Single.just(result.items ?: emptyList()) }
                .doOnSuccess { atmList ->
                    atmList.forEach { atm ->
                        atm.updateCalculatedFields()
                    }
                }
    }

    private fun getBankAtmListV2(
        latitude: Double? = null, longitude: Double? = null,
        radius: Int = 300000, offset: Int = 0, limit: Int = 100,
        subwayId: String? = null, filter: PoiFilter
    ): Single<List<Atm>> {
        // When showBankAtm is false, no request is made. Nullable flags such as openNow count only
        // when exactly true, so null and false both send null; only24H is a plain Boolean. For
        // example, openNow = null with only24H = true sends nowOpen = null and is24h = "1".
        return if (!filter.bankAtmFilter.showBankAtm)
            Single.just(emptyList())
        else
            geoApi.getAtmList(
                latitude, longitude, radius, PoiOwnerKind.BANK.name, offset, limit, subwayId,
                query = filter.query,
                nowOpen = if (filter.bankAtmFilter.openNow == true) "1" else null,
                workingSelected = if (filter.bankAtmFilter.openWeekend == true) "1" else null,
                is24h = if (filter.bankAtmFilter.only24H) "1" else null,
                inCurrency = filter.bankAtmFilter.getInCurrencyString(),
                outCurrency = filter.bankAtmFilter.getOutCurrencyString()
            )
                .map { result -> checkForServerResultError(result) }
                .flatMap { result -> Single.just(result.items ?: emptyList()) }
                .doOnSuccess { atmList ->
                    atmList.forEach { atm ->
                        atm.updateCalculatedFields()
                    }
                }
    }

    private fun getPartnerAtmListV2(
        latitude: Double? = null, longitude: Double? = null,
        radius: Int = 300000, offset: Int = 0, limit: Int = 100,
        subwayId: String? = null, filter: PoiFilter
    ): Single<List<Atm>> {
        // The feature flag is checked before the filter, and either one yields an empty list.
        // Unlike the bank request, this call passes no query, opening-hours or currency fields, so
        // showPartnerAtm is the only filter setting that applies to partner ATMs.
        return when {
            !AppBuildConfig.FEATURE_PARTNER_ATM.isActive -> Single.just(emptyList())

            !filter.showPartnerAtm -> Single.just(emptyList())

            else -> geoApi.getAtmList(latitude, longitude, radius, PoiOwnerKind.PARTNERS.name, offset, limit, subwayId)
                .map { result -> checkForServerResultError(result) }
                .flatMap { result -> Single.just(result.items ?: emptyList()) }
                .doOnSuccess { atmList ->
                    atmList.forEach { atm ->
                        atm.updateCalculatedFields()
                    }
                }
        }
    }

    /**
     * Default paging is offset 0 and limit 100. The two nulls before and after subwayId are
     * positional arguments of getGetBankOfficeList.
     */
    fun getOfficeList(
        latitude: Double? = null, longitude: Double? = null,
        radius: Int = 300000, offset: Int = 0, limit: Int = 100,
        subwayId: String? = null, categoryId: Int? = null
    )
            : Single<List<Office>> =
        geoApi.getGetBankOfficeList(latitude, longitude, radius, offset, limit, subwayId,
            null, categoryId)
            .map { result -> checkForServerResultError(result) }
            .flatMap { result ->
                result.items?.forEach { it.updateCalculatedFields() }
                // updateCalculatedFields runs on each office here, before doOnSuccess below
                // assigns distanceCategory. The category is derived from office.distance converted
                // to Float.
                Single.just(result.items ?: emptyList())
            }
            .doOnSuccess { officeList ->
                officeList.forEach { office ->
                    office.distanceCategory = DistanceRange.getDistanceCategoryIndex(office.distance.toFloat())
                }
            }

    /**
     * Unlike getOfficeList, this variant does not assign distanceCategory. The last two positional
     * arguments send "1" only when showOfficesNowOnly or showOfficesWeekendOnly is exactly true,
     * and null otherwise.
     */
    private fun getOfficeListV2(
        latitude: Double? = null, longitude: Double? = null,
        radius: Int = 300000, offset: Int = 0, limit: Int = 100,
        subwayId: String? = null, categoryId: Int? = null, filter: PoiFilter
    ): Single<List<Office>> {
        // When offices are hidden by the filter, no request is made and the office slot of the zip
        // gets an empty list.
        return if (!filter.showOffices)
            Single.just(emptyList())
        else
            geoApi.getGetBankOfficeList(latitude, longitude, radius, offset, limit, subwayId,
                null, categoryId, null, null,
                if (filter.showOfficesNowOnly == true) "1" else null,
                if (filter.showOfficesWeekendOnly == true) "1" else null)
                .map { result -> checkForServerResultError(result) }
                .flatMap { result ->
                    result.items?.forEach { it.updateCalculatedFields() }
                    Single.just(result.items ?: emptyList())
                }
    }

    /**
     * Coordinates are non-null here, unlike the ATM and office loaders. A null items field becomes
     * an empty list after each discount gets its calculated fields.
     */
    fun getDiscountList(
        latitude: Double, longitude: Double,
        radius: Int = 300000, offset: Int = 0, limit: Int = 100
    )
            : Single<List<Discount>> =
        geoApi.getDiscountList(latitude, longitude, radius, offset, limit)
            .map { result -> checkForServerResultError(result) }
            .flatMap { result ->
                result.items?.forEach { it.updateCalculatedFields() }
                Single.just(result.items ?: emptyList())
            }

    /**
     * Wraps the discounts with the same coordinates that were queried, so the caller knows which
     * point the list belongs to.
     */
    fun getDiscountsByLocation(latitude: Double, longitude: Double) =
        getDiscountList(latitude, longitude)
            .map { discountList ->
                LocationPoiList(latitude, longitude, discountList)
            }

    /**
     * Получает список населённых пунктов.
     */
    fun getSettlements(): Single<List<Settlement>> =
        Single.concat(geoDao.loadSettlements(), loadAndSaveSettlements())
            .first { it != Settlement.NULL_LIST }
            .toSingle()

    /**
     * Each settlement's serverOrder is set to its index in the server response, so the third
     * settlement gets 2; this keeps the server order after the list has been saved. The Single
     * returned by geoDao.saveSettlements becomes the result, and getSettlements moves on to it
     * only when the cache gave a list equal to Settlement.NULL_LIST. That check uses equals,
     * whereas getSubwayStations compares with identity, so only the NULL_LIST instance itself
     * triggers a subway reload.
     */
    private fun loadAndSaveSettlements(): Single<List<Settlement>> =
        geoApi.getSettlementList()
            .map { result -> checkForServerResultError(result) }
            .flatMap { result -> Single.just(result.items ?: emptyList()) }
            .map { settlements ->
                settlements.forEachIndexed { i, settlement -> settlement.serverOrder = i }
                settlements
            }
            // добавим координаты некоторым городам из GeoData.CITY_COORDINATES
            .map { settlements ->
                settlements.forEach { settlement ->
                    for ((cityTitle, cityLocation) in GeoData.CITY_COORDINATES) {
                        // The city name is matched as a case-insensitive substring of the
                        // settlement name. The first matching entry of GeoData.CITY_COORDINATES wins, and
                        // break stops later entries from overwriting it. Settlements with a null
                        // name or no match keep the coordinates they already had.
                        if (settlement.name?.contains(cityTitle, ignoreCase = true) == true) {
                            settlement.latitude = cityLocation.latitude
                            settlement.longitude = cityLocation.longitude
                            break
                        }
                    }
                }
                settlements
            }
            .flatMap { settlementList -> geoDao.saveSettlements(settlementList) }

    /**
     * Получает список станций метро для указанного населённого пункта.
     */
    fun getSubwayStations(settlementId: String): Single<List<Subway>> =
        Single.concat(geoDao.loadSubwayStations(settlementId), loadAndSaveSubwayStations(settlementId))
            .takeFirst { it !== Subway.NULL_LIST }
            .toSingle()

    /**
     * Single.zip would fail the whole result if any source failed. The per-source onErrorReturn
     * turns a failed source into the NULL_LIST marker, so the stations that did load are still
     * merged and saved; when a source failed and no station loaded, the load fails and nothing is
     * saved.
     */
    private fun loadAndSaveSubwayStations(settlementId: String): Single<List<Subway>> =
        Single.zip(
            loadSubwayStationsOfTypeAndOwner(settlementId, SubwayPoiKind.ATM, SubwayPoiOwner.BANK),
            loadSubwayStationsOfTypeAndOwner(settlementId, SubwayPoiKind.ATM, SubwayPoiOwner.PARTNERS),
            loadSubwayStationsOfTypeAndOwner(settlementId, SubwayPoiKind.BANKOFFICE),
            Func3<List<Subway>, List<Subway>, List<Subway>, List<Subway>> { bankAtmStations, partnerAtmStations, officeStations ->
                mergeSubwayData(bankAtmStations, partnerAtmStations, officeStations).also { stations ->
                    if (stations.isEmpty() && listOf(bankAtmStations, partnerAtmStations, officeStations).any { it === Subway.NULL_LIST })
                        // Example: the bank ATM source fails and becomes NULL_LIST, and the
                        // partner and office sources return empty lists; the merge is empty, so
                        // this throw fails the zip and saveSubwayStations never runs. If the
                        // office source had returned three stations instead, those three would be
                        // saved.
                        throw AppException("Не удалось загрузить станции метро")
                }
            })
            .flatMap { stations ->
                geoDao.saveSubwayStations(settlementId, stations)
            }

    /**
     * owner is null for offices, so owner?.name sends null. A partner source skipped because the
     * feature is off returns a real empty list, not NULL_LIST, so it never counts as a failure in
     * loadAndSaveSubwayStations.
     */
    private fun loadSubwayStationsOfTypeAndOwner(settlementId: String,
                                                 kind: SubwayPoiKind,
                                                 owner: SubwayPoiOwner? = null)
            : Single<List<Subway>> {
        return when {
            (owner == SubwayPoiOwner.PARTNERS && !AppBuildConfig.FEATURE_PARTNER_ATM.isActive)
                -> Single.just(emptyList())
            else
                -> geoApi.getSubwayStations(settlementId, kind.name, owner?.name)
                    .map { checkForServerResultError(it) }
                    .flatMap { Single.just(it.items ?: emptyList()) }
                    .map { stations ->
                        stations.forEach {
                            // The server reports one generic objectCount per station, and this
                            // copies it into the counter for the requested kind and owner so the
                            // three lists can be merged without clashing. An ATM request with a
                            // null owner copies nothing.
                            when (kind) {
                                SubwayPoiKind.ATM -> when (owner) {
                                    SubwayPoiOwner.BANK -> it.atmCount = it.objectCount
                                    SubwayPoiOwner.PARTNERS -> it.atmPartnerCount = it.objectCount
                                    else -> {
                                    }
                                }
                                SubwayPoiKind.BANKOFFICE -> it.officeCount = it.objectCount
                            }
                        }
                        // Stations are tagged with the settlement id that was requested, and only
                        // after that do they get updateCalculatedFields.
                        stations.forEach { subway -> subway.settlement = settlementId }
                        stations.forEach { subway -> subway.updateCalculatedFields() }
                        stations
                    }
                    // при ошибке загрузки пишем её в лог и отдаём маркер NULL_LIST
                    .doOnError { Timber.e(it) }
                    .onErrorReturn { Subway.NULL_LIST }
        }
    }

    /**
     * Объединяет станции метро из списков банкоматов банка, банкоматов партнёров и офисов по идентификатору станции.
     */
    private fun mergeSubwayData(
        bankAtmStations: List<Subway>,
        partnerAtmStations: List<Subway>,
        officeStations: List<Subway>
    ): List<Subway> {
        // The first list that mentions a station id supplies the Subway object kept in the map,
        // and later lists only copy their own counter onto it. Example: station id "7" with
        // atmCount 4 in the bank list and officeCount 2 in the office list gives one object
        // carrying both counts. A duplicate id within the same list overwrites that list's counter
        // with the later value.
        val map = HashMap<String, Subway>()
        bankAtmStations.forEach {
            map[it.id]?.let { new -> new.atmCount = it.atmCount } ?: run { map[it.id] = it }
        }
        partnerAtmStations.forEach {
            map[it.id]?.let { new -> new.atmPartnerCount = it.atmPartnerCount } ?: run { map[it.id] = it }
        }
        officeStations.forEach {
            map[it.id]?.let { new -> new.officeCount = it.officeCount } ?: run { map[it.id] = it }
        }
        // HashMap values have no defined order, so callers get the stations unsorted.
        return map.values.toList()
    }

    /**
     * Получает список ATM и офисов вокруг указанной точки.
     */
    fun getLocationBasedPoiList(latitude: Double, longitude: Double): Single<LocationPoiList> =
        Single.zip(
            getAtmList(latitude, longitude, ownerKind = PoiOwnerKind.BANK.name),
            getAtmList(latitude, longitude, ownerKind = PoiOwnerKind.PARTNERS.name),
            getOfficeList(latitude, longitude),
            Func3<List<Atm>, List<Atm>, List<Office>, List<Poi>> { bankAtms, partnerAtms, offices ->
                val result = ArrayList<Poi>()
                // The list holds bank ATMs, then partner ATMs, then offices, with no sorting. None
                // of these three sources maps errors to a fallback, so a failure in any of them
                // fails the whole zip.
                result.addAll(bankAtms)
                result.addAll(partnerAtms)
                result.addAll(offices)
                result
            }).map { pois ->
            LocationPoiList(latitude, longitude, pois)
        }

    /**
     * Same assembly as getLocationBasedPoiList, but each source consults poiFilter first, so a
     * hidden kind adds an empty list and costs no request.
     */
    fun getLocationBasedPoiListV2(latitude: Double, longitude: Double, poiFilter: PoiFilter): Single<LocationPoiList> =
        Single.zip(
            getBankAtmListV2(latitude, longitude, filter = poiFilter),
            getPartnerAtmListV2(latitude, longitude, filter = poiFilter),
            getOfficeListV2(latitude, longitude, filter = poiFilter),
            Func3<List<Atm>, List<Atm>, List<Office>, List<Poi>> { bankAtms, partnerAtms, offices ->
                val result = ArrayList<Poi>()
                result.addAll(bankAtms)
                result.addAll(partnerAtms)
                result.addAll(offices)
                result
            }).map { pois ->
            LocationPoiList(latitude, longitude, pois)
        }

    /**
     * Получает список ATM и офисов у станции метро (радиус поиска 5000).
     */
    fun getSubwayBasedPoiListV2(subway: Subway, poiFilter: PoiFilter): Single<SubwayPoiList> =
        Single.zip(
            getBankAtmListV2(radius = 5000, subwayId = subway.id, filter = poiFilter),
            getPartnerAtmListV2(radius = 5000, subwayId = subway.id, filter = poiFilter),
            getOfficeListV2(radius = 5000, subwayId = subway.id, filter = poiFilter),
            Func3<List<Atm>, List<Atm>, List<Office>, ArrayList<Poi>> { bankAtms, partnerAtms, offices ->
                val result = ArrayList<Poi>()
                // Coordinates stay null here and the search is scoped by subwayId with radius
                // 5000. The Func3 result type is ArrayList so the list can be sorted in place
                // below.
                result.addAll(bankAtms)
                result.addAll(partnerAtms)
                result.addAll(offices)
                result
            }).map { pois ->
            pois.sortWith(Poi.DISTANCE_AND_TYPE_COMPARATOR)
            SubwayPoiList(subway, pois)
        }

    /**
     * Получает загруженность офиса и обновляет цвета её легенды.
     */
    fun getWorkload(officeId: String): Single<Workload> =
        geoApi.getWorkload(officeId)
            .map { result -> checkForServerResultError(result) }
            .map { result ->
                result.legend?.updateColorFields()
                // The legend may be null, in which case the workload passes through unchanged;
                // otherwise its color fields are updated in place on the returned object.
                result
            }

    /**
     * The constant name is sent as the kind string to getSubwayStations, and it selects which
     * counter the station's objectCount is copied into.
     */
    enum class SubwayPoiKind {
        ATM, BANKOFFICE
    }

    /**
     * The constant name is sent as the owner string; BANK and PARTNERS choose atmCount or
     * atmPartnerCount for ATM stations.
     */
    enum class SubwayPoiOwner {
        BANK, PARTNERS
    }

    companion object
}
