/*
 * Holds a non-null OtpDTO in the field otp, which has no @Json name override.
 */
package ru.melsarel.brs2.rest_api.model.product.card_block.response

import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO

data class ResponseCardUnlockCreate(
    val otp: OtpDTO
)
