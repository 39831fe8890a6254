/*
 * Converts a C2gTransferResultDTO into the C2gTransferResult model. Most fields pass through
 * unchanged, while the status and the money fields go through their own converters.
 */
package com.example.feature_payment_by_accruals.feature.model

import ru.melsarel.brs2.feature_payments_help.model.accruals.toDataNullable
import ru.melsarel.brs2.rest_api.model.transfer.C2gTransferResultDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData

/**
 * Arguments are positional, so their order must match the C2gTransferResult constructor.
 * amountToPay becomes null both when it is absent and when its inner amount is null; an
 * amountToPay whose amount is null yields null rather than a converted object.
 */
fun C2gTransferResultDTO.toData() = C2gTransferResult(
    requestId,
    operationBankId,
    C2gStatusEnum.byName(status),
    amount.toData(),
    date,
    legalName,
    redirectUrl,
    uin,
    accrualDate,
    actualPayer,
    actualPayerInn,
    actualPayerKpp,
    legalAct,
    paymentPurpose,
    commission?.toData(),
    accountNumber,
    receiverAccountNumber,
    receiverInn,
    receiverKpp,
    receiverBankName,
    receiverBankCorrespondentAccount,
    kbk,
    oktmo,
    accrualAmount?.toData(),
    amountToPay?.takeIf { it.amount != null }?.toData(),
    discountInfo?.toDataNullable(),
    validUntil
)
