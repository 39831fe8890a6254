/*
 * Binds one Transfer to a horizontal card, filling in the title text and the image, with the white
 * logo as the fallback argument.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.transfers

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentHorizontalCardBinding
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class TransfersHorizontalViewHolder(
    binding: ItemPaymentHorizontalCardBinding,
    private val transferClickListener:((Transfer)->Unit)? = null
) : BaseViewHolder<ItemPaymentHorizontalCardBinding, Transfer>(binding) {

    override fun onBind(item: Transfer) {
        binding.paymentHorizontalTitle.text = item.title.getString(context)
        binding.paymentHorizontalImage.setImageData(
            item.image,
            R.drawable.ic_logo_white
        )

        // Setting the listener on every bind keeps the reported item correct after the holder is
        // recycled. Unlike TransferViewHolder, a click plays no animation and does nothing when
        // the listener is null.
        binding.root.setOnClickListener {
            transferClickListener?.invoke(item)
        }
    }


}
