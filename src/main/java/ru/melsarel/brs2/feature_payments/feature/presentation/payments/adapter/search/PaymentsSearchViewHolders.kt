/*
 * A top-level binder fills a search payment row from a Payment model and wires its tap to the
 * listener. It sets or resets every view it touches on each call, because RecyclerView reuses rows
 * for different items.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.search

import android.graphics.Color
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentSearchHorizontalBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setSize
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.showInstant

internal fun bindPaymentsSearchBase(
    binding: ItemPaymentSearchHorizontalBinding,
    item: PaymentSearchUiModel.Payment,
    listener: OnBaseItemClickListener
) {
    binding.paymentHorizontalTitle.setText(item.name)
    // The description is hidden first and shown only when one exists, so a recycled row never
    // shows the previous item's text.
    binding.paymentHorizontalDescription.gone()
    item.description?.let {
        binding.paymentHorizontalDescription.showInstant()
        binding.paymentHorizontalDescription.setText(it)
    }
    // The image is forced to 40dp on every bind, and the round logo drawable is passed to
    // setImageData alongside the item's image.
    binding.paymentHorizontalImage.setSize(ImageData.Other(null).apply { setSize(getDp(40)) })
    binding.paymentHorizontalImage.setImageData(item.image, R.drawable.ic_rs_logo_circle)
    // Cleared when absent, so a recycled view does not keep its previous background; parseColor throws
    // on a malformed string.
    binding.paymentHorizontalImage.setBackgroundColor(item.backgroundColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT)

    // The listener is replaced on each bind, so a tap always reports the item bound most recently.
    binding.paymentHorizontalContent.setOnClickListener {
        listener.onPaymentItemClickListener(item)
    }
}
