/*
 * Builds the flat request values for loading the promo object list from the domain load
 * parameters. Both factories copy the category, region and preset filters and join the object kind
 * names with commas. createFrom also carries the caller's paging, while the second factory fixes
 * the paging and the newness flag.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.params

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params.ListViewPromoObjectsLoadParams

data class ListViewPromoObjectsServerParams(
    val categoriesStr: String,
    val regionsStr: String,
    val objectKinds: String,
    val isPopular: Boolean?,
    val newOnly: Boolean?,
    val preset: String?,
    val startIndex: Int,
    val count: Int
) {

    companion object {

        fun createFrom(
            params: ListViewPromoObjectsLoadParams
        ): ListViewPromoObjectsServerParams {
            // isPopular is kept only when true, so false becomes null, while newOnly is sent as an
            // explicit false. With kinds A and B, objectKinds is "A,B", and an empty kind list
            // gives an empty string.
            return ListViewPromoObjectsServerParams(
                categoriesStr = params.promoObjectsLoadParams.categories,
                regionsStr = params.promoObjectsLoadParams.regions,
                objectKinds = params.promoObjectsLoadParams
                    .objectKindList
                    .joinToString(separator = ",") { it.name },
                isPopular = params.promoObjectsLoadParams.isPopular.takeIf { it },
                newOnly = false,
                preset = params.promoObjectsLoadParams.preset,
                startIndex = params.paginationParams.startIndex,
                count = params.paginationParams.count
            )
        }

        // Requests only new objects, from the start, up to 999 of them
        fun createLoadNewPromoObjectListParams(
            params: ListViewPromoObjectsLoadParams
        ): ListViewPromoObjectsServerParams {
            // isPopular is forced to null here, so any popularity flag in the input is dropped,
            // and the input's pagination is ignored.
            return ListViewPromoObjectsServerParams(
                categoriesStr = params.promoObjectsLoadParams.categories,
                regionsStr = params.promoObjectsLoadParams.regions,
                objectKinds = params.promoObjectsLoadParams
                    .objectKindList
                    .joinToString(separator = ",") { it.name },
                isPopular = null,
                newOnly = true,
                preset = params.promoObjectsLoadParams.preset,
                startIndex = 0,
                count = 999
            )
        }

    }

}
