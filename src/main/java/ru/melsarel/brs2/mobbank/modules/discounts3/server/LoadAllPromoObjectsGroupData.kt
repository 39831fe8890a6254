/*
 * Loads short and full category lists, object groups and the nearest objects for the same object
 * kinds in parallel. It bundles the four results into one aggregate.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3.server

import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.agregates.PromoObjectGroupListData
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.MapItemsRequestParams

class LoadAllPromoObjectsGroupData(
    private val loadShortCategoryList: LoadShortPromoCategoryList,
    private val loadFullCategories: LoadFullPromoCategoryList,
    private val loadPromoObjectGroupList: LoadPromoObjectGroupList,
    private val loadNearestPromoObjects: LoadNearestPromoObjects
) {
    operator fun invoke(
        location: LatLng,
        objectKinds: List<PromoObjectKind>
    ): Single<PromoObjectGroupListData> {
        // Single.zip subscribes to all four sources and emits only when every one has succeeded.
        // The first error fails the whole result. The nearest-object request gets the location in
        // both of the first params positions, with 100000L and a count of 3.
        return Single.zip(
            loadShortCategoryList.invoke(objectKinds),
            loadFullCategories.invoke(objectKinds),
            loadPromoObjectGroupList.invoke(objectKinds),
            loadNearestPromoObjects.invoke(objectKinds, MapItemsRequestParams(location, location, 100000L), 3)
        ) { shortList, fullList, groups, poiList -> PromoObjectGroupListData(shortList, fullList, groups, poiList) }
    }
}
