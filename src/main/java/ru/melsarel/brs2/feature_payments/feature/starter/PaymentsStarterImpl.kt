/*
 * Maps each PaymentsStarter entry point to a Cicerone FragmentScreen built from this feature's
 * Screen destinations, so callers in other modules get navigation targets without depending on
 * Screen. Only the main payments screen varies at runtime, chosen by a preferences flag; the other
 * methods pass their arguments straight through.
 */
package ru.melsarel.brs2.feature_payments.feature.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_payments.api.PaymentsStarter
import ru.melsarel.brs2.feature_payments.feature.navigation.Screen
import ru.melsarel.brs2.feature_payments.feature.presentation.PaymentsListType
import ru.melsarel.brs2.feature_payments_help.model.payments.ScreenFavoriteCode
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData

class PaymentsStarterImpl @Inject constructor(
    private val prefsManager: PrefsManager
) : PaymentsStarter{

    /**
     * A null productId is forwarded unchanged to whichever screen is chosen.
     */
    override fun PaymentsScreen(productId: ProductId?): FragmentScreen {
        // The flag is read on every call, so a changed preference affects the next screen built,
        // not screens already created.
        return if( prefsManager.isPaymentsNewDesign()) {
            Screen.PaymentsScreenNew(productId)
        } else {
            Screen.PaymentsScreen(productId)
        }
    }

    /**
     * The list type is fixed to the payments category; only the product id comes from the caller.
     */
    override fun PaymentsListWithPaymentsCatagoryScreen(productId: ProductId?): FragmentScreen = Screen.PaymentsListScreen(PaymentsListType.Category.Payments, productId)

    /**
     * Takes no arguments and always opens favorites with the regular-payments code.
     */
    override fun FavoritesWithRegularPaymentsDeepLinkType(): FragmentScreen = Screen.FavoritesScreen(ScreenFavoriteCode.REGULAR_PAYMENTS)

    override fun PaymentReceiverScreen(paymentCategory: Int,  screenTitle: TextData): FragmentScreen = Screen.PaymentReceiverScreen(paymentCategory,screenTitle)

    override fun PaymentsSearchByUinScreen(): FragmentScreen = Screen.PaymentsSearchByUinScreen()

    override fun PaymentsSearchByDocumentScreen(receiverId: Int,  screenTitle: TextData): FragmentScreen = Screen.PaymentsSearchByDocumentScreen(receiverId, screenTitle)
}
