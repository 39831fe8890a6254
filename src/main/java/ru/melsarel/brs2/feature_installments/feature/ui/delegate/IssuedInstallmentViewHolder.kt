/*
 * Binds one issued installment row and forwards clicks to the Listener with the row's data model.
 * Optional fields hide their views when absent: the description through setTextWithVisibilityGone,
 * and the payment amount and payment date through explicit visibility checks. Rows whose remaining
 * payment is in progress stay on screen but ignore taps. Like IssuedInstallmentsInfoViewHolder, it
 * implements GroupViewHolder.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.delegate

import android.graphics.Color
import androidx.core.view.isVisible
import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.feature_installments.databinding.ItemInstallmentIssuedBinding
import ru.melsarel.brs2.feature_installments.feature.model.IssuedInstallmentUIModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.general_models.models.IssuedInstallmentModel
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.GroupViewHolder

class IssuedInstallmentViewHolder(
    private val listener: Listener,
    binding: ItemInstallmentIssuedBinding
) : BaseViewHolder<ItemInstallmentIssuedBinding, IssuedInstallmentUIModel>(binding), GroupViewHolder {

    override fun onBind(item: IssuedInstallmentUIModel) {
        binding.apply {
            descriptionTextView.setTextWithVisibilityGone(item.description)
            amountTextView.setText(item.issuedInstallmentAmount)
            // When paymentAmount is null, the old text stays in the view, but the next line hides
            // it, so stale text never shows.
            item.paymentAmount?.let { paymentAmountTextView.setText(it) }
            paymentAmountTextView.isVisible = item.paymentAmount != null

            val backgroundColor = item.image.backgroundColor?.let { Color.parseColor(it) }
            imageView.loadImageWithParams(
                image = item.image.image,
                error = R.drawable.ic_logo_brs,
                background = backgroundColor
            )
            paymentDateTextView.goneIf(item.paymentDateText == null)
            item.paymentDateText?.let { paymentDateTextView.setText(it) }

            root.onSafeClick {
                listener.onIssuedClick(item.dataModel)
            }

            // Делаем нажатие на root недоступным, если статус погашения в процессе
            // (после установки слушателя, который сам включает кликабельность)
            root.isClickable = !item.remainPaymentStatusInProgress
            root.isFocusable = !item.remainPaymentStatusInProgress

        }
    }

    interface Listener {
        val onIssuedClick: (IssuedInstallmentModel) -> Unit
    }

}
