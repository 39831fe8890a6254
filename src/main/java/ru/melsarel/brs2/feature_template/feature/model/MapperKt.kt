/*
 * Converts saved-template data between REST DTOs and app models. It turns a detailed template into
 * the domain model, and turns that model back into a short info DTO or a transfer-by-requisites
 * repeat model.
 */
package ru.melsarel.brs2.feature_template.feature.model

import ru.melsarel.brs2.rest_api.model.general_DTO.otp.SourceDTO
import ru.melsarel.brs2.rest_api.model.templates.TemplateDetailDTO
import ru.melsarel.brs2.rest_api.model.templates.TemplateInfoDTO
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDataNewFromNull
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.transfer.ForeignCardModel

/**
 * Missing value becomes empty text, and unpaid is true only when the DTO holds exactly true. The
 * bank is mapped only when bankId is present, and bankId.toInt() throws on non-numeric text; "12"
 * gives toData(12).
 */
fun TemplateDetailDTO.toData() = TemplateDetail(
    bankId = bankId,
    value = value ?: "",
    source = source.toData(),
    amount = amount.toDataNewFromNull(),
    fee = fee.toDataNewFromNull(),
    target = target?.toData(),
    targetCard = targetCard?.toData(),
    targetType = TargetType.nameOf(targetType ?: ""),
    id = template.id,
    name = template.name,
    isSigned = template.isSigned,
    actionType = template.actionType,
    dynamic = template.dynamic,
    unpaid = unpaid == true,
    receiverAccountNumber = receiverAccountNumber,
    kpp = kpp,
    kbk = kbk,
    oktmo = oktmo,
    receiverName = receiverName,
    receiverInn = receiverInn,
    receiverKpp = receiverKpp,
    inn = inn,
    bankName = bankName,
    bik = bik,
    corrAccount = corrAccount,
    paymentPurpose = paymentPurpose,
    bank = bankId?.let { bank?.toData(it.toInt()) },
    documentTypeCode = documentTypeCode,
    documentNumber = documentNumber,
)

/**
 * Carries over only the five identity fields, dropping every payment detail.
 */
fun TemplateDetail.toInfoDTO() = TemplateInfoDTO(
    id = id,
    name = name,
    isSigned = isSigned,
    actionType = actionType,
    dynamic = dynamic,
)

/**
 * Null bank fields become empty strings. A non-numeric or missing bankId becomes 0 rather than
 * throwing, so "abc" gives id 0.
 */
fun TemplateDetail.toTransferByRequisitesReiterationModel() = TransferByRequisitesReiterationModel(
    bank = BankModel(
        name = bankName ?: "",
        bik = bik ?: "",
        id = bankId?.toIntOrNull() ?: 0,
        corAccount = corrAccount ?: ""
    ),
    fio = receiverName ?: "",
    inn = inn,
    kpp = kpp,
    numberAccount = receiverAccountNumber,
    descriptionPayment = paymentPurpose,
    amountMoney = amount,
    source = source
)

/**
 * Copies the card fields one to one.
 */
fun SourceDTO.toData() = ForeignCardModel(
    cardNumber = cardNumber,
    cardHolder = cardHolder,
    month = month,
    year = year,
)
