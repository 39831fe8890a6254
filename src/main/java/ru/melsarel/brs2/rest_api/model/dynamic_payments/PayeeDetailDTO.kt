/*
 * Moshi maps payee bank details from capitalised JSON keys such as BankName, INN and BIK; every
 * field is nullable.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments

import com.squareup.moshi.Json

data class PayeeDetailDTO (
    @Json(name = "BankName") val bankName : String?,
    @Json(name = "INN") val inn : String?,
    @Json(name = "BIK") val bik : String?,
    @Json(name = "CorrAccount") val corrAccount : String?,
    @Json(name = "AccountNumber") val accountNumber : String?,
    @Json(name = "Info") val info : String?
)
