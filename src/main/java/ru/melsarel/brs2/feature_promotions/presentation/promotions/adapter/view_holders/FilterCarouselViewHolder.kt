/*
 * Binds a fixed row of filter chips to the filter list by position, then scrolls the row to the
 * last checked chip. Each child view takes the filter at its own index, so the list needs an entry
 * for every child. Tapping a chip reports the filter and its new checked state.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders

import androidx.core.view.children
import com.google.android.material.chip.Chip
import ru.melsarel.brs2.featurePromotions.databinding.LayoutFilterListBinding
import ru.melsarel.brs2.feature_promotions.domain.model.ui.CategoryFilter
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import android.view.View

class FilterCarouselViewHolder(
    binding: LayoutFilterListBinding,
    private val isCheckable: Boolean = true,
    private val onCategoryFilterClick: (CategoryFilter, Boolean) -> Unit,
) :
    BaseViewHolder<LayoutFilterListBinding, UiModel.Filters>(binding) {

    override fun onBind(item: UiModel.Filters) {
        var resultView: View? = null
        binding.filtersContainer.children.forEach { view ->
            view.setOnClickListener(null)
            val filter = item.list[binding.filtersContainer.indexOfChild(view)]
            if (view is Chip) {
                // Reset before checkability is applied, so a check left from an earlier bind of
                // this recycled row does not carry over.
                view.isChecked = false
                view.isCheckable = isCheckable
                view.isChecked = filter.isChecked
                view.setOnClickListener {
                    // Once a chip is checked it is made non-checkable, so another tap cannot
                    // uncheck it.
                    if(view.isChecked) view.isCheckable = false
                    onCategoryFilterClick(filter, view.isChecked)
                }
                view.setText(filter.label)

                if (view.isChecked) {
                    resultView = view
                }
            }
        }
        resultView?.let { view ->
            view.post {
                binding.filtersScroll.smoothScrollTo(view.x.toInt(), view.y.toInt())
            }
        }
    }
}
