/*
 * Wraps a single ExternalTransferClientInfoDTO under the info property.
 */
package ru.melsarel.brs2.rest_api.model.external_transfer.response

data class ResponseExternalTransferClientInfo(
    val info: ExternalTransferClientInfoDTO
)
