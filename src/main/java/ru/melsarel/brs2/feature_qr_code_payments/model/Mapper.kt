/*
 * Converts between the QR-payment feature's own models and the REST DTOs in both directions.
 * Outgoing *Data objects become request DTOs through toDTO, and response DTOs become *Model
 * objects through toData. The functions are stateless extensions with no required call order.
 * Nested values such as amounts, images and the OTP confirmation are handed to shared toData/toDTO
 * extensions imported from other packages. Inbound mappers differ in null handling: some replace
 * missing strings with empty ones, while others copy them as received.
 */
package ru.melsarel.brs2.feature_qr_code_payments.model

import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.ActionStatus
import ru.melsarel.brs2.rest_api.model.fast_payment.ForeignFastPaymentConfirmationDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentSubscriptionsCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentSubscriptionsDelete
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestQrCodeTransferForeignCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseAddAmountForForeignFastPaymentTransfer
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentSubscriptionsConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpQRTransferDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.SourceDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.qr_payments.request.RequestQrCodeTransferCreate
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferAmount

/**
 * The transfer is converted without a null check, unlike the foreign request below, where a
 * missing transfer stays null.
 */
fun QrTransferData.toDTO(): RequestQrCodeTransferCreate {
    return RequestQrCodeTransferCreate(
        qrPayload = qrPayload,
        contractId = contractId,
        transfer = transfer.toDTO(),
    )
}

/**
 * Text fields fall back to empty strings, so a missing receiver name becomes "". Amount, image and
 * source stay null when absent, while confirmation is mapped with no null check.
 */
fun OtpQRTransferDTO.toData(): OtpQrTransferModel {
    return OtpQrTransferModel(
        confirmation = confirmation.toData(),
        amount = amount?.toData(),
        receiverName = receiverName.orEmpty(),
        receiverJuridicalName = receiverJuridicalName.orEmpty(),
        image = image?.toData(),
        paymentPurpose = paymentPurpose.orEmpty(),

        source = source?.toData()
    )
}

/**
 * Packs the amount and the currency's code into the balance DTO, always passing null as the third
 * constructor argument.
 */
fun QrTransferAmount.toDTO() = ProductBalanceDTO(amount, currency.code, null)

fun FastPaymentSubscriptionsCreateData.toDTO(): RequestFastPaymentSubscriptionsCreate {
    return RequestFastPaymentSubscriptionsCreate(
        contractId = contractId,
        qrPayload = qrPayload,
        isAgree = isAgree,
    )
}

/**
 * Each field defaults independently, so a source that carries only a card number maps to an empty
 * caption and an empty account number.
 */
fun SourceDTO.toData(): SourceModel {
    return SourceModel(
        cardNumber = cardNumber.orEmpty(),
        caption = caption.orEmpty(),
        accountNumber = accountNumber.orEmpty()
    )
}

fun FastPaymentSubscriptionsDeleteData.toDTO(): RequestFastPaymentSubscriptionsDelete {
    return RequestFastPaymentSubscriptionsDelete(
        subscriptionToken = subscriptionToken,
        qrPayload = qrPayload,
    )
}

/**
 * Same empty-string fallback as the OTP mapper. Only the image can remain null in the resulting
 * model.
 */
fun ResponseFastPaymentSubscriptionsConfirm.toData(): FastPaymentSubscriptionsConfirmModel {
    return FastPaymentSubscriptionsConfirmModel(
        receiverName = receiverName.orEmpty(),
        subscriptionPurpose = subscriptionPurpose.orEmpty(),
        redirectUrl = redirectUrl.orEmpty(),
        image = image?.toData()
    )
}

/**
 * Only foreignAmount and transfer are converted, and each stays null when absent. All other
 * fields, including rate and mcc, are copied unchanged.
 */
fun QrCodeTransferForeignData.toDTO(): RequestQrCodeTransferForeignCreate {
    return RequestQrCodeTransferForeignCreate(
        payloadId = payloadId,
        foreignAmount = foreignAmount?.toDTO(),
        rate = rate,
        receiverName = receiverName,
        receiverJuridicalName = receiverJuridicalName,
        paymentPurpose = paymentPurpose,
        mcc = mcc,
        transfer = transfer?.toDTO(),
        redirectUrl = redirectUrl,
        payloadQrcHub = payloadQrcHub,
        payloadQrc = payloadQrc,
        recipientBankName = recipientBankName,
        contractId = contractId
    )
}

/**
 * Unlike the mappers above, strings are copied as received with no orEmpty fallback. Only
 * foreignAmount, amount and image go through nested conversion.
 */
fun ResponseAddAmountForForeignFastPaymentTransfer.toData(): AddAmountForForeignFastPaymentTransferModel {
    return AddAmountForForeignFastPaymentTransferModel(
        payloadId = payloadId,
        foreignAmount = foreignAmount?.toData(),
        rate = rate,
        receiverName = receiverName,
        receiverJuridicalName = receiverJuridicalName,
        paymentPurpose = paymentPurpose,
        mcc = mcc,
        amount = amount?.toData(),
        redirectUrl = redirectUrl,
        payloadQrcHub = payloadQrcHub,
        payloadQrc = payloadQrc,
        image = image?.toData(),
        recipientBankName = recipientBankName
    )
}

/**
 * The raw status is resolved through ActionStatus.getOf. The nested amount, transfer and image are
 * mapped only when present.
 */
fun ForeignFastPaymentConfirmationDTO.toData(): ForeignFastPaymentConfirmationModel {
    return ForeignFastPaymentConfirmationModel(
        status = ActionStatus.getOf(status),
        foreignAmount = foreignAmount?.toData(),
        transfer = transfer?.toData(),
        receiverName = receiverName,
        paymentPurpose = paymentPurpose,
        redirectUrl = redirectUrl,
        image = image?.toData()
    )
}
