/*
 * Converts REST response DTOs into the feature's model types, copying fields one to one with no
 * validation or defaults.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.model

import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.models.ExternalTransferClientInfo
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.models.FullClientNameModel
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ExternalTransferClientInfoDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.response.FullClientNameDTO

fun FullClientNameDTO.toData(): FullClientNameModel {
    return FullClientNameModel(name = name)
}

/**
 * Arguments are positional, name then inn, matching the model constructor's order.
 */
fun ExternalTransferClientInfoDTO.toData(): ExternalTransferClientInfo {
    return ExternalTransferClientInfo(name, inn)
}
