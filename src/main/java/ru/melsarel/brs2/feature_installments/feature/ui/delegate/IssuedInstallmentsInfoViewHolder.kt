/*
 * Binds the summary row of issued installments: total amount and month amount from the payment,
 * plus a divider.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.delegate

import androidx.core.view.isVisible
import ru.melsarel.brs2.feature_installments.databinding.ItemInstallmentTitleBinding
import ru.melsarel.brs2.feature_installments.feature.model.IssuedInstallmentsInfoUiModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.GroupViewHolder

class IssuedInstallmentsInfoViewHolder(binding: ItemInstallmentTitleBinding) :
    BaseViewHolder<ItemInstallmentTitleBinding, IssuedInstallmentsInfoUiModel>(binding), GroupViewHolder {

    override fun onBind(item: IssuedInstallmentsInfoUiModel) {
        binding.totalAmountTextView.setText(item.payment.totalAmount)
        binding.totalMonthTextView.setText(item.payment.monthAmount)
        // The divider shows only when the list is expanded and the hide button is visible, for
        // example isHidden false with hideButtonVisibility true; any other pair hides it.
        binding.divider.isVisible = !item.isHidden && item.hideButtonVisibility
    }

}
