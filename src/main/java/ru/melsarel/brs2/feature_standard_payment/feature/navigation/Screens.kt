/*
 * Builds Cicerone FragmentScreen objects for the two standard payment entry points, forwarding
 * every argument unchanged to the matching fragment's newInstance factory. Both screens share the
 * key "StandardPaymentScreen".
 */
package ru.melsarel.brs2.feature_standard_payment.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_standard_payment.feature.ui.StandardPaymentByAccrualsFragment
import ru.melsarel.brs2.feature_standard_payment.feature.ui.StandardPaymentFragment
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData

/**
 * FragmentScreens for standard payment flows.
 */
object Screens {

    /**
     * Показать оплату по начислениям ([StandardPaymentByAccrualsFragment]).
     */
    fun StandardPaymentByAccrualScreen(
        internalId: Long,
        payeeId: Long,
        subscriptionId: Long,
        receiverImage: ImageData? = null
    ) = FragmentScreen("StandardPaymentScreen") {
        // The factory runs inside the FragmentScreen creator lambda, so a fresh fragment is built
        // whenever the navigator asks for it, not when this Screen object is made.
        StandardPaymentByAccrualsFragment.newInstance(
            internalId,
            payeeId,
            subscriptionId,
            receiverImage
        )
    }

    /**
     * Opens the general payment form. isRegular and fromQR default to false, so callers pass them
     * only for regular payments or QR-initiated payments.
     */
    fun StandardPaymentScreen(
        payerId: Int,
        categoryId: Int,
        templateId: Int?,
        amount: ProductBalance?,
        sourceId: Int?,
        paylogicFields: Map<String, String>?,
        payeesId: List<Int>,
        isRegular: Boolean = false,
        fromQR: Boolean = false
    ) = FragmentScreen("StandardPaymentScreen") {
        StandardPaymentFragment.newInstance(
            payerId,
            categoryId,
            templateId,
            amount,
            sourceId,
            paylogicFields,
            payeesId,
            isRegular,
            fromQR
        )
    }
}
