/*
 * Converts refinance REST responses into this feature's models through toData extension functions.
 * ResponseRefinancingDetail.toData hands each payment schedule entry and the optional reference to
 * the payment and reference mappers below, so changes to those models flow into the detail model.
 * Many absent values are replaced with defaults such as an empty string, an empty list, 0, 0.0,
 * false or -1.
 */
package ru.elletix.feature_refinance.feature.model

import ru.elletix.feature_refinance.feature.model.response.RefinanceCommissionModel
import ru.elletix.feature_refinance.feature.model.response.RefinanceInfoModel
import ru.elletix.feature_refinance.feature.model.response.RefinancePaymentModel
import ru.elletix.feature_refinance.feature.model.response.RefinanceReferenceModel
import ru.elletix.feature_refinance.feature.model.response.RefinancingDetailModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.model.refinance.response.RefinanceReferenceDTO
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceCommission
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceInfo
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinancePayment
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinancingDetail
import ru.melsarel.brs2.rest_api.model.refinance.response.TransferProductForOperationDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew
import ru.melsarel.brs2.utils.general_models.mapper.toDataNewFromNull
import ru.melsarel.brs2.utils.general_models.models.BonusProgramType
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem

/**
 * Absent installmentId becomes -1 and absent paymentCount becomes 0, so a response with neither
 * yields installmentId -1 and paymentCount 0. An absent nonConditionPercentFee becomes 0.0. Amount
 * fields use toDataNewFromNull rather than toDataNew. name is copied without a default.
 */
internal fun ResponseRefinancingDetail.toData(): RefinancingDetailModel = RefinancingDetailModel(
    name = name,
    productId = productId.toData(),
    image = image.toData(),
    currentDebt = currentDebt.toDataNewFromNull(),
    minPayment = minPayment.toDataNewFromNull(),
    minPaymentDate = minPaymentDate ?: "",
    operationName = operationName ?: "",
    operationDateTime = operationDate ?: "",
    sourceCardNumber = sourceCardNumber ?: "",
    installmentId = installmentId?.toLong() ?: -1,
    installmentAmount = installmentAmount.toDataNewFromNull(),
    operationAmount = operationAmount.toDataNewFromNull(),
    paymentCount = paymentCount ?: 0,
    conditionFee = conditionFee.toDataNewFromNull(),
    nonConditionFee = nonConditionFee.toDataNewFromNull(),
    nonConditionPercentFee = nonConditionPercentFee ?: 0.0,
    feeConditions = feeConditions ?: listOf(),
    targetBank = targetBank ?: "",
    targetCardNumber = targetCardNumber ?: "",
    paymentSchedule = paymentSchedule?.map {
        // Each schedule row goes through ResponseRefinancePayment.toData; a null schedule gives an
        // empty list. A null reference stays null.
        it.toData()
    } ?: listOf(),
    refinanceReference = refinanceReference?.toData(),
)

/**
 * Copies number, status, statusTemp and date unchanged; only amount and debt are converted with
 * toDataNew.
 */
internal fun ResponseRefinancePayment.toData(): RefinancePaymentModel = RefinancePaymentModel(
    number = number,
    status = status,
    statusTemp = statusTemp,
    date = date,
    amount = amount.toDataNew(),
    debt = debt.toDataNew(),
)

/**
 * Only name gets a default of an empty string; the status code and the three dates are copied
 * unchanged.
 */
internal fun RefinanceReferenceDTO.toData(): RefinanceReferenceModel = RefinanceReferenceModel(
    statusCode = statusCode,
    name = name ?: "",
    date = date,
    expectDate = expectDate,
    commissionDate = commissionDate,
)

/**
 * Supplies no defaults: money fields go through toDataNew, benefitImage through toData, and the
 * rest are copied directly.
 */
internal fun ResponseRefinanceInfo.toData(): RefinanceInfoModel = RefinanceInfoModel(
    additionalLimit = this.additionalLimit.toDataNew(),
    minTransferAmount = this.minTransferAmount.toDataNew(),
    conditionFee = this.conditionFee.toDataNew(),
    nonConditionFee = this.nonConditionFee.toDataNew(),
    nonConditionPercentFee = this.nonConditionPercentFee,
    feeConditions = this.feeConditions,
    isBeginDateAllowed = this.isBeginDateAllowed,
    benefitTitle = this.benefitTitle,
    benefits = this.benefits,
    benefitImage = this.benefitImage.toData()
)

/**
 * Card type, payment system and currency are looked up only when their codes are present and are
 * otherwise null. bonusProgramType always goes through nameOf, receiving an empty string when
 * absent. Missing flags become false.
 */
internal fun TransferProductForOperationDTO.toData(): ProductModel.Product =
    ProductModel.Product(
        productId = productId.toData(),
        label = caption,
        image = image.toData(),
        productType = cardTypeCode?.let { CardType.containsOf(it) },
        productNumber = cardNumber,
        accountNumber = accountNumber ?: "",
        contractNumber = contractNumber,
        paymentSystem = paymentSystem?.let { PaymentSystem.nameOf(it) },
        currencyIsoCode = isoCurrency?.let { CurrencyIsoCode.codeOf(it) },
        isHidden = isHidden ?: false,
        favorite = favorite ?: false,
        bonusProgramType = BonusProgramType.nameOf(bonusProgramType ?: ""),
        isAdditionalCard = isAdditionalCard ?: false,
        expireDate = expireDate,
        signedDate = signedDate,
        createDt = createDt,
    )

/**
 * A missing fee text becomes an empty string.
 */
internal fun ResponseRefinanceCommission.toData(): RefinanceCommissionModel =
    RefinanceCommissionModel(
        nonConditionFee = this.nonConditionFee.toDataNewFromNull(),
        nonConditionFeeText = this.nonConditionFeeText ?: ""
    )
