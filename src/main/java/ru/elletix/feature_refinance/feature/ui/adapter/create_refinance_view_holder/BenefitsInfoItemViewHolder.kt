/*
 * Binds one TextData entry to a benefits list row by writing it into the row's single text view
 * through the shared setText helper.
 */
package ru.elletix.feature_refinance.feature.ui.adapter.create_refinance_view_holder

import ru.elletix.feature_refinance.databinding.BenefitsInfoItemBinding
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class BenefitsInfoItemViewHolder(
    binding: BenefitsInfoItemBinding
) : BaseViewHolder<BenefitsInfoItemBinding, TextData>(binding) {
    override fun onBind(item: TextData) {
        binding.tvText.setText(item)
    }
}
