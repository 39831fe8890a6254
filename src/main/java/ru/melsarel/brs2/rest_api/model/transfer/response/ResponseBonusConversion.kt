/*
 * Wraps one BonusConversionDTO in a data class, exposed read-only as response.
 */
package ru.melsarel.brs2.rest_api.model.transfer.response

import ru.melsarel.brs2.rest_api.model.transfer.BonusConversionDTO

data class ResponseBonusConversion(
    val response : BonusConversionDTO
)
