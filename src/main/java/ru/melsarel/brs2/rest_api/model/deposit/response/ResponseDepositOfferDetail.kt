/*
 * Wraps exactly one DepositOfferDetailDTO as the response's only field.
 */
package ru.melsarel.brs2.rest_api.model.deposit.response

import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferDetailDTO

data class ResponseDepositOfferDetail(
    val depositOfferDetail: DepositOfferDetailDTO
)
