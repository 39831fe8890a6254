/*
 * Implements TransferByPhoneStarter by wrapping its arguments in Screen.TransferByPhoneScreen,
 * giving callers a navigation screen either for a new transfer (target, optional source and
 * amount) or for a saved template.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_transfer_by_phone.api.TransferByPhoneStarter
import ru.melsarel.brs2.feature_transfer_by_phone.feature.navigation.Screen
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel

class TransferByPhoneStarterImpl @Inject constructor(): TransferByPhoneStarter {
    override fun TransferByPhoneScreen(
        target: FastPaymentTargetModel,
        sourceId: ProductId?,
        amount: ProductBalance?
    ): FragmentScreen {
        return Screen.TransferByPhoneScreen(target = target, sourceId = sourceId, amount = amount)
    }

    /**
     * Template overload: only the template id is passed on, with no target, source or amount.
     */
    override fun TransferByPhoneScreen(templateId: Int): FragmentScreen {
        return Screen.TransferByPhoneScreen(templateId = templateId)
    }

}
