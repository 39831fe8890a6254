/*
 * Wraps one CommissionDTO as commission; two instances are equal when their commissions are equal.
 */
package ru.melsarel.brs2.rest_api.model.transfer.response

import ru.melsarel.brs2.rest_api.model.general_DTO.CommissionDTO

data class ResponseCommissionTransferInternal(
    val commission : CommissionDTO
)
