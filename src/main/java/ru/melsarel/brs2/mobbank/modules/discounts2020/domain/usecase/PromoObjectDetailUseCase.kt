/*
 * Serves a promo object detail screen by loading the promo points for a mini map and fetching the
 * object's image sized to the screen width. It also passes store link, mark-as-read and
 * join-promotion calls straight to their interactors. The mini-map path asks for points within a
 * wide radius and then trims the list on the client. The image path wraps a blocking Glide load in
 * a Single and turns any outcome into a TheResult instead of an error signal.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase

import android.content.Context
import android.graphics.drawable.Drawable

import com.google.android.gms.maps.model.LatLng

import io.reactivex.Single

import org.jetbrains.anko.displayMetrics

import ru.melsarel.brs2.commons.modules.core.config.glide.GlideApp
import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoPoint
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.GetOnlineStoreLink
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.JoinPromotion
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.MarkAsRead
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promopoints.LoadPromoPoints
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoPointsResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.MapItemsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoPointsRequestParams
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder

class PromoObjectDetailUseCase(
    private val appContext: Context,
    private val _loadPromoPoints: LoadPromoPoints,
    private val _getOnlineStoreLink: GetOnlineStoreLink,
    private val _markAsRead: MarkAsRead,
    private val _joinPromotion: JoinPromotion,
    private val imageUrlBuilder: ImageUrlBuilder
) {

    private val logger = Logger(5, "PROMO_DETAIL_UC")

    fun loadMiniMapPromoPoints(
        promoObject: PromoObject,
        deviceLocation: LatLng
    ): Single<PromoPointsResult> {

        val params = PromoPointsRequestParams(
            promoObject = promoObject
        )
        // Centred on the device with a maximum distance of 200_000; the map step below narrows the
        // response further.
        val mapRequestParams = MapItemsRequestParams(
            deviceLocation = deviceLocation,
            mapCenterLocation = deviceLocation,
            maxDistance = 200_000L
        )

        return _loadPromoPoints(
            params, mapRequestParams
        ).map {

            // All points within 5 km, plus at most three points farther away
            val nearPoints = it.items.asSequence().filter {
                val distance = it.distance(deviceLocation)
                distance <= 5000L
            }
            // take(3) keeps the first three distant points in the order the response lists them,
            // not the three closest. Example: distances 1000, 7000, 6000, 9000, 12000, 3000 give
            // 1000, 3000, 7000, 6000, 9000, with all near points first.
            val farPoints = it.items.asSequence().filter {
                val distance = it.distance(deviceLocation)
                distance > 5000L
            }.take(3)

            val resultItems = ArrayList<PromoPoint>()
            resultItems.addAll(nearPoints)
            resultItems.addAll(farPoints)

            PromoPointsResult(
                location = it.location,
                items = resultItems
            )
        }
    }

    fun loadImage(promoObject: PromoObject): Single<TheResult<Drawable>> {
        logger.d("loadImage")
        // The full display width in pixels is passed to the URL builder so the image is requested
        // at screen width.
        val imageWidthPx = appContext.displayMetrics.widthPixels
        val imageId = promoObject.imageId
        val url = imageUrlBuilder.buildImageUrl(imageId, imageWidthPx)
        return when {
            url == null -> {
                // Without a URL there is nothing to load, so Null is emitted without calling
                // Glide.
                Single.just<TheResult<Drawable>>(TheResult.Null)
            }
            else -> {
                Single
                    .fromCallable {
                        // submit().get() blocks until Glide finishes and runs when the Single is
                        // subscribed, so callers must subscribe off the main thread.
                        GlideApp
                            .with(appContext)
                            .load(url)
                            .submit()
                            .get()
                    }
                    .map<TheResult<Drawable>> { TheResult.Success(it) }
                    .doOnError { err -> logger.e(err) }
                    .onErrorReturn { TheResult.Error(it) }
            }
        }
    }

    /**
     * Plain delegation, as are markAsRead and joinPromotion below; each returns the interactor's
     * Single untouched.
     */
    fun getOnlineStoreLink(promoObject: PromoObject): Single<String> {
        return _getOnlineStoreLink(promoObject)
    }

    fun markAsRead(promoObject: PromoObject): Single<ServerResult> {
        return _markAsRead(promoObject)
    }

    fun joinPromotion(promoObject: PromoObject): Single<ServerResult> {
        return _joinPromotion(promoObject)
    }
}
