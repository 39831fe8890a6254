/*
 * Wraps exactly one DepositOfferInfoDTO as the response's only field.
 */
package ru.melsarel.brs2.rest_api.model.deposit.response

import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferInfoDTO

data class ResponseDepositOfferInfo(
    val depositOfferInfo: DepositOfferInfoDTO
)
