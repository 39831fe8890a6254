package ru.melsarel.brs2.core_db.model.payments

import ru.melsarel.brs2.core_db.model.generals.ImageDBO
import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO

/**
 * One accrual of a category; stored only inside the JSON that CategoryAccrualsTypeConverter
 * writes. status, type and paymentTypeEnum keep the raw server values.
 */
data class AccrualDBO(
    val discountInfo: DiscountInfoDBO?,
    val description: String,
    val createDate: String,
    val amount: ProductBalanceDBO?,
    val status: String?,
    val uin: String?,
    val payeeId: Long?,
    val payeeName: String?,
    val internalId: Long?,
    val subscriptionId: Long?,
    val subscriptionNumber: String?,
    val paymentTypeEnum: String?,
    val subscriptionsAbsence: Boolean?,
    val type: String?,
    val image: ImageDBO?,
    val properties: List<AccrualPropertyDBO>,
    val descriptionMB: String?,
    val number: String?,
    val addressMatch: Boolean,
    val receiverName: String? = null,
    val receiverAccountNumber: String?,
    val receiverInn: String?,
    val receiverKpp: String?,
    val receiverBankName: String?,
    val receiverBankBik: String?,
    val receiverBankCorrespondentAccount: String?,
    val kbk: String?,
    val oktmo: String?,
    val taxPeriod: String?,
    val purpose: String?,
    val documentTypeCode: String?,
    val documentNumber: String?,
    val documentDate: String?,
    val paymentReasonCodeValue: Int?,
    val actualPayerInn: String?
)
