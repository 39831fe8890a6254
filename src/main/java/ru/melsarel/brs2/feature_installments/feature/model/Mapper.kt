/*
 * Converts installment-feature models to and from the rest_api DTOs for four flows: opening an
 * installment, viewing its details, cancelling it, and additional agreements. Outgoing requests
 * use toDTO, and server responses use toData. Most response mappers replace each missing field
 * with a fixed fallback: an empty string, 0, 0.0, -1, false, an empty list or ProductBalance.NaN.
 * The resulting models then carry non-null values for those fields. Nested lists are mapped by
 * passing the element mappers below as method references, so a change to an element mapper affects
 * every list that uses it.
 */
package ru.melsarel.brs2.feature_installments.feature.model

import ru.melsarel.brs2.feature_installments.feature.model.additional_agreement.CheckAdditionalAgreementModel
import ru.melsarel.brs2.feature_installments.feature.model.additional_agreement.CreateAdditionalAgreementModel
import ru.melsarel.brs2.feature_installments.feature.model.installment_cancellation.InstallmentCancellationData
import ru.melsarel.brs2.feature_installments.feature.model.installment_cancellation.InstallmentCancellationFormModel
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.InstallmentAgreementModel
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.InstallmentTermModel
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.OpenInstallmentData
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.OpenInstallmentFormModel
import ru.melsarel.brs2.rest_api.model.installments.CheckInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.installments.CreateInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.installments.InstallmentCancellationFormDTO
import ru.melsarel.brs2.rest_api.model.installments.InstallmentDetailInfoDTO
import ru.melsarel.brs2.rest_api.model.installments.InstallmentPaymentDTO
import ru.melsarel.brs2.rest_api.model.installments.request.RequestCancelInstallment
import ru.melsarel.brs2.rest_api.model.installments.request.RequestOpenInstallment
import ru.melsarel.brs2.rest_api.model.installments.response.InstallmentAgreementDTO
import ru.melsarel.brs2.rest_api.model.installments.response.InstallmentTermDTO
import ru.melsarel.brs2.rest_api.model.installments.response.ResponseInstallmentForm
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

//region Forms
fun OpenInstallmentData.toDTO() = RequestOpenInstallment(
    productId = this.productId.toDTO(),
    transactionId = this.transactionId,
    term = this.term,
    installmentTypeId = this.installmentTypeId,
    individualAgreement = this.individualAgreement,
    agreementInstallmentService = this.agreementInstallmentService
)

/**
 * A null terms or agreement list becomes an empty list, so callers can iterate without null
 * checks. The single individualAgreement and agreementInstallmentService stay nullable, and so
 * does image. Both the single agreement and the lists go through InstallmentAgreementDTO.toData. A
 * missing isCashInstallment is read as false.
 */
fun ResponseInstallmentForm.toData() = OpenInstallmentFormModel(
    description = this.description.toTextDataFromNull(),
    image = this.image?.toData(),
    terms = this.terms?.map(InstallmentTermDTO::toData) ?: emptyList(),
    individualAgreement = this.individualAgreement?.toData(),
    individualAgreements = this.individualAgreements?.map(InstallmentAgreementDTO::toData) ?: emptyList(),
    agreementInstallmentService = this.agreementInstallmentService?.toData(),
    installmentAgreements = this.installmentAgreements?.map(InstallmentAgreementDTO::toData) ?: emptyList(),
    individualAgreementDocument = this.individualAgreementDocument,
    isCashInstallment = this.isCashInstallment ?: false
)

/**
 * A missing link falls back to an empty string instead of null, and text goes through
 * toTextDataFromNull.
 */
fun InstallmentAgreementDTO.toData() = InstallmentAgreementModel(
    text = this.text.toTextDataFromNull(),
    link = this.link ?: ""
)

/**
 * Missing numbers get different fallbacks. For example, a term DTO whose term and
 * installmentTypeId are both null maps to term 0 and installmentTypeId -1. A missing fee or
 * monthPayment becomes ProductBalance.NaN.
 */
fun InstallmentTermDTO.toData() = InstallmentTermModel(
    term = this.term ?: 0,
    fee = this.fee?.toData() ?: ProductBalance.NaN,
    installmentTypeId = this.installmentTypeId ?: -1,
    monthPayment = this.monthPayment?.toData() ?: ProductBalance.NaN
)
//endregion

//region Details forms
fun InstallmentDetailInfoDTO.toData() = InstallmentDetailFormModel(
    description = this.description ?: "",
    dateSign = this.dateSign ?: "",
    term = this.term ?: 0,
    percent = this.percent ?: 0.0,
    fee = this.fee?.toData() ?: ProductBalance.NaN,
    operationAmount = this.operationAmount?.toData() ?: ProductBalance.NaN,
    creditAmount = this.creditAmount?.toData() ?: ProductBalance.NaN,
    remainingAmount = this.remainingAmount?.toData() ?: ProductBalance.NaN,
    schedule = this.schedule?.map(InstallmentPaymentDTO::toData) ?: emptyList()
)

/**
 * Builds each entry of the schedule in InstallmentDetailInfoDTO.toData. A null schedule gives an
 * empty list there. Unlike the other response mappers, these fields are copied with no fallback,
 * and paymentAmount is converted without a safe call.
 */
fun InstallmentPaymentDTO.toData() = InstallmentPaymentModel(
    paymentNumber = this.paymentNumber,
    paymentDate = this.paymentDate,
    paymentAmount = this.paymentAmount.toData()
)
//endregion

//region Cancellation
fun InstallmentCancellationData.toDTO() = RequestCancelInstallment(
    productId = this.productId.toDTO(),
    transactionId = this.transactionId,
    cancellationConfirmation = this.cancellationConfirmation
)

/**
 * A missing termRemain or percentage becomes 0 or 0.0, which looks the same as a real zero. A
 * missing amount becomes ProductBalance.NaN instead. Missing texts become empty strings.
 */
fun InstallmentCancellationFormDTO.toData() = InstallmentCancellationFormModel(
    description = this.description ?: "",
    dateTime = this.dateTime ?: "",
    amount = this.amount?.toData() ?: ProductBalance.NaN,
    creditAmount = this.creditAmount?.toData() ?: ProductBalance.NaN,
    feeText = this.feeText ?: "",
    termRemain = this.termRemain ?: 0,
    amountRemain = this.amountRemain?.toData() ?: ProductBalance.NaN,
    percentInstallment = this.percentInstallment ?: 0.0,
    percentCredit = this.percentCredit ?: 0.0,
    cancellationNotification = this.cancellationNotification ?: ""
)
//endregion

//region Additional agreement
fun CheckInstallmentAdditionalAgreementDTO.toData(): CheckAdditionalAgreementModel =
    CheckAdditionalAgreementModel(
        isAdditionalAgreement = this.isAdditionalAgreement,
        additionalAgreementInfoText = this.additionalAgreementInfoText
    )

/**
 * Copies actionId and documentId as they are, with no fallback values, like the check mapper
 * above.
 */
fun CreateInstallmentAdditionalAgreementDTO.toData(): CreateAdditionalAgreementModel =
    CreateAdditionalAgreementModel(
        actionId = this.actionId,
        documentId = this.documentId
    )
//endregion
