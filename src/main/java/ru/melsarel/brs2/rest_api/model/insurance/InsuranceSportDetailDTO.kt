package ru.melsarel.brs2.rest_api.model.insurance

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class InsuranceSportDetailDTO(
    /** Ид страхового продукта */
    @Json(name = "insuranceId")
    val insuranceId: Int,
    /** Название страхования */
    @Json(name = "insuranceName")
    val insuranceName: String,
    /** Ссылка на брошюру по страхованию */
    @Json(name = "insuranceInfoPdfUrl")
    val insuranceInfoPdfUrl: String,
    /** Ссылка на брошюру по спортивному страхованию */
    @Json(name = "sportInsuranceInfoDocumentLink")
    val sportInsuranceInfoDocumentLink: String,
    /** Страховые риски */
    @Json(name = "insuranceRisks")
    val insuranceRisks: List<String>,
    /** Виды спорта */
    @Json(name = "sportTypes")
    val sportTypes: List<InsuranceSportTypeDTO>,
    /** Страховые суммы */
    @Json(name = "insuranceSums")
    val insuranceSums: List<AccountFundsDTO>,
    /** Страхователь*/
    @Json(name = "client")
    val client: InsuranceSportClientDTO,
    /** Контактный email*/
    @Json(name = "email")
    val email: String?
)
