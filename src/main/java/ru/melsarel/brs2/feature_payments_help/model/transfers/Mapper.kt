/*
 * Converts the REST DTO into CardExternalTransferOfert by copying its agreement name and link
 * unchanged.
 */
package ru.melsarel.brs2.feature_payments_help.model.transfers

import ru.melsarel.brs2.rest_api.model.transfers.CardExternalTransferOfertDTO

fun CardExternalTransferOfertDTO.toData() = CardExternalTransferOfert(
    agreementName = agreementName,
    agreementLink = agreementLink
)
