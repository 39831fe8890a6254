/*
 * Converts me2me fast-payment data between feature models and REST DTOs. The create request is
 * mapped out to RequestMe2meCreate. The confirm response is mapped in, and its target card is
 * mapped by the TargetCardDTO extension below. Money amounts go through the shared toDTO/toData
 * mappers.
 */
package ru.melsarel.brs2.feature_me2me.model

import ru.melsarel.brs2.rest_api.model.fast_payment.Me2meConfirmDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.TargetCardDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestMe2meCreate
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDTO

/**
 * Only amount is converted; the three identifiers are copied as they are.
 */
fun RequestMe2meCreateData.toDTO() = RequestMe2meCreate(
    contractId = contractId,
    bankId = bankId,
    bankName = bankName,
    amount = amount.toDTO()
)

/**
 * Absent strings become empty, but a missing amount stays null instead of getting a default.
 */
fun Me2meConfirmDTO.toData() = Me2meConfirmModel(
    bankId = bankId.orEmpty(),
    bankName = bankName.orEmpty(),
    me2meID = me2meID.orEmpty(),
    senderName = senderName.orEmpty(),
    receiverPhone = receiverPhone.orEmpty(),
    amount = amount?.toData(),
    target = target.toData(),
    operationDateTime = operationDateTime.orEmpty(),
    resultText = resultText.orEmpty(),
    status = status.orEmpty()
)

/**
 * Null counts turn into 0 and null flags into false, so after mapping a missing value looks the
 * same as a real zero or false.
 */
fun TargetCardDTO.toData() = TargetCardModel(
    productId = productId?.toData(),
    caption = caption.orEmpty(),
    image = image?.toData(),
    cardTypeCode = cardTypeCode.orEmpty(),
    cardNumber = cardNumber.orEmpty(),
    accountNumber = accountNumber.orEmpty(),
    contractNumber = contractNumber.orEmpty(),
    isoCurrency = isoCurrency.orEmpty(),
    paymentSystem = paymentSystem.orEmpty(),
    expireDate = expireDate.orEmpty(),
    createDt = createDt.orEmpty(),
    repaymentCreditAmount = repaymentCreditAmount ?: 0,
    totalCreditAmount = totalCreditAmount ?: 0,
    multi = multi ?: false,
    signedDate = signedDate.orEmpty(),
    isAdditionalCard = isAdditionalCard ?: false,
    isHidden = isHidden ?: false,
    favorite = favorite ?: false
)
