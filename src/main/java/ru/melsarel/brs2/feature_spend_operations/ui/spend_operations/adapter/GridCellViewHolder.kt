/*
 * Fills one grid cell for a spending category with its amount, percentage, color, name and click
 * handling. The color comes from the cell's adapter position rather than the category, and a click
 * hands the bound SpendCategoryModel to Listener.
 */
package ru.melsarel.brs2.feature_spend_operations.ui.spend_operations.adapter

import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.feature_spend_operations.databinding.ItemCategoryGridBinding
import ru.melsarel.brs2.feature_spend_operations.model.SpendCategoryModel
import ru.melsarel.brs2.feature_spend_operations.ui.getCurrentCategoryColor
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class GridCellViewHolder(
    binding: ItemCategoryGridBinding,
    private val listener: Listener
) : BaseViewHolder<ItemCategoryGridBinding, SpendCategoryModel>(binding) {
    override fun onBind(item: SpendCategoryModel) {
        this.binding.itemCategoryAmount.setText(
            item.amount.toMoneyTextDataAutoInt().isString()
                ?.toSpannableBalance(context)
        )
        this.binding.itemCategoryPercentage.setText(
            context.resources.getString(
                R.string.percentage,
                item.percent.toString()
            )
        )
        // The color is looked up by bindingAdapterPosition, so a category moved to another
        // position gets a different color; one value tints both the percentage text and the
        // swatch.
        context.getCurrentCategoryColor(bindingAdapterPosition).run {
            this@GridCellViewHolder.binding.itemCategoryPercentage.setTextColor(this)
            this@GridCellViewHolder.binding.itemCategoryColor.setBackgroundColor(this)
        }
        this.binding.itemCategoryCategory.setText(item.name)
        // The click handler is replaced on every bind, so a recycled cell reports the item it
        // currently shows.
        binding.root.setOnClickListener {
            listener.onCellClick(item)
        }
    }

    /**
     * Implemented by the adapter's owner to receive the category of a tapped cell.
     */
    interface Listener {
        fun onCellClick(spendCategoryModel: SpendCategoryModel)
    }
}
