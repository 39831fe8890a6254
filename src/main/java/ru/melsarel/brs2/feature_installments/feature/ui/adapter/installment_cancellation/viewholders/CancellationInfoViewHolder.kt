/*
 * Shows one label and value row of the cancellation details. The value is formatted as a balance
 * when isBalance is set, and the divider can be hidden.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.adapter.installment_cancellation.viewholders

import android.view.ViewGroup
import ru.melsarel.brs2.feature_installments.databinding.ItemCancellationInstallmentInfoBinding
import ru.melsarel.brs2.feature_installments.feature.model.state.installment_cancellation.InstallmentCancellationUIModel
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class CancellationInfoViewHolder(
    binding: ItemCancellationInstallmentInfoBinding,
) : BaseViewHolder<ItemCancellationInstallmentInfoBinding, InstallmentCancellationUIModel.CancellationInfo>(binding) {

    override fun onBind(item: InstallmentCancellationUIModel.CancellationInfo) = with(binding) {
        tvDescription.setText(item.title)

        // Balance values are resolved to a string first so that toSpannableBalance can style them;
        // plain values go through the setText extension directly.
        if (item.isBalance) {
            tvAmount.text = item.value.getString(context).toSpannableBalance(context)
        } else {
            tvAmount.setText(item.value)
        }
        divider.showIf(item.dividerVisible)
        // With the divider hidden, the row gets 16 dp top and bottom margins, converted by getDp.
        // The params are then reassigned so the layout picks up the change.
        if (!item.dividerVisible) {
            val layoutParams = llItem.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, getDp(16), 0, getDp(16))
            llItem.layoutParams = layoutParams
        }
    }
}
