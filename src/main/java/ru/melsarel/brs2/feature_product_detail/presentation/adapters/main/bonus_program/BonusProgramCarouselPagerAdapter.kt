/*
 * Feeds bonus program cards to a pager as a diffed list. Each created holder gets a freshly
 * inflated card binding and the adapter's single click callback, and binding takes the item at
 * that position in the current list.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.bonus_program

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_product_detail.databinding.ItemCarouselBaseBinding
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel

class BonusProgramCarouselPagerAdapter(
    private val onCarouselClick: (BonusProgramModel) -> Unit = { },
) : ListAdapter<BonusProgramModel, BonusProgramCarouselItemViewHolder>(Callback()) {


    override fun onBindViewHolder(holder: BonusProgramCarouselItemViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BonusProgramCarouselItemViewHolder {
        return BonusProgramCarouselItemViewHolder(
            binding = ItemCarouselBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onCarouselClick = onCarouselClick,
        )
    }

    // Items match only when they are the same instance. An equal model in a new object is
    // therefore diffed as a removal plus an insertion, not as a content change.
    private class Callback: DiffUtil.ItemCallback<BonusProgramModel>(){
        override fun areItemsTheSame(
            oldItem: BonusProgramModel,
            newItem: BonusProgramModel
        ): Boolean = oldItem === newItem

        override fun areContentsTheSame(
            oldItem: BonusProgramModel,
            newItem: BonusProgramModel
        ): Boolean = oldItem == newItem

    }
}
