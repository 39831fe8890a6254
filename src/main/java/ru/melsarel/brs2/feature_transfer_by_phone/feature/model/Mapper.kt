/*
 * Turns transfer data into either a fast-payment request or an internal client transfer request,
 * and turns a product for operation into a product model. Both request builders read the amount
 * and currency from the same TransferData, sending the currency as its ISO code.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestClientTransfer
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentTransferOperation
import ru.melsarel.brs2.utils.convertToStingDateFormat
import ru.melsarel.brs2.utils.general_models.data.ProductForOperation
import ru.melsarel.brs2.utils.general_models.mapper.toDTO

/**
 * The recipient name, bank id and bank name all come from the chosen bank, and the payer is given
 * only by the source product's contract id; the commission is not sent in this request.
 */
fun TransferData.toFastPaymentTransferRequest(): RequestFastPaymentTransferOperation {
    return RequestFastPaymentTransferOperation(
        mobileNumber = phoneNumber,
        clientName = this.bank.fullFio,
        bankId = this.bank.id,
        bankName = this.bank.name,
        contractId = source.productId.contractId,
        amount = AccountFundsDTO(
            amount = amount,
            currency = currencyIsoCode.code,
        ),
    )
}

/**
 * The request is tagged with the type MOBILE and carries the phone number as its value, and the
 * commission is sent as a fee in the same currency as the amount.
 */
fun TransferData.toInternalTransferRequest(): RequestClientTransfer {
    return RequestClientTransfer(
        source = source.productId.toDTO(),
        amount = AccountFundsDTO(
            amount = this.amount,
            currency = this.currencyIsoCode.code,
        ),
        type = "MOBILE",
        value = this.phoneNumber,
        fee = AccountFundsDTO(
            amount = this.commission,
            currency = this.currencyIsoCode.code,
        ),
    )
}

/**
 * The card number is cut to its last space-separated group with an asterisk in front, so "4276
 * 1234 5678 9012" becomes "*9012", and a null card number gives just "*". A null account number
 * becomes an empty string, and a null favorite or additional-card flag counts as false. All three
 * dates use the same millisecond format pattern.
 */
fun ProductForOperation.toProductModel(): ProductModel.Product = ProductModel.Product(
    productId = productId,
    label = caption,
    image = image,
    productType = cardTypeCode,
    productNumber = cardNumber?.substringAfterLast(" ").let { "*${it ?: ""}" },
    accountNumber = accountNumber ?: "",
    contractNumber = contractNumber,
    paymentSystem = paymentSystem,
    currencyIsoCode = isoCurrency,
    isHidden = isHidden,
    favorite = favorite == true,
    createDt = createDt?.convertToStingDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS"),
    expireDate = expireDate?.convertToStingDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS"),
    signedDate = signedDate?.convertToStingDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS"),
    isAdditionalCard = isAdditionalCard ?: false
)
