package ru.melsarel.brs2.feature_transfer_by_phone.feature.model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestClientTransfer
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentTransferOperation
import ru.melsarel.brs2.utils.convertToStingDateFormat
import ru.melsarel.brs2.utils.general_models.data.ProductForOperation
import ru.melsarel.brs2.utils.general_models.mapper.toDTO

/**
 * Fast payment request: recipient name, bank id and name come from the chosen bank; only the
 * source contractId is sent.
 */
fun TransferData.toFastPaymentTransferRequest(): RequestFastPaymentTransferOperation {
    return RequestFastPaymentTransferOperation(
        phone = phoneNumber,
        targetFio = this.bank.fullFio,
        targetBankId = this.bank.id,
        targetBankName = this.bank.name,
        sourceProductId = source.productId.contractId,
        accountFunds = AccountFundsDTO(
            amount = amount,
            currency = currencyIsoCode.code,
        ),
    )
}

/**
 * Internal transfer keyed by phone under the "MOBILE" type; the commission is sent in the same
 * currency as the amount.
 */
fun TransferData.toInternalTransferRequest(): RequestClientTransfer {
    return RequestClientTransfer(
        sourceProductId = source.productId.toDTO(),
        targetAccountFunds = AccountFundsDTO(
            amount = this.amount,
            currency = this.currencyIsoCode.code,
        ),
        transferType = "MOBILE",
        transferTypeData = this.phoneNumber,
        commission = AccountFundsDTO(
            amount = this.commission,
            currency = this.currencyIsoCode.code,
        ),
    )
}

/**
 * secondaryTitle keeps the last space-separated part of cardNumber, e.g. "1234 5678" gives
 * "*5678"; a null number gives "*".
 */
fun ProductForOperation.toProductModel(): ProductModel.Product = ProductModel.Product(
    productId = productId,
    viewTitle = caption,
    image = image,
    type = cardTypeCode,
    secondaryTitle = cardNumber?.substringAfterLast(" ").let { "*${it ?: ""}" },
    viewInformation = accountNumber ?: "",
    cardNumber = contractNumber,
    paymentSystem = paymentSystem,
    isoCurrency = isoCurrency,
    isHidden = isHidden,
    isFavorite = favorite == true,
    expireDate = createDt?.let { convertToStingDateFormat(it, "yyyy-MM-dd'T'HH:mm:ss.SSS") },
    expDate = expireDate?.let { convertToStingDateFormat(it, "yyyy-MM-dd'T'HH:mm:ss.SSS") },
    signedDate = signedDate?.let { convertToStingDateFormat(it, "yyyy-MM-dd'T'HH:mm:ss.SSS") },
    isAdditionalCard = isAdditionalCard ?: false
)
