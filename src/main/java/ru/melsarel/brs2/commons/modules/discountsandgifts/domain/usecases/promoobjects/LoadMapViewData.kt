/*
 * Builds the data for the promo map screen. It loads geo promo items from the repository and sets
 * each item's distance from the device location. It then rebuilds every cluster around its
 * name-sorted points and downloads the icons the caller does not already hold. The item list and
 * the icon map are zipped into one result. Icons are fetched with blocking OkHttp calls made as
 * each name is mapped. A failed download or decode is logged and dropped, so the map holds only
 * decoded bitmaps.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.GeoPromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.MapViewPromoObjectsLoadResult
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCluster
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params.MapViewPromoObjectsLoadParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository
import rx.Observable
import rx.Single
import timber.log.Timber

class LoadMapViewData(
    private val repository: DiscountsAndGiftsRepository,
    private val appProperties: AppProperties,
    private val verySimpleOkHttpClient: OkHttpClient
) {
    /**
     * alreadyLoadedIconNames only narrows which icons are downloaded; the result still carries
     * every item. iconWidth goes into each icon URL.
     */
    operator fun invoke(
        params: MapViewPromoObjectsLoadParams,
        alreadyLoadedIconNames: List<String>,
        iconWidth: Int
    ): Single<MapViewPromoObjectsLoadResult> {

        return repository.loadGeoPromoObjectList(params)
            .map { mapItems ->
                // Устанавливаем расстояние
                mapItems.forEach { item -> item.calculateDistance(params.deviceLocation) }
                // calculateDistance is called for its effect on each item, and the same list is
                // passed on unchanged.
                mapItems
            }
            .map { items -> rebuildClusters(items) }
            .flatMap { items ->
                Single.zip(
                    Single.just(items),
                    loadPromoObjectIcons(
                        list = items,
                        alreadyLoadedIconNames = alreadyLoadedIconNames,
                        iconWidth = iconWidth
                    )
                ) { promoObjects, icons ->
                    MapViewPromoObjectsLoadResult(promoObjects, icons)
                }
            }
    }

    /**
     * Only PromoCluster entries are replaced; other items keep their place in the list.
     */
    private fun rebuildClusters(list: List<BaseGeoPromoItem>): List<BaseGeoPromoItem> =
        list.map { item ->
            when (item) {
                is PromoCluster -> rebuildCluster(item)
                else -> item
            }
        }

    //переупорядочиваем список по имени, id и координаты берем у первого
    private fun rebuildCluster(cluster: PromoCluster): PromoCluster {
        // For example, points named "B" and "A" become A, B, and the rebuilt cluster takes A's id
        // and coordinates; the cluster's own geoIcon is kept.
        val sortedPoiList = cluster.poiList.sortedBy { it.promoObject.name }
        // Requires a non-empty poiList; an empty one throws here and fails the whole Single from
        // invoke.
        val firstPoi = sortedPoiList[0]

        return PromoCluster(
            id = firstPoi.id,
            lat = firstPoi.latitude,
            lng = firstPoi.longitude,
            geoIcon = cluster.geoIcon,
            poiList = sortedPoiList
        )
    }

    private fun loadPromoObjectIcons(
        list: List<BaseGeoPromoItem>,
        alreadyLoadedIconNames: List<String>,
        iconWidth: Int
    ): Single<Map<String, Bitmap>> {
        return Single.just(list)
            .map { promoObjects -> iconNames(promoObjects, alreadyLoadedIconNames) }
            .doOnSuccess { iconsToLoad ->
                Timber.d("... MAP ... иконки для загрузки: $iconsToLoad")
            }
            .flatMap { iconsToLoad -> loadIconBitmaps(iconsToLoad, iconWidth) }
    }

    /**
     * For example, a cluster icon "c" with points "p" and "p", plus "c" in alreadyLoadedIconNames,
     * yields ["p"]. Duplicates are removed first, then empty names and names already held are
     * filtered out.
     */
    private fun iconNames(list: List<BaseGeoPromoItem>, alreadyLoadedIconNames: List<String>): List<String> {
        return list
            .flatMap { item ->
                when (item) {
                    is GeoPromoObject -> listOf(item.promoObject.geoIcon)
                    is PromoCluster -> buildList {
                        add(item.geoIcon)
                        item.poiList.forEach { poi -> add(poi.promoObject.geoIcon) }
                    }

                    else -> {
                        Timber.i("GeoPromoObjectsUseCase.iconNames: Неизвестный тип объекта: javaClass")
                        emptyList()
                    }
                }
            }
            .distinct()
            .filter { it.isNotEmpty() }
            .filterNot { it in alreadyLoadedIconNames }
    }

    @Suppress("SameParameterValue")
    private fun loadIconBitmaps(
        list: List<String>,
        iconWidth: Int
    ): Single<Map<String, Bitmap>> {
        // The second flatMap argument caps active inner observables at two. Each loadMapIcon call
        // emits exactly one result and never errors, so one bad icon cannot fail the batch.
        return Observable.from(list)
            .flatMap({ iconName -> loadMapIcon(iconName, iconWidth) }, 2) // Ограничиваем параллелизм
            .filter { result ->
                result.error == null && result.bitmap != null
            }
            .toList()
            .toSingle()
            .map { results ->
                results.associate { it.iconName to it.bitmap!! }
            }
    }

    /**
     * Always returns a one-item observable. Failures are reported through the error and bitmap
     * fields of BitmapLoadResult, not as an Rx error.
     */
    private fun loadMapIcon(iconName: String, iconWidth: Int) : Observable<BitmapLoadResult> {
        // Загружаем изображение по URL
        val url = buildIconUrl(appProperties.SERVER_BASE_URL, iconName, iconWidth)
        val request = Request.Builder()
            .url(url)
            .build()

        var bitmap: Bitmap? = null
        var bmpError: Throwable? = null
        val httpResponse = try {
            verySimpleOkHttpClient.newCall(request).execute()
        } catch (e: IOException) {
            Timber.e(e, "Ошибка загрузки иконки $iconName")
            bmpError = e
            null
        }
        // use closes the response body on both branches.
        httpResponse?.use { response ->
            if (!response.isSuccessful) {
                // A non-success status leaves both bitmap and error null; the filter in
                // loadIconBitmaps still drops it because the bitmap is missing.
                val error = response.body?.string() ?: "no response"
                Timber.e("Ошибка загрузки иконки $iconName: ${response.code} $error")
            } else {
                val inputStream = response.body?.byteStream()
                if (inputStream != null) {
                    try {
                        // decodeStream can return null for data it cannot decode without throwing,
                        // which also leaves the icon out of the map.
                        bitmap = BitmapFactory.decodeStream(inputStream)
                    } catch (e: Exception) {
                        Timber.e(e, "Ошибка декодирования иконки $iconName")
                        bmpError = e
                    }
                }
            }
        }

        return Observable.just(BitmapLoadResult(iconName, bitmap, bmpError))
    }
}
