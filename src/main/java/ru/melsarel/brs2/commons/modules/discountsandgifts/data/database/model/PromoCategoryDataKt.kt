package ru.melsarel.brs2.commons.modules.discountsandgifts.data.database.model

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory

/**
 * Positional mapping: the fields must stay in the same order as in PromoCategory.
 */
fun PromoCategoryData.toDomain() = PromoCategory(
    id, name, isPopular, isNew, isVirtual, icon, serverOrder, objectCount, valid, isFullList
)

fun PromoCategory.toData() = PromoCategoryData(
    id, name, isPopular, isNew, isVirtual, icon, serverOrder, objectCount, isValid, isFullList
)
