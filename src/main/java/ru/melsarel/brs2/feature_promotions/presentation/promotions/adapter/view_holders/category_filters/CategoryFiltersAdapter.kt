/*
 * Shows category filters as chips in a RecyclerView. After a tap, only the tapped chip stays
 * checked among the attached chips. Each holder gets an unselect callback that walks the
 * RecyclerView's attached children and unchecks every checked chip whose adapter position differs
 * from the tapped one. Because Callback treats every item as new, each submitted list rebinds all
 * rows from the CategoryFilter checked flags.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders.category_filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import ru.melsarel.brs2.core_resource.databinding.LayoutChipCustomHeight50Binding
import ru.melsarel.brs2.feature_promotions.domain.model.ui.CategoryFilter

class CategoryFiltersAdapter(
    private val isCheckable: Boolean = true,
    private val onCategoryFilterClick: (CategoryFilter, Boolean) -> Unit,
) : ListAdapter<CategoryFilter, RecyclerView.ViewHolder>(
    Callback()
) {

    // Reports every item as changed, so each list update rebinds all chips
    class Callback : DiffUtil.ItemCallback<CategoryFilter>() {
        override fun areItemsTheSame(oldItem: CategoryFilter, newItem: CategoryFilter): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: CategoryFilter, newItem: CategoryFilter): Boolean {
            return false
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates CategoryFilterViewHolder, so this check only narrows the
        // type.
        if (holder is CategoryFilterViewHolder) {
            holder.onBind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val unselectCallback: (Int) -> Unit = { selectedPosition ->
            (parent as? RecyclerView)?.let { rvParent ->
                rvParent.children
                    .filter { it is Chip && it.isChecked }
                    .forEach {
                        // For example, tapping the chip at position 2 while chip 0 is checked
                        // unchecks chip 0 and leaves chip 2 alone. Views that are not attached are
                        // skipped and only change when they are rebound.
                        val position = rvParent.getChildAdapterPosition(it)
                        if (position != selectedPosition) {
                            (it as? Chip)?.isChecked = false
                        }
                    }
            }
        }
        return CategoryFilterViewHolder(
            LayoutChipCustomHeight50Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            isCheckable = isCheckable,
            onCategoryFilterClick = onCategoryFilterClick,
            unselectCallback = unselectCallback
        )
    }
}
