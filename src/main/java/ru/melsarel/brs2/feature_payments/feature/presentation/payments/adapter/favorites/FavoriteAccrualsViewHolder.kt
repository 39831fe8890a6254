/*
 * Binds an accrual favorite into the shared payment tile: its title, its image and a count badge.
 * The badge disappears at zero and caps at "99+", and a tap passes the item to the constructor's
 * callback.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites

import ru.melsarel.brs2.feature_payments.databinding.ItemFavoritePaymentBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentFavoriteUiModel
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class FavoriteAccrualsViewHolder(
    binding: ItemFavoritePaymentBinding,
    private val onFavoriteClick: (item: PaymentFavoriteUiModel.Accrual) -> Unit,
) : BaseViewHolder<ItemFavoritePaymentBinding, PaymentFavoriteUiModel.Accrual>(binding) {
    override fun onBind(item: PaymentFavoriteUiModel.Accrual) {
        val binding = this.binding
        binding.favoritePaymentTitle.setText(item.title.getString(context))
        binding.favoritePaymentImage.setImageData(item.image)
        // The badge background is shown first, so a recycled holder that hid it for a zero count
        // gets it back; only the zero branch hides it again.
        binding.viewCountBackground.showInstant()
        if (item.count == 0) {
            binding.tvCount.goneInstant()
            binding.countLoading.goneInstant()
            binding.viewCountBackground.goneInstant()
        } else {
            binding.countLoading.goneInstant()
            binding.tvCount.showInstant()
            // Counts above 99 share one label: 150 shows "99+", while 99 shows "99".
            binding.tvCount.text = if (item.count > 99) {
                "99+"
            } else {
                item.count.toString()
            }
        }
        // The listener is replaced on every bind, so a recycled holder reports the item it now
        // shows.
        binding.root.setOnClickListener {
            onFavoriteClick.invoke(item)
        }
    }

}
