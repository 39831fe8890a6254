/*
 * Hint row holder that reuses the shared ItemText13Binding layout. It restyles the title once in
 * init and then only sets the hint text on each bind.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.adapter.installment_cancellation.viewholders

import ru.melsarel.brs2.core_resource.databinding.ItemText13Binding
import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.feature_installments.feature.model.state.installment_cancellation.InstallmentCancellationUIModel
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class HintViewHolder(
    binding: ItemText13Binding,
) : BaseViewHolder<ItemText13Binding, InstallmentCancellationUIModel.Hint>(binding) {

    /**
     * Applies Text_11_GrayLight once per view; onBind leaves the style alone.
     */
    init {
        binding.apply {
            title.setTextAppearance(R.style.Text_11_GrayLight)
        }
    }

    override fun onBind(item: InstallmentCancellationUIModel.Hint) = with(binding) {
        title.setText(item.title)
    }
}
