/*
 * Binds any payment favorite into the shared tile layout. Only Base items get a title, an image,
 * an image background and a click handler. A separate when then picks the type badge: a refresh
 * icon, an SBP icon or none. Because every branch of that when sets the badge's visibility, a
 * recycled holder never keeps the previous item's badge.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites

import android.graphics.Color
import ru.melsarel.brs2.feature_payments.databinding.ItemFavoritePaymentBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentFavoriteUiModel
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class FavoriteViewHolder(
    binding: ItemFavoritePaymentBinding,
    private val onFavoriteClick: (item: PaymentFavoriteUiModel) -> Unit,
) : BaseViewHolder<ItemFavoritePaymentBinding, PaymentFavoriteUiModel>(binding) {
    override fun onBind(item: PaymentFavoriteUiModel) {
        val binding = this.binding
        // Non-Base items skip this block entirely, so their title, image and click listener are
        // not touched here.
        if (item is PaymentFavoriteUiModel.Base) {
            binding.favoritePaymentTitle.setText(item.title.getString(context))
            binding.favoritePaymentImage.setImageData(item.image)
            // The background color string goes to Color.parseColor, which throws on a malformed
            // value; with no color the background is cleared.
            item.image.isImageModelOrNull?.image?.backgroundColor?.let {
                binding.favoritePaymentImage.setBackgroundColor(Color.parseColor(it))
            } ?: run { binding.favoritePaymentImage.background = null }
            binding.root.setOnClickListener {
                onFavoriteClick.invoke(item)
            }
        }
        // AutoPay and RegularPay get the refresh icon, SubscriptionSbp always gets the SBP icon,
        // and Templates gets it only for fast-payment transfers; every other item hides the badge.
        when(item) {
            is PaymentFavoriteUiModel.Base.AutoPay,
            is PaymentFavoriteUiModel.Base.RegularPay
            -> {
                binding.favoritePaymentTypeBadge.showInstant()
                binding.favoritePaymentTypeBadge.setImageResource(ru.melsarel.brs2.feature_payments.R.drawable.ic_refresh)
            }
            is PaymentFavoriteUiModel.Base.SubscriptionSbpUiModel,
            is PaymentFavoriteUiModel.Base.Templates -> {
                // For SubscriptionSbp the cast gives null, so the left side is false and the right
                // side makes isShow true. For a Templates item with any other action type, both
                // sides are false.
                val isShow = (item as? PaymentFavoriteUiModel.Base.Templates)?.actionType == TransferTypeEnum.TRANSFER_BY_FAST_PAYMENT || item is PaymentFavoriteUiModel.Base.SubscriptionSbpUiModel
                if(isShow) {
                    binding.favoritePaymentTypeBadge.showInstant()
                    binding.favoritePaymentTypeBadge.setImageResource(ru.melsarel.brs2.feature_payments.R.drawable.ic_sbp)
                } else {
                    binding.favoritePaymentTypeBadge.goneInstant()
                }
            }
            else -> {
                binding.favoritePaymentTypeBadge.goneInstant()
            }
        }
    }
}
