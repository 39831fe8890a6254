/*
 * Holds one accrual detail row and gives all layout filling to the bind extension on the binding.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui.adapter.viewholders.accruals

import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_accruals.databinding.ItemAccrualDetailBinding
import ru.melsarel.brs2.feature_accruals.feature.model.AccrualsModel
import ru.melsarel.brs2.feature_accruals.feature.ui.utils.AccrualsListClickListener
import ru.melsarel.brs2.feature_accruals.feature.ui.utils.bind

internal class DetailViewHolder(
    private val binding: ItemAccrualDetailBinding,
    private val clickListener: AccrualsListClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The item and the shared click listener are passed on together, so the bind extension decides
     * which clicks reach the listener.
     */
    fun bindSubscriptionItem(item: AccrualsModel.Detail) {
        binding.bind(item, clickListener)
    }
}
