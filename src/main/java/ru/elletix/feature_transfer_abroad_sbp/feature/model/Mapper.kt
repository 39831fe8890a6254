/*
 * Converts REST transfer DTOs into this feature's models through toData extension functions, each
 * receiver type having its own overload so Kotlin picks one by type. The public entry points cover
 * the transfer catalogue, the service state, the create response and the confirm response, while
 * private helpers map nested objects. The catalogue mapping descends from countries to banks to
 * currencies. The create and confirm mappings share the target, source and amount mappings.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model

import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadBankDTO
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadCountryDTO
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferConfirmDTO
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferCreateAdditionalDataDTO
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferCreateDTO
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferDTO
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferSourceDTO
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferTargetDTO
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentCurrencyDTO
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentStateDTO
import ru.melsarel.brs2.rest_api.model.transfers.TransferInfoDTO
import ru.melsarel.brs2.rest_api.model.transfers.TransferPurposeDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.toUIFormatWithNameMonth
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toTextData

/**
 * Builds the catalogue, keeping the order of the country and purpose lists with each country's
 * banks nested inside, and passes consent through unchanged.
 */
fun FastPaymentAbroadTransferDTO.toData() = FastPaymentAbroadTransfer(
    countries = countries.map(FastPaymentAbroadCountryDTO::toData),
    transferInfo = transferInfo.toData(),
    transferPurposes = transferPurposes.map(TransferPurposeDTO::toData),
    consent = consent
)

/**
 * The country code is copied as is, while the name is wrapped as TextData for the UI.
 */
private fun FastPaymentAbroadCountryDTO.toData() = FastPaymentAbroadCountry(
    countryCode = countryCode,
    countryName = countryName.toTextData(),
    image = image.toData(),
    banks = banks.map(FastPaymentAbroadBankDTO::toData)
)

private fun FastPaymentAbroadBankDTO.toData() = FastPaymentAbroadBank(
    bankId = bankId,
    bankName = bankName.toTextData(),
    image = image.toData(),
    currencies = currencies.map(FastPaymentCurrencyDTO::toData)
)

/**
 * The raw code string is parsed with CurrencyIsoCode.codeOf, and the name stays plain text.
 */
private fun FastPaymentCurrencyDTO.toData() = FastPaymentCurrency(
    currencyCode = CurrencyIsoCode.codeOf(currencyCode),
    currencyName =currencyName,
)

private fun TransferInfoDTO.toData() = TransferInfo(
    minAmount = minAmount,
    maxAmount = maxAmount
)

private fun TransferPurposeDTO.toData() = TransferPurpose(
    id = id,
    name = name.toTextData(),
)

/**
 * Copies all three fields one to one with no conversion.
 */
fun FastPaymentStateDTO.toData() = FastPaymentInfo(
    isActivated = isActivated,
    pdfUrl = pdfUrl,
    personalAgreement = personalAgreement
)

/**
 * The OTP part uses the imported OTP-verification mapper, and the rest uses the private
 * additional-data mapping below.
 */
fun FastPaymentAbroadTransferCreateDTO.toData() = FastPaymentAbroadTransferCreate(
    otp = otpDTO.toData(),
    additionalData = additionalData.toData()
)

fun FastPaymentAbroadTransferConfirmDTO.toData() = FastPaymentAbroadTransferConfirm(
    operationDate = operationDate.toCalendar().toUIFormatWithNameMonth(true),
    type = type,
    actionStatus = FastPaymentAbroadTransferStatus.byName(actionStatus),
    target = target.toData(),
    amount = amount.toData(),
    receiverAmount = receiverAmount.toData(),
    source = source.toData(),
    fee = fee.toData(),
    exchangeRates = exchangeRates,
    paymentPurpose = paymentPurpose,
    totalSenderAmount = totalSenderAmount.toData(),
    memberFeeAmount = memberFeeAmount.toData()
)

/**
 * This mapping has the same fields as the confirm mapping minus date, type and status, and
 * exchangeRates and paymentPurpose pass through untouched.
 */
private fun FastPaymentAbroadTransferCreateAdditionalDataDTO.toData() = FastPaymentAbroadTransferCreateAdditionalData(
    target = target.toData(),
    amount = amount.toData(),
    receiverAmount = receiverAmount.toData(),
    source = source.toData(),
    fee = fee.toData(),
    exchangeRates = exchangeRates,
    paymentPurpose = paymentPurpose,
    totalSenderAmount = totalSenderAmount.toData(),
    memberFeeAmount = memberFeeAmount.toData()
)

/**
 * This is a flat copy, because the target and source models keep plain strings rather than
 * TextData.
 */
private fun FastPaymentAbroadTransferTargetDTO.toData() = FastPaymentAbroadTransferTarget(
    receiverName = receiverName,
    transferAttribute = transferAttribute,
    bankName = bankName,
    countryName = countryName
)

private fun FastPaymentAbroadTransferSourceDTO.toData() = FastPaymentAbroadTransferSource(
    caption = caption,
    accountNumber = accountNumber,
    maskedCardNumber = maskedCardNumber
)
