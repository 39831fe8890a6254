/*
 * Bundles offer detail params with a RequestDepositOffer so both travel as one argument.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.params

import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer

data class DepositOfferDetailCompositeParams(
    val offerParams: DepositOfferDetailParams,
    val infoParams: RequestDepositOffer
)
