/*
 * Results of quick actions on a favorite payment, one Parcelable case per action, so a result can
 * be passed between Android components. Template renames carry the id, new title and a dynamic
 * flag, while the other cases carry the whole UI item.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Being sealed, a when over these cases can be exhaustive.
 */
sealed class FavoritePaymentQuickActionResult : Parcelable {
    @Parcelize
    data class RenameTemplate(val id: Int, val title: TextData, val dynamic: Boolean) : FavoritePaymentQuickActionResult()

    @Parcelize
    data class RenameRegularPay(val item: FavoriteUiModel.Item.RegularPay) : FavoritePaymentQuickActionResult()

    @Parcelize
    data class DeleteTemplate(val favorite: FavoriteUiModel.Item.Templates) : FavoritePaymentQuickActionResult()

    @Parcelize
    data class DeleteRegularPay(val item: FavoriteUiModel.Item.RegularPay) : FavoritePaymentQuickActionResult()

    @Parcelize
    data class DeleteFastPaymentSubscription(
        val favorite: FavoriteUiModel.Item.SubscriptionSbp
    ) : FavoritePaymentQuickActionResult()
}
