/*
 * Converts transfer parameters into the three request bodies the transfer API takes, and converts
 * API results back into models for the app and UI. The request builders share the same converters
 * for product ids and money: ids go through toDTO and amounts through toAccountFundsDTO. Enum
 * fields are sent by their name string.
 */
package ru.elletix.feature_credit_payment.feature.model

import ru.elletix.feature_credit_payment.feature.model.other.ProductsTransferParams
import ru.elletix.feature_credit_payment.feature.model.response.CardTransferResultModel
import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.TransferPreFilledAmountModel
import ru.melsarel.brs2.feature_template.feature.model.toInfoDTO
import ru.melsarel.brs2.rest_api.model.transfers.CardTransferResultDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransfer
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransferCommission
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestClientTransfer
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Builds the client transfer request. If templateDetail is null, both unpaid and template are
 * null, and a null fee stays null. With the defaults, type goes out as "PAY_CREDIT" and
 * transferType as "SELF".
 */
fun ProductsTransferParams.toDTO(): RequestClientTransfer = RequestClientTransfer(
    source = source.toDTO(),
    amount = amount.toAccountFundsDTO(),
    cvc = cvc,
    target = target.toDTO(),
    type = type.name,
    unpaid = templateDetail?.unpaid,
    template = templateDetail?.toInfoDTO(),
    transferType = targetType.name,
    fee = fee?.toAccountFundsDTO(),
    calculateCommissionForNMB = calculateCommissionForNMB
)

/**
 * Builds the commission request. It carries no cvc, fee or type, and otherIssuer is passed through
 * even when null.
 */
fun ProductsTransferParams.toCardTransferCommissionRequest() =
    RequestCardTransferCommission(
        source = source.toDTO(),
        amount = amount.toAccountFundsDTO(),
        target = target.toDTO(),
        otherIssuer = otherIssuer
    )

/**
 * Builds the card transfer request. Unlike toDTO, it sends no template, unpaid value or NMB
 * commission flag.
 */
fun ProductsTransferParams.toP2PTransferRequest() =
    RequestCardTransfer(
        source = source.toDTO(),
        target = target.toDTO(),
        amount = amount.toAccountFundsDTO(),
        fee = fee?.toAccountFundsDTO(),
        cvc = cvc,
        targetType = targetType.name,
        type = type.name
    )

/**
 * Copies status unchanged and converts the min and max limits only when they are present.
 */
fun CardTransferResultDTO.toData() = CardTransferResultModel(
    status = status,
    minAmount = minAmount?.toDataNew(),
    maxAmount = maxAmount?.toDataNew()
)


/**
 * A missing title becomes empty text and a missing amount becomes 0.0, while amountNew stays null,
 * so a line without an amount shows no formatted money text.
 */
fun TransferPreFilledAmountModel.toUiModel(): AmountLineUIModel = AmountLineUIModel(
    name = this.title ?: TextData.empty,
    amount = amount?.amount ?: 0.0,
    amountNew = amount?.toMoneyTextDataAutoInt()
)
