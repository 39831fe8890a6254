/*
 * Feeds CategoryFilter items into the category bottom sheet's list and creates one view holder per
 * row, each given the click callback passed to the constructor. Binding reads from currentList, so
 * rows show the last list passed to submitList.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.featurePromotions.databinding.ItemCategoryBottomSheetBinding
import ru.melsarel.brs2.feature_promotions.domain.model.ui.CategoryFilter
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class CategoryBottomSheetAdapter(private val onCategoryClick: (CategoryFilter, Boolean) -> Unit) :
    ListAdapter<CategoryFilter, BaseViewHolder<ItemCategoryBottomSheetBinding, CategoryFilter>>(CallBack()) {

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemCategoryBottomSheetBinding, CategoryFilter>,
        position: Int
    ) {
        val item = currentList[position]
        holder.onBind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ItemCategoryBottomSheetBinding, CategoryFilter> {
        val binding = ItemCategoryBottomSheetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CategoryBottomSheetViewHolder(binding, onCategoryClick)
    }

    /**
     * Items count as the same row only when they are the same instance. A newly built list with
     * equal values is diffed as removals and insertions, so areContentsTheSame runs only on
     * identical instances.
     */
    class CallBack : DiffUtil.ItemCallback<CategoryFilter>() {
        override fun areItemsTheSame(oldItem: CategoryFilter, newItem: CategoryFilter): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: CategoryFilter, newItem: CategoryFilter): Boolean {
            return oldItem == newItem
        }

    }
}
