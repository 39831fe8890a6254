/*
 * Sealed set of display states for a payments block, each carrying whether reload is enabled and
 * an optional warning text. Null and Loading are fixed singletons with reload off and no warning.
 * Success carries the items to show. ShowMessage variants carry an icon, message text and action
 * code, plus either a title or a button text.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.paymentsblock

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.ActionCode
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BlockViewMenuIconKind

sealed class PaymentsBlockState(
    val isReloadEnabled: Boolean,
    val warningMessage: String?
) {

    object Null : PaymentsBlockState(
        isReloadEnabled = false,
        warningMessage = null
    )

    object Loading : PaymentsBlockState(
        isReloadEnabled = false,
        warningMessage = null
    )

    /**
     * isReloadEnabled and warningMessage are passed to the base class unchanged, unlike the fixed
     * values of Null and Loading.
     */
    class Success(
        val items: List<BaseMenuItemInfo>,
        isReloadEnabled: Boolean,
        warningMessage: String?
    ) : PaymentsBlockState(isReloadEnabled, warningMessage)

    /**
     * Состояние показа заголовка и сообщения
     */
    sealed class ShowMessage private constructor(
        val iconKind: BlockViewMenuIconKind,
        val message: String,
        val actionCode: ActionCode,
        isReloadEnabled: Boolean,
        warningMessage: String?
    ) : PaymentsBlockState(isReloadEnabled, warningMessage) {

        /**
         * A null actionCode is replaced with ActionCode.Null, so ShowMessage.actionCode is never
         * null. warningMessage defaults to null here but must be passed explicitly for
         * MessageWithButton.
         */
        class MessageWithTitle(
            val title: String,
            message: String,
            iconKind: BlockViewMenuIconKind,
            actionCode: ActionCode?,
            isReloadEnabled: Boolean,
            warningMessage: String? = null
        ) : ShowMessage(
            iconKind = iconKind,
            message = message,
            actionCode = actionCode ?: ActionCode.Null,
            isReloadEnabled = isReloadEnabled,
            warningMessage = warningMessage
        )

        class MessageWithButton(
            message: String,
            val buttonText: String,
            iconKind: BlockViewMenuIconKind,
            actionCode: ActionCode,
            isReloadEnabled: Boolean,
            warningMessage: String?
        ) : ShowMessage(
            iconKind = iconKind,
            message = message,
            actionCode = actionCode,
            isReloadEnabled = isReloadEnabled,
            warningMessage = warningMessage,
        )
    }

}
