package ru.melsarel.brs2.feature_payments_help.model.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Payment requisites of a state fine or tax accrual, mapped from StateFineAccrualRequisitesDTO;
 * Parcelable because AccrualModel travels in a Bundle.
 */
@Parcelize
data class StateFineAccrualRequisitesModel(
    val id: Long,
    val amount: ProductBalance,
    val commission: ProductBalance,
    val commissionDescription: String,
    val purpose: String?,
    val accountFrom: String?,
    val receiverName: String?,
    val receiverBankName: String,
    val receiverBankBik: String?,
    val receiverBankCorrespondentAccount: String?,
    val receiverAccountNumber: String?,
    val receiverInn: String?,
    val receiverKpp: String?,
    val payerStatusCode: String?,
    val paymentReasonCodeValue: Int?,
    val taxPeriod: String?,
    val kbk: String?,
    val oktmo: String?,
    val documentDate: String?,
    val documentNumber: String?,
    val uin: String?,
    val additionalInfo: String?,
    val documentTypeCode: String?,
    val legalAct: String?,
    val validUntil: String?,
    val actualPayer: String?,
    val actualPayerInn: String?,
    val actualPayerKpp: String?,
) : Parcelable
