/*
 * Shows an accrual section header with its label and an optional action button. The button's
 * visibility depends on how many more entries may be added, and a click hands the header item to
 * the shared listener.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui.adapter.viewholders.accruals

import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_accruals.databinding.ItemAccrualHeaderBinding
import ru.melsarel.brs2.feature_accruals.feature.model.AccrualsModel
import ru.melsarel.brs2.feature_accruals.feature.ui.utils.AccrualsListClickListener
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showIf

internal class HeaderViewHolder(
    private val binding: ItemAccrualHeaderBinding,
    private val clickListener: AccrualsListClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bindHeader(item: AccrualsModel.JustHeader) {
        binding.apply {
            tvAccrualHeaderTitle.setText(item.label)
            val possibleToAdd = item.possibleToAdd
            // A null possibleToAdd counts as no limit and passes, as does 2, while 0 or a negative
            // count fails.
            ivHeaderButton.showIf(possibleToAdd == null || possibleToAdd > 0)

            // The handler is set even when the button is not shown.
            ivHeaderButton.onSafeClick {
                clickListener.onHeaderButtonClick.invoke(item)
            }
        }
    }

}
