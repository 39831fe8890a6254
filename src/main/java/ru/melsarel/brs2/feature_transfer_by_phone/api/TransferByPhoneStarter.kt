/*
 * Lets other features open the transfer-by-phone screen, either from a saved template id or from a
 * fast-payment target. In the second form, the source product and amount are optional and default
 * to null.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.api

import com.github.terrakok.cicerone.Screen

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel

interface TransferByPhoneStarter {
    fun TransferByPhoneScreen(templateId: Int): Screen

    fun TransferByPhoneScreen(
        target: FastPaymentTargetModel,
        sourceId: ProductId? = null,
        amount: ProductBalance? = null
    ): Screen
}
