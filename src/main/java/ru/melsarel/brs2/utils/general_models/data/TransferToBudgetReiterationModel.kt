/*
 * Carries the fields of a transfer to the budget: the source product and amount, the payment type,
 * the receiver's name, INN, KPP and account, the kbk, oktmo, reason, tax period, purpose, document
 * references and uin. It is a plain immutable value, and because it is Parcelable it can be passed
 * between Android components.
 */
package ru.melsarel.brs2.utils.general_models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

@Parcelize
data class TransferToBudgetReiterationModel(
    val bank: BankModel? = null,
    val source: ProductId?,
    val amount: ProductBalance?,
    val paymentTypeCode: String?,
    val paymentTypeEnum: String?,
    val receiverName: String?,
    val receiverInn: String?,
    val receiverKpp: String?,
    val receiverAccountNumber: String?,
    val kbk: String?,
    val oktmo: String?,
    val paymentReason: String?,
    val taxPeriod: String?,
    val paymentPurpose: String?,
    val documentTypeCode: String?,
    val documentNumber: String?,
    val documentDate: String?,
    val uin: String?,
    val actualPayerInn: String? = null
) : Parcelable
