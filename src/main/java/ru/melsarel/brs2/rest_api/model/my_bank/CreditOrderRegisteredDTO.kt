package ru.melsarel.brs2.rest_api.model.my_bank

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.AdditionalConditionsDisclaimerDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditCheckoutAmountDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ProductForOperationDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Details of a registered credit order - MyBank
 */
data class CreditOrderRegisteredDTO(
    // Order identifier
    @Json(name = "orderId")
    val orderId: Int,

    // Icon
    @Json(name = "image")
    val image: ImageDTO,

    // Label
    @Json(name = "label")
    val label: String,

    // Credit order status
    @Json(name = "status")
    val status: String,

    // Credit order status in the client interface
    @Json(name = "statusText")
    val statusText: String?,

    // Additional credit order status description in the client interface
    @Json(name = "subStatusText")
    val subStatusText: String?,

    // Status text color
    @Json(name = "statusColor")
    val statusColor: String?,

    // Credit amount
    @Json(name = "creditAmount")
    val creditAmount: AccountFundsDTO,

    // Checkout amount
    @Json(name = "creditCheckoutAmount")
    val creditCheckoutAmount: CreditCheckoutAmountDTO? = null,

    // Credit term
    @Json(name = "creditPeriod")
    val creditPeriod: Int,

    // Description
    @Json(name = "description")
    val description: String? = null,

    // Location where the product can be picked up
    @Json(name = "productDeliveryPlace")
    val productDeliveryPlace: String? = null,

    // Approved interest rate
    @Json(name = "approvedRate")
    val approvedRate: Double? = null,

    // Account for the operation
    @Json(name = "account")
    val account: ProductForOperationDTO? = null,

    // Flag indicating whether insurance is used
    @Json(name = "hasInsurance")
    val hasInsurance: Boolean? = null,

    // Flag indicating whether a photo action is required
    @Json(name = "needPhotoAction")
    val needPhotoAction: Boolean? = null,

    // Flag indicating whether the SMS service is activated
    @Json(name = "smsServiceActivated")
    val smsServiceActivated: Boolean? = null,

    // Link to the credit conditions
    @Json(name = "creditConditionsLink")
    val creditConditionsLink: String? = null,

    @Json(name = "documentId")
    val documentId: Long? = null,

    @Json(name = "firstDocumentId")
    val firstDocumentId: Long? = null,

    @Json(name = "secondDocumentId")
    val secondDocumentId: Long? = null,

    @Json(name = "documents")
    val documents: List<CreditOrderDocumentDTO>? = null,

    @Json(name = "cardTypeId")
    val cardTypeId: Long? = null,

    @Json(name = "insuranceName")
    val insuranceName: String? = null,

    @Json(name = "insuranceType")
    val insuranceType: String? = null,

    @Json(name = "monthlyPayment")
    val monthlyPayment: AccountFundsDTO? = null,

    @Json(name = "insuranceTypeCode")
    val insuranceTypeCode: Int? = null,

    // Link to information about the insurance product
    @Json(name = "insuranceInfoDocumentLink")
    val insuranceInfoDocumentLink: String? = null,

    // Additional conditions disclaimer
    @Json(name = "additionalConditionsDisclaimer")
    val additionalConditionsDisclaimer: AdditionalConditionsDisclaimerDTO?

)
