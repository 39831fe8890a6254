/*
 * Wraps a non-null CreditDetailDTO in a property named response, with no @Json key set.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

import ru.melsarel.brs2.rest_api.model.credit.CreditDetailDTO

data class ResponseCreditDetail(
    val response: CreditDetailDTO
)
