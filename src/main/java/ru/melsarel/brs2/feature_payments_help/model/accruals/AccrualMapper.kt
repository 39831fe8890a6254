/*
 * Converts accrual DTOs from the REST layer into this feature's models through extension
 * functions. AccrualDTO.toDataNew builds its model from the toDataNew conversions of its short
 * data and requisites, and the short-data mapper in turn converts discount info and properties.
 * Each mapper decides field by field whether a missing value becomes a default
 * (ProductBalance.NaN, "", 0, empty list) or stays null. A model's nullability therefore follows
 * its mapper.
 */
package ru.melsarel.brs2.feature_payments_help.model.accruals

import ru.melsarel.brs2.rest_api.model.accruals.AccrualDTO
import ru.melsarel.brs2.rest_api.model.accruals.AccrualPropertyDTO
import ru.melsarel.brs2.rest_api.model.accruals.AccrualShortDTO
import ru.melsarel.brs2.rest_api.model.accruals.DiscountInfoDTO
import ru.melsarel.brs2.rest_api.model.accruals.StateFineAccrualRequisitesDTO
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.response.ResponseGisAccrual
import ru.melsarel.brs2.utils.general_models.mapper.toDataNew
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum

/**
 * A null amountExceedC2gLimit is treated as true. The payment type is passed to getPayment as is,
 * unlike the short-data mapper, which skips the lookup when it is null.
 */
fun AccrualDTO.toDataNew(): AccrualModel = AccrualModel(
    accrualShortData.toDataNew(),
    accrualRequisites.toDataNew(),
    PaymentType.getPayment(paymentTypeEnum),
    amountExceedC2gLimit ?: true
)

/**
 * Returns null when either code or value is missing. This lets the short-data mapper drop
 * incomplete properties with mapNotNull.
 */
fun AccrualPropertyDTO.toDataNewOrNull(): AccrualPropertyModel? {
    val code = code ?: return null
    val value = value ?: return null
    return AccrualPropertyModel(code, value)
}

/**
 * The nullable variant keeps every field's absence. The amount stays null instead of becoming NaN,
 * and discount and expiry date pass through unchanged, unlike toDataNew below.
 */
fun DiscountInfoDTO.toDataNullable(): DiscountInfoModelNullable = DiscountInfoModelNullable(
    discountAmount?.toDataNew(),
    discount,
    discountExpiresDate
)

/**
 * Only amount and commission (to NaN) and commissionDescription and receiverBankName (to "") get
 * defaults. Every other field is passed through unchanged.
 */
fun StateFineAccrualRequisitesDTO.toDataNew(): StateFineAccrualRequisitesModel = StateFineAccrualRequisitesModel(
    id,
    amount?.toDataNew() ?: ProductBalance.NaN,
    commission?.toDataNew() ?: ProductBalance.NaN,
    commissionDescription ?: "",
    purpose,
    accountFrom,
    receiverName,
    receiverBankName ?: "",
    receiverBankBik,
    receiverBankCorrespondentAccount,
    receiverAccountNumber,
    receiverInn,
    receiverKpp,
    payerStatusCode,
    paymentReasonCodeValue,
    taxPeriod,
    kbk,
    oktmo,
    documentDate,
    documentNumber,
    uin,
    additionalInfo,
    documentTypeCode,
    legalAct,
    validUntil,
    actualPayer,
    actualPayerInn,
    actualPayerKpp
)

/**
 * A null properties list becomes empty, and entries lacking a code or value are dropped. For
 * example, three properties where one has no value give two models. Status and type go through
 * their enum lookups.
 */
fun AccrualShortDTO.toDataNew(): AccrualShortModel = AccrualShortModel(
    discountInfo?.toDataNew(),
    description,
    createDate,
    amount?.toDataNew() ?: ProductBalance.NaN,
    AccrualsStatusEnum.getStatus(this.status),
    uin ?: "",
    payeeId,
    payeeName ?: "",
    internalId,
    subscriptionId,
    subscriptionNumber ?: "",
    paymentTypeEnum?.let { PaymentType.getPayment(it) },
    properties?.mapNotNull { it.toDataNewOrNull() } ?: emptyList(),
    AccrualTypeEnum.typeByValue(type),
    number,
    receiverName,
    receiverAccountNumber,
    receiverInn,
    receiverKpp,
    receiverBankName,
    receiverBankBik,
    receiverBankCorrespondentAccount,
    actualPayerInn
)

/**
 * Absent discount becomes 0 and absent expiry date becomes "", so callers never see nulls here.
 */
fun DiscountInfoDTO.toDataNew(): DiscountInfoModel = DiscountInfoModel(
    discountAmount?.toDataNew() ?: ProductBalance.NaN,
    discount ?: 0,
    discountExpiresDate ?: ""
)

/**
 * A missing amount maps to ProductBalance.NaN, missing texts to "", and a missing payment type is
 * looked up as an empty name.
 */
fun ResponseGisAccrual.toData(): GisAccrualModel = GisAccrualModel(
    with(accrualRequisites) {
        // id, bankId, receiverInn and receiverKpp are passed through without defaults, unlike the
        // surrounding text fields.
        GisAccrualRequisitesModel(
            id, bankId, amount?.toDataNew() ?: ProductBalance.NaN, purpose.orEmpty(),
            address.orEmpty(), period.orEmpty(), documentNumber.orEmpty(),
            receiverName.orEmpty(), receiverAccountNumber.orEmpty(), receiverInn, receiverKpp,
            receiverBankName.orEmpty(), receiverBankBik.orEmpty(), corrAccount.orEmpty()
        )
    },
    PaymentType.getPayment(paymentTypeEnum ?: "")
)
