/*
 * Binds one installment detail row: the title goes to tvDescription and the value goes to
 * tvAmount.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.adapter.installment_detail_info

import ru.melsarel.brs2.feature_installments.databinding.ItemArrangeInstallmentBinding
import ru.melsarel.brs2.feature_installments.feature.model.state.installment_detail_info.InstallmentDetailInfoUIItem
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class InstallmentDetailInfoViewHolder(binding: ItemArrangeInstallmentBinding) :
    BaseViewHolder<ItemArrangeInstallmentBinding, InstallmentDetailInfoUIItem>(binding) {

    override fun onBind(item: InstallmentDetailInfoUIItem) {
        with(binding) {
            tvDescription.setText(item.title)
            // isBalance picks the path. Balance values are first resolved to a string with the
            // context and passed through toSpannableBalance before display; other values are set
            // directly.
            if (item.isBalance) {
                tvAmount.setText(item.value.getString(context).toSpannableBalance(context))
            } else {
                tvAmount.setText(item.value)
            }
        }
    }
}
