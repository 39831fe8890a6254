/*
 * Turns transfer-to-budget DTOs into this feature's models and turns a saved template detail into
 * a reiteration model for a budget transfer. AccrualsReferencesDTO.toData is the entry point for
 * the reference lists and hands each item to the private converters for its type.
 * PayerInfoDTO.toData maps payer details in the same way. No function here keeps state, so they
 * can be called in any order.
 */
package ru.elletix.feature_transfer_to_budget.feature.model

import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.rest_api.model.transfers.AccrualsReferencesDTO
import ru.melsarel.brs2.rest_api.model.transfers.DocumentTypeDTO
import ru.melsarel.brs2.rest_api.model.transfers.PayerInfoDTO
import ru.melsarel.brs2.rest_api.model.transfers.PayerStatusDTO
import ru.melsarel.brs2.rest_api.model.transfers.PaymentReasonDTO
import ru.melsarel.brs2.rest_api.model.transfers.PaymentTypeDTO
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel

/**
 * Sets each PayerInfo field from the DTO field of the same name.
 */
fun PayerInfoDTO.toData(): PayerInfo {
    return PayerInfo(
        fio = fio,
        inn = inn,
        kpp = kpp,
        documentTypeCode = documentTypeCode,
        documentNumber = documentNumber
    )
}

/**
 * A missing bank gives empty name, BIK and correspondent account strings, and a missing bankId
 * gives id 0, so a BankModel is built even when the template has no bank.
 */
fun TemplateDetail.toTransferReiterationModel(): TransferToBudgetReiterationModel {
    // paymentTypeCode and paymentTypeEnum are both fixed to "BUDGET_OTHER_PAY" whatever the template
    // held; fields without a template source are set to null.
    return TransferToBudgetReiterationModel(
        bank = BankModel(
            name = bank?.name ?: "",
            bik = bank?.bik ?: "",
            id = bankId?.toInt() ?: 0,
            corAccount = bank?.corAccount ?: ""
        ),
        source = source,
        amount = this.amount,
        paymentTypeCode = "BUDGET_OTHER_PAY",
        paymentTypeEnum = "BUDGET_OTHER_PAY",
        receiverName = receiverName,
        receiverInn = receiverInn,
        receiverKpp = receiverKpp,
        receiverAccountNumber = receiverAccountNumber,
        kbk = kbk,
        oktmo = this.oktmo,
        paymentReason = null,
        taxPeriod = null,
        paymentPurpose = paymentPurpose,
        documentTypeCode = documentTypeCode,
        documentNumber = documentNumber,
        documentDate = null,
        uin = null
    )
}

/**
 * A list stays null when the DTO list is null, and an empty list stays empty, so callers can tell
 * an absent list from an empty one.
 */
fun AccrualsReferencesDTO.toData(): AccrualsReferences {
    return AccrualsReferences(
        payerStatusList = payerStatusList?.map { it.toData() },
        paymentReasonList = paymentReasonList?.map { it.toData() },
        documentTypesList = documentTypesList?.map { it.toData() },
        paymentTypesList = paymentTypesList?.map { it.toData() }
    )
}

/**
 * These private converters are used only by AccrualsReferencesDTO.toData above, and each builds
 * its model one field at a time.
 */
private fun PayerStatusDTO.toData(): PayerStatus {
    return PayerStatus(
        code = code,
        description = description
    )
}

private fun PaymentReasonDTO.toData(): PaymentReason {
    return PaymentReason(
        code = code,
        codeValue = codeValue,
        description = description,
        payerStatusCode = payerStatusCode
    )
}

private fun DocumentTypeDTO.toData(): DocumentType {
    return DocumentType(
        code = code,
        name = name
    )
}

private fun PaymentTypeDTO.toData(): PaymentType {
    return PaymentType(
        paymentTypeCode = paymentTypeCode,
        payerStatusCode = payerStatusCode
    )
}
