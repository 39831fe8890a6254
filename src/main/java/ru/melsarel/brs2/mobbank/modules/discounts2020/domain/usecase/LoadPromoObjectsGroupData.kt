/*
 * Gathers what a promo object group screen needs for one view mode: the short and full category
 * lists, the object group list and the nearest promo objects around a location. The four requests
 * are built as Singles and merged by Single.zip into one PromoObjectGroupListData. That result
 * emits only after all four succeed, and an error in any of them fails the whole result. The
 * caller supplies the view mode and location through Params.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase

import com.google.android.gms.maps.model.LatLng

import io.reactivex.Single
import io.reactivex.functions.Function4

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadFullPromoCategoryList
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadShortPromoCategoryList
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadNearestPromoObjects
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadPromoObjectGroupList
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.agregates.PromoObjectGroupListData
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.MapItemsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectGroupListRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsRequestParams

class LoadPromoObjectsGroupData(
    private val loadShortCategoryList: LoadShortPromoCategoryList,
    private val loadFullCategories: LoadFullPromoCategoryList,
    private val loadPromoObjectGroupList: LoadPromoObjectGroupList,
    private val loadNearestPromoObjects: LoadNearestPromoObjects
) {

    operator fun invoke(params: Params): Single<PromoObjectGroupListData> {
        val shortCategoriesSingle = loadShortCategoryList(params.viewMode)
        val fullCategoriesSingle = loadFullCategories(params.viewMode)
        val groupsSingle = loadPromoObjectGroupList(PromoObjectGroupListRequestParams(params.viewMode))
        // The given location serves as both the device location and the map centre, with a maximum
        // distance of 100_000, so the search is centred on the caller's position. The final 3 is
        // passed on unchanged to LoadNearestPromoObjects.
        val nearestSingle = loadNearestPromoObjects(
            PromoObjectsRequestParams(params.viewMode),
            MapItemsRequestParams(params.location, params.location, 100_000L),
            3
        )

        return Single.zip(
            shortCategoriesSingle,
            fullCategoriesSingle,
            groupsSingle,
            nearestSingle,
            Function4 { shortList, fullList, groups, poiList ->
                PromoObjectGroupListData(
                    shortCategoryList = shortList,
                    fullCategoryList = fullList,
                    promoObjectGroupList = groups,
                    nearestPointList = poiList
                )
            }
        )
    }

    /**
     * viewMode drives all four requests, while location is used only for the nearest-objects
     * lookup.
     */
    data class Params(
        val viewMode: PromoObjectsViewMode,
        val location: LatLng
    )
}
