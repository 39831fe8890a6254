/*
 * Binds one CategoryFilter to a Material Chip and sets its checkable flag, checked state and
 * label. On tap it reports the item with the chip's new checked state, then passes this holder's
 * adapter position to unselectCallback, so the adapter can uncheck the other chips.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders.category_filters

import com.google.android.material.chip.Chip
import ru.melsarel.brs2.core_resource.databinding.LayoutChipCustomHeight50Binding
import ru.melsarel.brs2.feature_promotions.domain.model.ui.CategoryFilter
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class CategoryFilterViewHolder(
    binding: LayoutChipCustomHeight50Binding,
    private val isCheckable: Boolean = true,
    private val onCategoryFilterClick: (CategoryFilter, Boolean) -> Unit,
    private val unselectCallback: (position: Int) -> Unit,
) : BaseViewHolder<LayoutChipCustomHeight50Binding, CategoryFilter>(binding) {
    override fun onBind(item: CategoryFilter) {
        binding.root.apply {
            isCheckable = this@CategoryFilterViewHolder.isCheckable
            // Resetting to false before applying the item's flag clears any state a recycled chip
            // carried over.
            isChecked = false
            isChecked = item.isChecked
            setOnClickListener {
                // A checkable chip toggles before its click listener runs, so isChecked is already
                // the state after the tap.
                onCategoryFilterClick(item, isChecked)
                unselectCallback(bindingAdapterPosition)
            }
            setText(textData = item.label)
        }
    }
}
