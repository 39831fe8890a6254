/*
 * Models the one-off outcomes of quick actions on a favorite payment. Delete and rename events
 * carry the affected item, or its id, title and dynamic flag. Dialog wraps dialog data for
 * display.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class FavoritePaymentQuickActionEvents {
    /**
     * Has no payload, so every use refers to the same single instance.
     */
    object Empty : FavoritePaymentQuickActionEvents()
    data class TemplateIsDeleted(
        val favorite: FavoriteUiModel.Item.Templates
    ) : FavoritePaymentQuickActionEvents()

    data class DeleteFastPaymentSubscription(
        val favorite: FavoriteUiModel.Item.SubscriptionSbp
    ) : FavoritePaymentQuickActionEvents()

    data class DeleteRegularPay(
        val item: FavoriteUiModel.Item.RegularPay
    ) : FavoritePaymentQuickActionEvents()

    data class RenameRegularPay(
        val item: FavoriteUiModel.Item.RegularPay
    ) : FavoritePaymentQuickActionEvents()

    /**
     * Unlike RenameRegularPay, this holds only the id, title and dynamic flag, not the whole item.
     */
    data class RenameTemplate(
        val id: Int,
        val title: TextData,
        val dynamic: Boolean
    ) : FavoritePaymentQuickActionEvents()

    data class Dialog(
        val dialog: DialogData
    ) : FavoritePaymentQuickActionEvents()
}
