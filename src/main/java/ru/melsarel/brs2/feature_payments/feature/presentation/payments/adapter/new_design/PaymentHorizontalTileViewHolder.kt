/*
 * Binds a horizontal payment tile the way the block holder does, but with no multi-image stack. It
 * sets a title, a main image with an optional fallback resource and background color, an optional
 * type badge and a count badge. Each bind resets the badge, background and type badge before
 * applying the new item, and a click hands item.model to the listener.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.new_design

import android.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentTileHorizontalBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.HorizontalUiModel
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.removeBadge
import ru.melsarel.brs2.utils.setBadge
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PaymentHorizontalTileViewHolder(
    binding: ItemPaymentTileHorizontalBinding,
    private val lifecycle: Lifecycle,
    private val listener: OnPaymentClickListener
) : BaseViewHolder<ItemPaymentTileHorizontalBinding, HorizontalUiModel>(binding) {

    override fun onBind(item: HorizontalUiModel) {
        with(binding) {
            paymentTileTitle.setText(item.title)
            // Removed first, so a reused tile shows no stale badge when the new badgeCount is
            // null.
            paymentTileImage.removeBadge()
            item.defaultImageRes
                ?.let { paymentTileImage.setImageData(item.image, it) }
                ?: paymentTileImage.setImageData(item.image)
            // This is null when the image is not an image model or has no color. Then the
            // background is cleared.
            item.image.isImageModelOrNull?.image?.backgroundColor?.let {
                paymentTileImage.setBackgroundColor(Color.parseColor(it))
            } ?: run { paymentTileImage.background = null }
            // Hidden by default and shown only when typeImage is non-null.
            paymentTileTypeBadge.goneInstant()
            item.typeImage?.let {
                paymentTileTypeBadge.showInstant()
                paymentTileTypeBadge.setImageResource(it)
            }
            // A null badgeCount leaves the badge removed; zero or less passes isVisible = false.
            item.badgeCount?.let {
                paymentTileImage.setBadge(
                    isVisible = item.badgeCount!! > 0,
                    scope = lifecycle.coroutineScope
                )
            }
            // Reports item.model rather than the HorizontalUiModel itself.
            root.setOnClickListener { listener.onPaymentClick(item.model) }
        }
    }
}
