/*
 * Carries the server's reply for an installment form. It holds the card's name, design and masked
 * number, the purchase and installment amounts, the available terms, the overpayment percent, the
 * agreement texts and a flag that marks cash installments. Moshi matches each property to the JSON
 * key named in its @Json annotation.
 */
package ru.melsarel.brs2.rest_api.model.installments.response

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.FieldWrapperDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Every property is nullable and has no default, so a key missing from the JSON leaves it null and
 * callers must check each one. Each agreement appears in two forms: individualAgreement and
 * agreementInstallmentService are single FieldWrapperDTO values, while individualAgreements and
 * installmentAgreements are lists of InstallmentAgreementDTO.
 */
data class ResponseInstallmentForm(

    @Json(name = "cardName")
    val cardName: String?,

    @Json(name = "cardDesign")
    val cardDesign: ImageDTO?,

    @Json(name = "image")
    val image: ImageDTO?,

    @Json(name = "maskedCardNumber")
    val maskedCardNumber: String?,

    @Json(name = "paymentSystem")
    val paymentSystem: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "dateTime")
    val dateTime: String?,

    @Json(name = "amount")
    val amount: ProductBalanceDTO?,

    //Сумма рассрочки
    @Json(name = "creditAmount")
    val creditAmount: ProductBalanceDTO?,

    //Срок рассрочки
    @Json(name = "terms")
    val terms: List<InstallmentTermDTO>?,

    //Переплата
    @Json(name = "percent")
    val percent: Double?,

    //Поле individualAgreement хранит информацию об условиях предоставления Услуги рассрочки платежа
    @Json(name = "individualAgreement")
    val individualAgreement: FieldWrapperDTO?,

    //Тип document entity
    @Json(name = "individualAgreementDocument")
    val individualAgreementDocument: String?,

    @Json(name = "individualAgreements")
    val individualAgreements: List<InstallmentAgreementDTO>?,

    //Поле agreementInstallmentService хранит информацию об условиях предоставления Услуги рассрочки платежа
    @Json(name = "agreementInstallmentService")
    val agreementInstallmentService: FieldWrapperDTO?,

    @Json(name = "installmentAgreements")
    val installmentAgreements: List<InstallmentAgreementDTO>?,

    //Для определения наличной рассрочки
    @Json(name = "isCashInstallment")
    val isCashInstallment: Boolean?

)
