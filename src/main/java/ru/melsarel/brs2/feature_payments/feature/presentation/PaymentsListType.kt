/*
 * A Parcelable sealed hierarchy naming which payments list to show, so it can travel in a Bundle;
 * getTittleByType gives each case its display title.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.feature_payments.R

@Parcelize
sealed class PaymentsListType : Parcelable {

    @Parcelize
    sealed class Payment : PaymentsListType() {
        @Parcelize
        object Favorite : Payment()
        @Parcelize
        object Contacts : Payment()
    }

    @Parcelize
    sealed class Category : PaymentsListType() {
        @Parcelize
        object RegularTransfers : Category()
        @Parcelize
        object RegularPayments : Category()
        @Parcelize
        object Payments : Category()
        @Parcelize
        object Transfers : Category()
    }

    /**
     * Sealed coverage lets the when skip an else, so a new object fails compilation until it gets
     * a title; regular and one-off variants share one, e.g. RegularTransfers and Transfers both
     * give R.string.transfers.
     */
    fun getTittleByType(context: Context): String {
        return when (this) {
            Category.Payments -> context.getString(R.string.payments)
            Category.RegularPayments -> context.getString(R.string.payments)
            Category.Transfers -> context.getString(R.string.transfers)
            Category.RegularTransfers -> context.getString(R.string.transfers)
            Payment.Favorite -> context.getString(R.string.favorite)
            Payment.Contacts -> context.getString(R.string.contacts)
        }
    }

}
