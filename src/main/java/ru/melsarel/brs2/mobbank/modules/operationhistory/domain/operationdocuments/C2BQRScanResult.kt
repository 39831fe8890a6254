/*
 * Parcelable result of a C2B QR scan, so it can travel between Android components in a Bundle or
 * Intent.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue

/**
 * Результат сканирования QR-кода для C2B оплаты
 */
@Parcelize
data class C2BQRScanResult(
    val raw: String,
    val amountValue: AmountValue?,
    val isEditableAmount: Boolean,
    val receiverId: String?,
    val receiverName: String?,
    val receiverLogo: String?,
    val paymentPurpose: String?
) : Parcelable {
    companion object {
        /**
         * A shared instance with no amount, a non-editable amount and no receiver or purpose data,
         * usable where a non-null result is needed.
         */
        val NULL = C2BQRScanResult(
            raw = "",
            amountValue = null,
            isEditableAmount = false,
            receiverId = null,
            receiverName = null,
            receiverLogo = null,
            paymentPurpose = null
        )
    }
}
