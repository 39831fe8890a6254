/*
 * Binds one operation row offered for installment. Time, image, amount and description come from
 * the UI model, and a click hands the wrapped data model to the Listener.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.delegate

import android.graphics.Color
import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.feature_installments.databinding.ItemInstallmentOperationBinding
import ru.melsarel.brs2.feature_installments.feature.model.OperationForInstallmentUiModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.convertTimeFormat1
import ru.melsarel.brs2.utils.general_models.models.OperationForInstallmentModel
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class InstallmentOperationViewHolder(
    private val listener: Listener,
    binding: ItemInstallmentOperationBinding
) : BaseViewHolder<ItemInstallmentOperationBinding, OperationForInstallmentUiModel>(binding) {


    override fun onBind(item: OperationForInstallmentUiModel) {
        binding.apply {
            timeTextView.setText(item.time.convertTimeFormat1())

            // A null color string leaves the image background null; a string that Color.parseColor
            // cannot read makes it throw during binding.
            val backgroundColor = item.image.backgroundColor?.let { Color.parseColor(it) }
            installmentImageView.loadImageWithParams(
                image = item.image.image,
                error = R.drawable.ic_logo_brs,
                background = backgroundColor
            )

            amountTextView.setText(item.amount.toMoneyStringAutoInt())
            descriptionTextView.setText(item.description)

            // The click handler is reattached on every bind, so a recycled holder reports the item
            // it currently shows, not an earlier one.
            root.onSafeClick {
                listener.onOperationClick(item.dataModel)
            }

        }
    }

    /**
     * The owner of the list implements this; the holder only calls it.
     */
    interface Listener {
        val onOperationClick: (OperationForInstallmentModel) -> Unit
    }

}
