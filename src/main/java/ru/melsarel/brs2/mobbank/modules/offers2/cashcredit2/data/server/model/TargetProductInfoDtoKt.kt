/*
 * Converts the target product DTO to the domain model, returning TargetProductInfo.NULL when id is
 * null or blank; otherwise a missing name and card number get fallbacks, while imageId stays
 * nullable.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.model

import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.TargetProductInfo

internal fun TargetProductInfoDto.toDomain(): TargetProductInfo {
    return id?.takeIf { it.isNotBlank() }?.let { targetProductId ->
        TargetProductInfo(
            id = targetProductId,
            productName = productName ?: "Нет данных",
            imageId = imageId,
            maskedCardNumber = maskedCardNumber ?: ""
        )
    } ?: TargetProductInfo.NULL
}
