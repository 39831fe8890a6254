/*
 * Each subclass pairs a search result item with one optional favorite record of a specific kind,
 * or with none in Base. Callers can branch on the subclass with an exhaustive when, since the
 * class is sealed. Every subclass passes its item to the base constructor, so paymentsSearchItem
 * can be read without knowing the subclass.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite

sealed class PaymentsSearchItemComposite(
    open val paymentsSearchItem: PaymentsSearchItem
) {

    data class Accrual(
        override val paymentsSearchItem: PaymentsSearchItem,
        val accrual: Favorite.Accrual?
    ) : PaymentsSearchItemComposite(paymentsSearchItem)

    data class AutoPay(
        override val paymentsSearchItem: PaymentsSearchItem,
        val autoPay: Favorite.AutoPay?
    ) : PaymentsSearchItemComposite(paymentsSearchItem)

    data class RegularPayment(
        override val paymentsSearchItem: PaymentsSearchItem,
        val regularPayment: Favorite.RegularPay?
    ) : PaymentsSearchItemComposite(paymentsSearchItem)

    data class Template(
        override val paymentsSearchItem: PaymentsSearchItem,
        val template: Favorite.Template?
    ) : PaymentsSearchItemComposite(paymentsSearchItem)

    data class SubscriptionSbp(
        override val paymentsSearchItem: PaymentsSearchItem,
        val subscription: Favorite.SubscriptionFastPaymentInfo?
    ) : PaymentsSearchItemComposite(paymentsSearchItem)

    /**
     * Base has no favorite field, while the other five subclasses allow theirs to be null.
     */
    data class Base(
        override val paymentsSearchItem: PaymentsSearchItem
    ) : PaymentsSearchItemComposite(paymentsSearchItem)
}
