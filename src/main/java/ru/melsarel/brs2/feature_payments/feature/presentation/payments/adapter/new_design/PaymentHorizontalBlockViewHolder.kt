/*
 * Binds a horizontal payment block: a title, a main image with an optional count badge and
 * background color, and an optional type icon. When the model carries extra images, a stack of at
 * most three small icons takes the place of the main image. Each bind first clears what an earlier
 * item may have left (badge, background, type icon, container children) and then applies the new
 * item. A click hands item.model to the listener.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.new_design

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentBlockHorizontalBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentIconImageBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.HorizontalUiModel
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.marginsWrapContent
import ru.melsarel.brs2.utils.removeBadge
import ru.melsarel.brs2.utils.setBadge
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PaymentHorizontalBlockViewHolder(
    binding: ItemPaymentBlockHorizontalBinding,
    private val lifecycle: Lifecycle,
    private val listener: OnPaymentClickListener
) : BaseViewHolder<ItemPaymentBlockHorizontalBinding, HorizontalUiModel>(binding) {

    override fun onBind(item: HorizontalUiModel) {
        with(binding) {
            paymentBlockTitle.setText(item.title)
            // Cleared first, so a badge from an earlier binding does not survive when the new
            // badgeCount is null.
            paymentBlockImage.removeBadge()
            // A fallback resource is passed only when defaultImageRes is set. Otherwise the
            // one-argument overload is used.
            item.defaultImageRes
                ?.let { paymentBlockImage.setImageData(item.image, it) }
                ?: paymentBlockImage.setImageData(item.image)
            // This is null when the image is not an image model or has no color. In that case the
            // background is set to null, so no earlier color is kept.
            item.image.isImageModelOrNull?.image?.backgroundColor?.let {
                paymentBlockImage.setBackgroundColor(Color.parseColor(it))
            } ?: run { paymentBlockImage.background = null }
            // Hidden by default and shown only when typeImage is non-null.
            paymentBlockTypeImage.goneInstant()
            item.typeImage?.let {
                paymentBlockTypeImage.showInstant()
                paymentBlockTypeImage.setImageResource(it)
            }
            // A null badgeCount leaves the badge removed; zero or less passes isVisible = false.
            item.badgeCount?.let {
                paymentBlockImage.setBadge(
                    isVisible = item.badgeCount!! > 0,
                    scope = lifecycle.coroutineScope
                )
            }
            if (item.images.isNotEmpty()) {
                // INVISIBLE rather than GONE keeps the main image's space in the layout while the
                // stack is shown over it.
                paymentBlockImage.visibility = View.INVISIBLE
                paymentBlockImagesContainer.showInstant()
                // Emptied before adding, so a rebind does not append to the icons of an earlier
                // item.
                paymentBlockImagesContainer.removeAllViews()
                // Up to three icons stacked, each shifted by its position in the list
                item.images.reversed().forEachIndexed { index, image ->
                    if (index < 3) {
                        paymentBlockImagesContainer.addView(ItemPaymentIconImageBinding
                            .inflate(LayoutInflater.from(context)).apply {
                            // Because the list is reversed, only the last three images are added.
                            // With size 3, indices 0, 1 and 2 get right margins of 24, 12 and 0.
                            // With size 5 they get 48, 36 and 24.
                            root.marginsWrapContent(
                                right = (item.images.size - 1 - index) * 12f
                            )
                            suggestionBrandImage.setImageData(image)
                        }.root)
                    }
                }
            } else {
                paymentBlockImage.showInstant()
                paymentBlockImagesContainer.goneInstant()
            }
            // Reports item.model rather than the HorizontalUiModel itself.
            root.setOnClickListener { listener.onPaymentClick(item.model) }
        }
    }
}
