/*
 * Converts credit-order and product payloads from the REST layer into app data classes, and
 * converts some of them back. The order mapper is the entry point and calls the smaller mappers
 * here for checkout limits, accounts, documents and money amounts. Enum-like fields travel as raw
 * codes in DTOs: they are resolved through companion lookups on the way in and flattened back to a
 * value or code on the way out. Money goes through toDataNew, which turns a missing amount into a
 * 0.0 balance flagged isNaN.
 */
package ru.melsarel.brs2.utils.general_models.mapper

import ru.melsarel.brs2.rest_api.model.credit.response.CreditOrderPepDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditCheckoutAmountDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ProductForOperationDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.my_bank.CreditOrderDocumentDTO
import ru.melsarel.brs2.rest_api.model.my_bank.CreditOrderRegisteredDTO
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.data.CreditCheckoutAmount
import ru.melsarel.brs2.utils.general_models.data.CreditOrderDocument
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.data.ProductForOperation
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate
import ru.melsarel.brs2.utils.help_data.orEmpty

/**
 * Nullable nested parts are mapped with ?. so that they stay null. The two amounts differ:
 * monthlyPayment stays null when absent, while creditAmount always becomes a ProductBalance, which
 * is ProductBalance.NaN if it is null.
 */
fun CreditOrderRegisteredDTO.toData(): CreditOrderRegisteredModel {
    return CreditOrderRegisteredModel(
        orderId = orderId,
        image = image.toData(),
        label = label,
        status = StatusProduct.statusOf(status),
        statusText = statusText,
        subStatusText = subStatusText,
        statusColor = statusColor,
        creditAmount = creditAmount.toDataNew(),
        creditCheckoutAmount = creditCheckoutAmount?.toData(),
        creditPeriod = creditPeriod,
        description = description,
        productDeliveryPlace = productDeliveryPlace,
        approvedRate = approvedRate,
        account = account?.toData(),
        hasInsurance = hasInsurance,
        needPhotoAction = needPhotoAction,
        smsServiceActivated = smsServiceActivated,
        creditConditionsLink = creditConditionsLink,
        documentId = documentId,
        firstDocumentId = firstDocumentId,
        secondDocumentId = secondDocumentId,
        documents = documents?.map { it.toData() },
        cardTypeId = cardTypeId,
        insuranceName = insuranceName,
        insuranceType = insuranceType,
        monthlyPayment = monthlyPayment?.toDataNew(),
        insuranceTypeCode = insuranceTypeCode,
        insuranceInfoDocumentLink = insuranceInfoDocumentLink,
        additionalConditionsDisclaimer = additionalConditionsDisclaimer?.toData()
    )
}

/**
 * Arguments are positional, so they must follow the min, max, defaultAmount order of the
 * constructor. The reverse mapper below relies on the same order.
 */
fun CreditCheckoutAmount.toDTO(): CreditCheckoutAmountDTO =
    CreditCheckoutAmountDTO(
        min,
        max,
        defaultAmount
    )

fun CreditCheckoutAmountDTO.toData(): CreditCheckoutAmount =
    CreditCheckoutAmount(
        min,
        max,
        defaultAmount
    )

/**
 * Enums are flattened to their wire form: card type to value, currency to code, and payment system
 * through nullableNameDTO. Every other field is copied as is.
 */
fun ProductForOperation.toDTO(): ProductForOperationDTO =
    ProductForOperationDTO(
        productId = productId.toDTO(),
        caption = caption,
        image = image.toDTO(),
        cardTypeCode = cardTypeCode?.value,
        cardNumber = cardNumber,
        accountNumber = accountNumber,
        contractNumber = contractNumber,
        isoCurrency = isoCurrency?.code,
        isFavorite = isFavorite,
        paymentSystem = PaymentSystem.nullableNameDTO(paymentSystem),
        expireDate = expireDate,
        createDt = createDt,
        repaymentCreditAmount = repaymentCreditAmount,
        totalCreditAmount = totalCreditAmount,
        multi = multi,
        signedDate = signedDate,
        isAdditionalCard = isAdditionalCard,
        favorite = favorite
    )

/**
 * Each raw code is resolved only when present, via let, so a null field stays null and is never
 * passed to a lookup.
 */
fun ProductForOperationDTO.toData(): ProductForOperation =
    ProductForOperation(
        productId = productId.toData(),
        caption = caption,
        image = image.toData(),
        cardTypeCode = cardTypeCode?.let{ CardType.containsOf(it) },
        cardNumber = cardNumber,
        accountNumber = accountNumber,
        contractNumber = contractNumber,
        isoCurrency = isoCurrency?.let{
            CurrencyIsoCode.codeOf(it)
        },
        isFavorite = isFavorite,
        paymentSystem = paymentSystem?.let{ PaymentSystem.nameOf(it) },
        expireDate = expireDate,
        createDt = createDt,
        repaymentCreditAmount = repaymentCreditAmount,
        totalCreditAmount = totalCreditAmount,
        multi = multi,
        signedDate = signedDate,
        isAdditionalCard = isAdditionalCard,
        favorite = favorite
    )
/**
 * Only the amount and the currency code are written, and isNaN is dropped. For example, a null
 * amount becomes ProductBalance(0.0, isNaN = true), which then goes back out as
 * AccountFundsDTO(0.0, code).
 */
fun ProductBalance.toAccountFundsDTO(): AccountFundsDTO =
    AccountFundsDTO(
        amount,
        currency.code
    )
/**
 * The JvmName is needed because both overloads would otherwise compile to the same static JVM
 * method. Inside, this?. lets the call reach the non-null overload, and a null receiver yields
 * ProductBalance.NaN.
 */
@JvmName("toDataNewFromNull")
fun AccountFundsDTO?.toDataNew(): ProductBalance = this?.toDataNew() ?: ProductBalance.NaN
/**
 * A missing amount becomes 0.0 with isNaN set to amount.isNull(), so a server value of 0 and an
 * absent value both read as 0.0 but differ in isNaN. A null currency is passed to codeOf as an
 * empty string.
 */
fun AccountFundsDTO.toDataNew(): ProductBalance =
    ProductBalance(amount = amount ?: 0.0,
        CurrencyIsoCode.codeOf(currency.orEmpty()),
        isNaN = amount.isNull()
        )

/**
 * A null documentName skips toTextData and orEmpty supplies a value, so the name is never null.
 * documentComment stays null when absent.
 */
fun CreditOrderDocumentDTO.toData(): CreditOrderDocument =
    CreditOrderDocument(
        documentTypeId,
        documentName?.toTextData().orEmpty(),
        documentComment?.toTextData()
    )

/**
 * Positional, so documentId, actionId and documentId2 must keep this order.
 */
fun CreditOrderPepDTO.toData(): SignOperationCreate =
    SignOperationCreate(
        documentId,
        actionId,
        documentId2
    )
