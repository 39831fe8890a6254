/*
 * Holds an offline debit card issue form read from JSON with Moshi, pairing product details such
 * as title, card images, currencies, payment systems and limits with applicant and tariff fields
 * such as region, city, email and phone.
 */
package ru.melsarel.brs2.rest_api.model.debit_card_offline

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.credit.response.IndividualDesignParamsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentSystemCardImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.available_product.AdditionalProductDataDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductLimitDTO

data class IssueDebitCardOfflineFormDTO(
    @param:Json(name = "title")
    val title: String,
    @param:Json(name = "additionalProductData")
    val additionalProductData: AdditionalProductDataDTO,
    @param:Json(name = "imageUrls")
    val imageUrls: List<PaymentSystemCardImageDTO>,
    @param:Json(name = "currencies")
    val currencies: List<String>,
    @param:Json(name = "paymentSystems")
    val paymentSystems: List<String>,
    @param:Json(name = "limits")
    val limits: List<ProductLimitDTO>?,
    @param:Json(name = "isCreditCard")
    val isCreditCard: Boolean?,
    @param:Json(name = "individualDesignParams")
    val individualDesignParams: IndividualDesignParamsDTO,

    @param:Json(name = "region")
    val region: String?,
    @param:Json(name = "city")
    val city: String?,
    @param:Json(name = "email")
    val email: String,
    @param:Json(name = "coBrandParamType")
    val coBrandParamType: String?,
    @param:Json(name = "tariffPlanName")
    val tariffPlanName: String?,
    @param:Json(name = "tariffPlanLink")
    val tariffPlanLink: String?,
    @param:Json(name = "termsLinkName")
    val termsLinkName: String?,
    @param:Json(name = "termsLink")
    val termsLink: String?,
    @param:Json(name = "availableInsuranceProgramList")
    val availableInsuranceProgramList: List<AvailableInsuranceProgramDTO>?,
    @param:Json(name = "mobilePhone")
    val mobilePhone: String?,
    @param:Json(name = "hintOperationAlerts")
    val hintOperationAlerts: String?,
    @param:Json(name = "descriptionOperationAlerts")
    val descriptionOperationAlerts: String?,

    )
