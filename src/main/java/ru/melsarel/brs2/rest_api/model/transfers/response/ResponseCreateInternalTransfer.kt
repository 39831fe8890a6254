/*
 * Data class wrapping one OtpWithAdditionalDataDTO as response, so instances compare by value.
 */
package ru.melsarel.brs2.rest_api.model.transfers.response

import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalDataDTO

data class ResponseCreateInternalTransfer(val response:OtpWithAdditionalDataDTO)
