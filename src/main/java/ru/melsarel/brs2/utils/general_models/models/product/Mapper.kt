/*
 * Turns a product limit DTO into a ProductLimitModel, looking up currency and payment system via
 * codeOf and nameOf.
 */
package ru.melsarel.brs2.utils.general_models.models.product

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductLimitDTO
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem

/**
 * A null defaultLimit falls back to maxLimit, e.g. max 5000 with no default gives 5000.
 */
fun ProductLimitDTO.toData() = ProductLimitModel(
    CurrencyIsoCode.codeOf(currency),
    PaymentSystem.nameOf(paymentSystem),
    minLimit,
    maxLimit,
    defaultLimit ?: maxLimit
)
