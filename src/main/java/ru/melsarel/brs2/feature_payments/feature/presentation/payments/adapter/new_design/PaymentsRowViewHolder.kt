/*
 * Binds one payment row: the title, an icon with an optional fallback resource and a background
 * colour, an optional type marker and an optional badge. A click passes the row's model to the
 * listener.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.new_design

import android.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentRowBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentsUiModelNew
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setBadge
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PaymentsRowViewHolder(
    binding: ItemPaymentRowBinding,
    private val lifecycle: Lifecycle,
    private val listener: OnPaymentClickListener
): BaseViewHolder<ItemPaymentRowBinding, PaymentsUiModelNew.Row>(binding) {

    override fun onBind(item: PaymentsUiModelNew.Row) {
        with(binding){
            paymentRowTitle.setText(item.title)
            item.defaultImageRes?.let {
                paymentRowImage.setImageData(item.image, it)
            } ?: paymentRowImage.setImageData(item.image)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. With
            // no colour the background is cleared, so a recycled view does not keep the previous
            // one.
            item.image.isImageModelOrNull?.image?.backgroundColor?.let {
                paymentRowImage.setBackgroundColor(Color.parseColor(it))
            } ?: run { paymentRowImage.background = null }

            // The marker is hidden first and shown only when typeImage is set, so a recycled row
            // never shows a stale marker.
            paymentRowTypeImage.goneInstant()
            item.typeImage?.let{
                paymentRowTypeImage.showInstant()
                paymentRowTypeImage.setImageResource(it)
            }
            item.badgeCount?.let {
                // The badge is shown for a count above zero and hidden for zero or less. A null
                // count leaves the badge as it was.
                paymentRowImage.setBadge(it > 0, scope = lifecycle.coroutineScope)
            }

            root.setOnClickListener {
                listener.onPaymentClick(item.model)
            }
        }
    }
}
