/*
 * Moshi response wrapping one AccountFundsDTO under the key fullEarlyRepaymentAmount, a non-null
 * field with no default value.
 */
package ru.melsarel.brs2.rest_api.model.credit.full_repayment.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class ResponseCreditRepaymentFullAmount(
    // полная сумма досрочного погашения.
    @Json(name = "fullEarlyRepaymentAmount") val fullEarlyRepaymentAmount: AccountFundsDTO,
)
