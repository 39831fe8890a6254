/*
 * Wraps a non-null CreditClientInfoDTO in the property creditClientInfo, with no @Json key set.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

import ru.melsarel.brs2.rest_api.model.credit.CreditClientInfoDTO

data class ResponseCreditClientInfo(
    val creditClientInfo: CreditClientInfoDTO
)
