/*
 * Declares what the contacts feature needs from the host app to navigate: a global router plus two
 * factories that build the transfer-by-phone and mobile-payment screens. The feature asks for
 * these screens by their arguments and never builds them itself.
 */
package ru.melsarel.brs2.feature_contacts.navigation

import com.github.terrakok.cicerone.Router
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel

interface ContactsNavDependencies {
    val globalRouter: Router

    fun TransferByPhoneScreen(
        target: FastPaymentTargetModel,
        sourceId: ProductId?
    ): com.github.terrakok.cicerone.Screen

    fun MobilePaymentScreen(
        categoryId: Int,
        phone: String,
        sourceId: ProductId?,
        isRegular: Boolean = false
    ): com.github.terrakok.cicerone.Screen
}
