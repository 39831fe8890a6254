/*
 * Converts a server promo object group into the domain PromoObjectGroup.
 */
@file:JvmName("PromoObjectGroupDtoKt")

package ru.melsarel.brs2.mobbank.modules.discounts2020.data.server.model

import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.toDomain
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectGroup

/**
 * A missing category throws IllegalArgumentException. A missing count becomes 0 and missing items
 * become an empty list; items are numbered from 0 by position.
 */
fun PromoObjectGroupDto.toDomain() = PromoObjectGroup(
    totalCount = totalObjectCount ?: 0,
    promoCategory = category?.toDomain(0)
        ?: throw IllegalArgumentException("promoCategory is null"),
    items = items?.mapIndexed { index, item -> item.toDomain(index) } ?: emptyList()
)
