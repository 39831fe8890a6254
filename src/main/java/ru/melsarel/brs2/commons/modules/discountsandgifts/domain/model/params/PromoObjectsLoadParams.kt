/*
 * Holds the filter criteria used by both list and map loads: object kinds, a popularity flag,
 * category and region strings, and an optional preset.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind

data class PromoObjectsLoadParams(
    val objectKindList: List<PromoObjectKind>,
    val isPopular: Boolean,
    val categories: String,
    val regions: String,
    val preset: String?,
) {

    companion object {
        /**
         * Shared default whose fields are all empty, false or null.
         */
        val NULL = PromoObjectsLoadParams(emptyList(), false, "", "", null)
    }
}
