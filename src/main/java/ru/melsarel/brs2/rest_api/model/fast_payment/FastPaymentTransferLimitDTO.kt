/*
 * Pairs internal and external transfer limits, both required TransferLimitDTO objects mapped by
 * Moshi.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment

import com.squareup.moshi.Json

data class FastPaymentTransferLimitDTO(
    @Json(name = "internalTransferLimit")
    val internalTransferLimit: TransferLimitDTO,

    @Json(name = "externalTransferLimit")
    val externalTransferLimit: TransferLimitDTO,
)
