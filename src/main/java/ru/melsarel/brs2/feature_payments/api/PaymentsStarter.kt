/*
 * Builds the navigation screens of the payments feature. The main screens take an optional
 * productId, and the receiver and document search screens take a category or receiver id plus a
 * title.
 */
package ru.melsarel.brs2.feature_payments.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData

interface PaymentsStarter {
    fun PaymentsScreen(productId: ProductId? = null): Screen

    fun PaymentsListWithPaymentsCatagoryScreen(productId: ProductId? = null): Screen

    fun PaymentsSearchByUinScreen(): Screen

    fun PaymentReceiverScreen(paymentCategory: Int, screenTitle: TextData): Screen

    fun PaymentsSearchByDocumentScreen(receiverId: Int, screenTitle: TextData): Screen

    fun FavoritesWithRegularPaymentsDeepLinkType(): Screen
}
