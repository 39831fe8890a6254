/*
 * Holds the fields of a QR payment record read from JSON, with each property bound to its JSON key
 * through Moshi's @Json annotation; every property is nullable, so the class accepts payloads
 * where any key is absent or null.
 */
package ru.melsarel.brs2.rest_api.model.qr_payments

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class C2gDTO(
    @Json(name = "qrcId")           val qrcId: String?,
    @Json(name = "scenario")        val scenario: String?,
    @Json(name = "legalName")       val legalName: String?,
    @Json(name = "uin")             val uin: String?,
    @Json(name = "accrualDate")     val accrualDate: String?,
    @Json(name = "actualPayer")     val actualPayer: String?,
    @Json(name = "actualPayerInn")  val actualPayerInn: String?,
    @Json(name = "actualPayerKpp")  val actualPayerKpp: String?,
    @Json(name = "commission")      val commission: ProductBalanceDTO?,
    @Json(name = "inn")             val inn: String?,
    @Json(name = "kpp")             val kpp: String?,
    @Json(name = "account")         val account: String?,
    @Json(name = "tofkBankName")    val tofkBankName: String?,
    @Json(name = "tofkEks")         val tofkEks: String?,
    @Json(name = "kbk")             val kbk: String?,
    @Json(name = "oktmo")           val oktmo: String?
)
