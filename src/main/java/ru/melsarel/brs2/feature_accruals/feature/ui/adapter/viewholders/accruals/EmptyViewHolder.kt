/*
 * Shows the placeholder row for an empty accrual category. Binding only sets the icon from the
 * item's categoryImage, and no click handling is attached.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui.adapter.viewholders.accruals

import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_accruals.databinding.ItemAccrualEmptyBinding
import ru.melsarel.brs2.feature_accruals.feature.model.AccrualsModel
import ru.melsarel.brs2.utils.setImageCard

internal class EmptyViewHolder(private val binding: ItemAccrualEmptyBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AccrualsModel.Empty) {
        binding.ivIconEmpty.setImageCard(item.categoryImage)
    }
}
