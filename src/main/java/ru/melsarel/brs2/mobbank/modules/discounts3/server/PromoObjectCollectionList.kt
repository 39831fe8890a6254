package ru.melsarel.brs2.mobbank.modules.discounts3.server

import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.toDomain

/**
 * Маппим DTO на внутреннюю сущность
 */
fun PromoObjectCollectionDto.toDomain(): PromoObjectCollection =
    PromoObjectCollection(
        id = id.orEmpty(),
        name = name.orEmpty(),
        icon = icon.orEmpty(),
        promoObjects = promoObjects?.map { it.toDomain(0) } ?: emptyList()
    )
