/*
 * Fetches filtered geo promo items from the repository, sets each item's distance to the device
 * location, rebuilds every cluster from its name-sorted POIs, then loads icons of the given width
 * and bundles params, items and icons into one GeoPromoItemsRequestResult. The steps run in that
 * order inside one Single, so the icon loader receives items that are already reordered and have
 * distances set. A failure in any step ends the Single with an error.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map

import android.graphics.Bitmap
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCluster
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.images.LoadPromoItemIcons
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.GeoPromoItemsRequestResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.MapItemsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoItemsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsFilteredRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository

class LoadGeoPromoObjects(
    private val repository: Discounts2020Repository,
    private val loadPromoItemIcons: LoadPromoItemIcons
) {
    /**
     * When the result is built, objectParams is cast to PromoItemsRequestParams, so it must be an
     * instance of that type or the Single fails with ClassCastException.
     */
    operator fun invoke(
        objectParams: PromoObjectsFilteredRequestParams,
        geoParams: MapItemsRequestParams,
        iconWidth: Int
    ): Single<GeoPromoItemsRequestResult> {
        // The Single.just(0) in the zip carries no data; the zipper ignores it and uses only the
        // icon map.
        return loadGeoPromoObjects(objectParams, geoParams)
            .map { items ->
                items.forEach { it.calculateDistance(geoParams.deviceLocation) }
                // forEach only mutates the items in place, so the same list instance is passed on.
                items
            }
            .map { items -> rebuildClusters(items) }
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

    private fun loadGeoPromoObjects(
        params: PromoObjectsFilteredRequestParams,
        geoParams: MapItemsRequestParams
    ): Single<List<BaseGeoPromoItem>> {
        return repository.loadGeoPromoObjects(params, geoParams)
    }

    // Each cluster takes the id and position of its first POI in name order
    private fun rebuildClusters(nodes: List<BaseGeoPromoItem>): List<BaseGeoPromoItem> {
        // Non-cluster items pass through unchanged, and the list keeps its order.
        return nodes.map { node -> if (node is PromoCluster) rebuildCluster(node) else node }
    }

    private fun rebuildCluster(node: PromoCluster): PromoCluster {
        val poiList = node.poiList.sortedBy { it.promoObject.name }
        // An empty poiList makes this index throw, which fails the Single. Example: POIs named "B"
        // then "A" become [A, B], and the new cluster takes A's id, latitude and longitude while
        // keeping node.geoIcon.
        val first = poiList[0]
        return PromoCluster(first.id, first.latitude, first.longitude, node.geoIcon, poiList)
    }
}
