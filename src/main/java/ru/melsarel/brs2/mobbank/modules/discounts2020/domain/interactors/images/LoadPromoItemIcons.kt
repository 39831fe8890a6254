/*
 * Downloads map icons for geo promo items and caches them in the shared icon map. invoke first
 * works out which icon names are not cached yet. It then fetches them over HTTP, at most two at a
 * time, and decodes each body into a bitmap that is stored in the map. Failed requests, error
 * responses and undecodable bodies are logged and dropped, so the returned map simply lacks those
 * icons and the overall result does not fail.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.images

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.Observable
import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.BitmapLoadResult
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.GeoIconsMap
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder
import okhttp3.OkHttpClient
import okhttp3.Request

class LoadPromoItemIcons(
    private val imageUrlBuilder: ImageUrlBuilder,
    private val geoIconsMap: GeoIconsMap,
    private val verySimpleOkHttpClient: OkHttpClient
) {

    private val logger = Logger(5, "PROMO_ICONS")
    /**
     * Returned for any icon whose load errored; its non-null error means the filter in
     * loadIconBitmaps always drops it.
     */
    private val defaultIconLoadError: BitmapLoadResult =
        BitmapLoadResult("", null, RuntimeException("Ошибка загрузки изображения"))

    operator fun invoke(promoItems: List<BaseGeoPromoItem>, iconWidth: Int): Single<Map<String, Bitmap>> {
        // fromCallable defers the cache check until subscription, so icons cached by an earlier
        // run are skipped.
        return Single.fromCallable { notLoadedIconNames(promoItems) }
            .doOnSuccess {
                logger.d("... MAP ... иконки для загрузки: $it")
            }
            .flatMap { loadIconBitmaps(it, iconWidth) }
    }

    /**
     * Example: icons a, a, empty, b, with b already cached, yield just [a].
     */
    private fun notLoadedIconNames(promoItems: List<BaseGeoPromoItem>): List<String> {
        return promoItems
            .map { it.geoIcon() }
            .distinct()
            .filter { it.isNotEmpty() }
            .filter { !geoIconsMap.bitmaps.containsKey(it) }
    }

    private fun loadIconBitmaps(iconNamesToLoad: List<String>, iconWidth: Int): Single<Map<String, Bitmap>> {
        return Observable
            .fromIterable(iconNamesToLoad)
            // at most two icons are downloaded at the same time
            .flatMap({ iconName ->
                loadMapIcon(iconName, iconWidth)
                    .doOnError { throwable ->
                        logger.e(throwable, "Ошибка загрузки изображения ${iconName}")
                    }
                    .onErrorReturn { defaultIconLoadError }
            },2)
            .filter { it.error == null && it.bitmap != null }
            .toList()
            .map { handleResult(it) }
    }

    private fun handleResult(results: List<BitmapLoadResult>): Map<String, Bitmap> {
        results.forEach {
            it.bitmap?.let { bitmap ->
                geoIconsMap.bitmaps[it.iconName] = bitmap
            }
        }

        // Returns the shared map itself, which holds previously cached icons as well as the new
        // ones.
        return geoIconsMap.bitmaps
    }

    internal  fun loadMapIcon(iconName: String, iconWidth: Int): Observable<BitmapLoadResult> =
        Observable.create { emitter ->
            val fileUrl = imageUrlBuilder.buildIconUrl(iconName, iconWidth)

            // A null URL throws here; create turns the exception into onError, which the caller's
            // onErrorReturn absorbs.
            val request = Request.Builder().url(fileUrl!!).build()

            // execute blocks the subscribing thread, and use closes the response on every path.
            verySimpleOkHttpClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    var bitmap: Bitmap? = null
                    var error: Throwable? = null
                    response.body?.let {
                        try {
                            bitmap = BitmapFactory.decodeStream(it.byteStream())
                        } catch (e: Exception) {
                            logger.e(e, "Ошибка декодирования иконки $iconName")
                            error = e
                        }
                    }

                    emitter.onNext(BitmapLoadResult(iconName, bitmap, error))
                    emitter.onComplete()
                } else {
                    // A non-success status still completes normally; the AppException in the
                    // result is what makes the later filter discard it.
                    val errorText = "Ошибка загрузки иконки $iconName: ${response.code} ${response.body?.string() ?: "no response"}"
                    logger.e(errorText)

                    emitter.onNext(BitmapLoadResult(iconName, null, AppException(errorText)))
                    emitter.onComplete()
                }
            }
        }
}
