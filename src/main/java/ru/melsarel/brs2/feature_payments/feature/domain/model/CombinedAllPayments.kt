/*
 * Groups the all-payments cache state, payment contacts and second-zone banners into one value.
 * Each field defaults to a fresh default instance or an empty list, so CombinedAllPayments() is a
 * valid starting state that copy can update field by field.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure

data class CombinedAllPayments(
    val state: PaymentsCacheWithStructure.AllPaymentsCombinedStateNew = PaymentsCacheWithStructure.AllPaymentsCombinedStateNew(),
    val contacts: PaymentContacts = PaymentContacts(),
    val secondZoneBanners: List<SecondZoneBanner> = emptyList()
)
