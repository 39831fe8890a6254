/*
 * Converts between the card-to-card transfer models and the REST DTOs. Outgoing, one
 * CardTransferParams feeds two request builders: a commission request with the parties, amount and
 * otherIssuer, and a transfer request that adds cvc, template, fee and type data. Incoming, the
 * transfer result, bank product and template DTOs become feature models. Nested DTOs go through
 * their own toData or toDataNew extensions, and a missing nested value stays null.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.model

import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.TransferPreFilledAmountModel
import ru.melsarel.brs2.feature_template.feature.model.toInfoDTO
import ru.melsarel.brs2.rest_api.model.payments.TemplateDTO
import ru.melsarel.brs2.rest_api.model.transfers.BankProductDTO
import ru.melsarel.brs2.rest_api.model.transfers.CardTransferResultDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransfer
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransferCommission
import ru.melsarel.brs2.utils.convertDateFormat
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew
import ru.melsarel.brs2.utils.general_models.models.transfer.toDTO
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Only amount is converted without a null check, so the params must always carry an amount;
 * otherIssuer passes through unchanged.
 */
fun CardTransferParams.toCardTransferCommissionRequest() = RequestCardTransferCommission(
    source = source?.toDTO(),
    target = target?.toDTO(),
    targetCard = targetCard?.toDTO(),
    amount = amount.toAccountFundsDTO(),
    otherIssuer = otherIssuer
)

/**
 * Apart from the reformatted date and the isDomestic default of false, fields are copied or
 * converted one to one. The operation date is parsed as ISO date and time with seconds and
 * rewritten with a space separator and no seconds, so "T14:07:59" becomes " 14:07". Every money
 * field uses toDataNew.
 */
fun CardTransferResultDTO.toData() = CardTransferResultModel(
    target = target?.toData(),
    source = source?.toData(),
    status = status,

    amount = amount?.toDataNew(),
    minAmount = minAmount?.toDataNew(),
    maxAmount = maxAmount?.toDataNew(),

    operationDate = operationDate?.convertDateFormat(
        sourcePattern = "yyyy-MM-dd'T'HH:mm:ss",
        targetPattern = "yyyy-MM-dd HH:mm",
    ),

    contractNumber = contractNumber,
    tariff = tariffDto?.toData(),
    isDomestic = isDomestic ?: false,

    fee = fee?.toDataNew(),

    result = result,
    resultStatus = resultStatus,
    serverStatus = serverStatus,
    secureStatus = secureStatus,

    paymentReceiver = paymentReceiver,
    paymentConfirmCode = paymentConfirmCode,
    enrollmentConfirmCode = enrollmentConfirmCode,
    paymentResultCode = paymentResultCode,
    enrollmentResultCode = enrollmentResultCode,
    paymentSearchReferenceNumber = paymentSearchReferenceNumber,

    templateCreated = templateCreated?.toData(),

    debtAmount = debtAmount?.toDataNew(),

    actionId = actionId
)

/**
 * The template info and the unpaid flag both come from templateDetail, so both are null when no
 * template is set. The targetType enum is sent by its name rather than as the enum value.
 */
fun CardTransferParams.toP2PTransferRequest() = RequestCardTransfer(
        cvc = cvc,
    template = templateDetail?.toInfoDTO(),
        source = source?.toDTO(),
        target = target?.toDTO(),
        targetCard = targetCard?.toDTO(),
        amount = amount.toAccountFundsDTO(),
    fee = fee?.toAccountFundsDTO(),
    type = type,
        targetType = targetType?.name,
    unpaid = templateDetail?.unpaid,
calculateCommissionForNMB  =this.calculateCommissionForNMB
)

/**
 * A missing title becomes empty text and a missing amount becomes 0.00, but amountNew stays null
 * in that case.
 */
fun TransferPreFilledAmountModel.toUiModel(): AmountLineUIModel {
    return AmountLineUIModel(
        name = title ?: TextData.empty,
        amount = amount?.amount?: 0.00,
        amountNew = amount?.toMoneyTextDataAutoInt()
    )
}

/**
 * Plain field-by-field copy with no defaults, so nulls in the DTO reach BankProduct as they are.
 */
fun BankProductDTO.toData(): BankProduct {
    return BankProduct(
        productType = this.productType,
        contractId = this.contractId,
        cardId = this.cardId,
        cardNumber = this.cardNumber,
        paymentSystemString = this.paymentSystemString,
        productName = this.productName,
        issuer = this.issuer,
        cardHolder = this.cardHolder,
        caption = this.caption,
        accountNumber = this.accountNumber,
        bankName = this.bankName,
        bankAccount = this.bankAccount,
        bik = this.bik,
        inn = this.inn,
        kpp = this.kpp,
        receiverName = this.receiverName,
    )
}

/**
 * The template image is converted with toData and then wrapped by ImageData.set.
 */
fun TemplateDTO.toData() = TemplateModel(
    id = id,
    name = name,
    image = ImageData.set(image.toData())
)
