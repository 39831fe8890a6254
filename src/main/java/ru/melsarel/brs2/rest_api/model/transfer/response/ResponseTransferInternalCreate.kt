/*
 * Wraps one TransferOtpDTO, exposed read-only as transferOtp, in a data class.
 */
package ru.melsarel.brs2.rest_api.model.transfer.response

import ru.melsarel.brs2.rest_api.model.transfer.TransferOtpDTO

data class ResponseTransferInternalCreate(
    val transferOtp: TransferOtpDTO
)
