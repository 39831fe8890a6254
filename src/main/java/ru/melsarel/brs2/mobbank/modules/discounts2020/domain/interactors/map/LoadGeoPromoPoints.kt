/*
 * Fetches the promo points for one promo object and wraps each point, together with that object,
 * into a PromoPointGeoObject that carries its distance to the device. It then loads icons of the
 * given width and returns params, points and icons as one GeoPromoItemsRequestResult. No clusters
 * are rebuilt, so items keep repository order. An error in the fetch or in the icon load ends the
 * Single.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoPoint
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoPointGeoObject
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.images.LoadPromoItemIcons
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.GeoPromoItemsRequestResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.MapItemsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoItemsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoPointsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository

class LoadGeoPromoPoints(
    private val repository: Discounts2020Repository,
    private val loadPromoItemIcons: LoadPromoItemIcons
) {
    /**
     * Every converted item gets the same objectParams.promoObject instance. The cast of
     * objectParams to PromoItemsRequestParams must hold, or the Single fails.
     */
    operator fun invoke(
        objectParams: PromoPointsRequestParams,
        geoParams: MapItemsRequestParams,
        iconWidth: Int
    ): Single<GeoPromoItemsRequestResult> {
        // Only the items field of the repository response is kept. The Single.just(0) paired in
        // the zip carries no data and is ignored.
        return repository.loadPromoPoints(objectParams, geoParams)
            .map { it.items }
            .map { items -> items.map { convertToGeoItem(it, objectParams.promoObject, geoParams.deviceLocation) } }
            .flatMap { items ->
                Single.zip(
                    Single.just(0),
                    loadPromoItemIcons(items, iconWidth),
                    BiFunction<Int, Map<String, Bitmap>, GeoPromoItemsRequestResult> { _, icons ->
                        GeoPromoItemsRequestResult(
                            objectParams as PromoItemsRequestParams,
                            geoParams,
                            items,
                            icons
                        )
                    }
                )
            }
    }

    private fun convertToGeoItem(
        promoPoint: PromoPoint,
        promoObject: PromoObject,
        deviceLocation: LatLng
    ): PromoPointGeoObject {
        // apply returns the new object after calculateDistance runs, so each item leaves here with
        // its distance already set from deviceLocation.
        return PromoPointGeoObject(promoPoint, promoObject, 0L).apply {
            calculateDistance(deviceLocation)
        }
    }
}
