/*
 * Shows the category detail screen as one RecyclerView list: a pager row for the CategoryUiModel,
 * followed by date headers and operation rows. getItemViewType turns each item's class into a
 * layout resource id. onCreateViewHolder maps that id back through ItemType.byValue to choose and
 * inflate the holder. onBindViewHolder checks the item class again to feed the holder. The
 * Listener passed in at construction goes to the pager holder for page changes and to each
 * operation holder for clicks.
 */
package ru.melsarel.brs2.feature_spend_operations.ui.category_detail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.feature_product_detail.data.model.OperationsBlock
import ru.melsarel.brs2.feature_product_detail.databinding.ItemProductOperationBinding
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations.OperationDateHeaderViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations.OperationViewHolder
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.feature_spend_operations.R
import ru.melsarel.brs2.feature_spend_operations.databinding.ItemCategoryPagerBinding
import ru.melsarel.brs2.feature_spend_operations.model.ui.CategoryUiModel
import ru.melsarel.brs2.utils.ui_base.Item

class CategoryDetailAdapter(private val listener: Listener) : ListAdapter<Item, RecyclerView.ViewHolder>(Callback()) {

    interface Listener {

        fun onOperationClick(operation: ProductOperation)

        fun onPageChanged(position: Int)

    }

    /**
     * Each view type value is the layout resource id of its row, so the type number and the
     * inflated layout stay tied together.
     */
    enum class ItemType(val value: Int) {
        PAGER(R.layout.item_category_pager),
        HEADER(ru.melsarel.brs2.feature_product_detail.R.layout.item_date_header_18),
        OPERATION(ru.melsarel.brs2.feature_product_detail.R.layout.item_product_operation);

        companion object {
            /**
             * Values that match no entry, such as the -1 from getItemViewType, fall back to
             * DEFAULT, which is OPERATION.
             */
            fun byValue(value: Int): ItemType = values().find {
                it.value == value
            } ?: DEFAULT

            private val DEFAULT = OPERATION
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An item that is none of the three classes gets -1, so onCreateViewHolder builds an
        // operation row for it and onBindViewHolder binds nothing to that row.
        return when (val item = currentList[position]) {
            is CategoryUiModel -> ItemType.PAGER.value
            is OperationsBlock.Item.DateHeader -> ItemType.HEADER.value
            is OperationsBlock.Item.Operation -> ItemType.OPERATION.value
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Because the casts are safe casts, a holder of the wrong class is left unbound instead of
        // throwing.
        when (val item = currentList[position]) {
            is CategoryUiModel -> (holder as? CategoryPagerViewHolder)?.onBind(item)
            is OperationsBlock.Item.DateHeader -> (holder as? OperationDateHeaderViewHolder)?.onBind(item.date)
            is OperationsBlock.Item.Operation -> (holder as? OperationViewHolder)?.onBind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ItemType.byValue(viewType)) {
            ItemType.PAGER -> CategoryPagerViewHolder(
                listener,
                ItemCategoryPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ItemType.HEADER -> OperationDateHeaderViewHolder(
                ItemDateHeader18Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ItemType.OPERATION -> OperationViewHolder(
                ItemProductOperationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener::onOperationClick
            )
        }
    }

    @SuppressLint("DiffUtilEquals")
    private class Callback : DiffUtil.ItemCallback<Item>() {
        /**
         * Items count as the same only when they are the very same instance, so an equal but newly
         * built item is handled as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem === newItem

        /**
         * Only two CategoryUiModel values are compared with equals. Every other pair reports
         * changed contents, so a header or operation kept by reference is still rebound on each
         * submitted list.
         */
        override fun areContentsTheSame(oldItem: Item, newItem: Item) = when {
            oldItem is CategoryUiModel && newItem is CategoryUiModel ->
                oldItem == newItem
            else -> false
        }

    }
}
