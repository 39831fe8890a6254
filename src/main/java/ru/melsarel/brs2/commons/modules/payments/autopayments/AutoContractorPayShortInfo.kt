/*
 * Parcelable summary of one auto-payment, built by AutoContractorPay.getShortInfo with non-null
 * fields ready for display.
 */
package ru.melsarel.brs2.commons.modules.payments.autopayments

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper

/**
 * Короткая версия данных по автоплатежу
 */
@Parcelize
data class AutoContractorPayShortInfo(
    val id: String,
    val name: String,
    val amount: Long,
    val contractorLogo: String?,
    private val contractorIcon: String?,
    val phoneNumber: String,
    val thresholdAmount: Long,
    val currency : String
) : Parcelable {

    /**
     * Built once on first read: the formatted phone, a newline, then Russian text meaning "if less
     * than" and the threshold formatted with its currency.
     */
    val thresholdText by lazy {
        "${PhoneNumberHelper.formatPhoneNumber(
            phoneNumber
        )}\nесли меньше ${CurrencyAndNumbers.formatCurrencyAmountBold(
            thresholdAmount,
            currency
        )}"
    }
}
