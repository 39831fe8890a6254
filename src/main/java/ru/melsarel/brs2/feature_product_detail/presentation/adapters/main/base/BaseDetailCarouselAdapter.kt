/*
 * Shows a mix of Item rows in one RecyclerView by turning each Item subclass into a numbered view
 * type and back. getItemViewType maps an item's class to ItemType, and onCreateViewHolder maps
 * that number back to build the matching holder. onBindViewHolder then casts the holder by the
 * item's class again, so these three methods must agree for every row type. The listener is shared
 * by the carousel and filter holders and receives search text and operation clicks through
 * lambdas, while lifecycleScope goes only to the search holder. Lists are diffed by ItemCallback,
 * which BonusProgramCarouselAdapter also uses.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputSearchBinding
import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.feature_product_detail.data.model.OperationsBlock
import ru.melsarel.brs2.feature_product_detail.data.model.base.BaseDetailBlock
import ru.melsarel.brs2.feature_product_detail.databinding.ItemOperationFiltersBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ItemOperationLoaderBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ItemProductOperationBinding
import ru.melsarel.brs2.feature_product_detail.databinding.LayoutProductBalanceBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ProductDetailCarouselButtonsBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ProductDetailCarouselItemsBinding
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.BalanceViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.ProductDetailCarouselButtonsViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations.FilterViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations.OperationDateHeaderViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations.OperationLoaderViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations.OperationViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations.SearchViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.carousel.BaseOperationListener
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.view_holders.EmptyListTextViewHolder

/**
 * List of the account and deposit detail screens: the product carousel, balance, action buttons,
 * then the operations block (search, filters, date headers, operations, loader or empty text).
 */
class BaseDetailCarouselAdapter(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val listener: Listener
) : ListAdapter<Item, RecyclerView.ViewHolder>(ItemCallback) {

    /**
     * Adds a page callback to the operation events inherited from BaseOperationListener; the whole
     * listener is handed to BaseCarouselViewHolder.
     */
    interface Listener : BaseOperationListener {
        val onPageSelected: (page: Int) -> Unit
    }

    /**
     * value is the int that RecyclerView sees as the view type; the values must be unique, since
     * of returns the first match.
     */
    enum class ItemType(val value: Int) {
        PAGER(0),
        BALANCE(1),
        BUTTONS(2),
        SEARCH(3),
        FILTER(4),
        HEADER(5),
        OPERATION(6),
        LOADER(7),
        OPERATION_EMPTY_LIST(8);

        companion object {
            /**
             * Linear search over the entries; an int not among the values makes first throw
             * NoSuchElementException.
             */
            fun of(value: Int): ItemType = values().first { it.value == value }
        }
    }

    /**
     * Any item class not listed throws IllegalArgumentException, so only these nine kinds may be
     * submitted; e.g. an OperationsBlock.Item.Operation gives OPERATION, value 6.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is BaseDetailBlock.Carousel -> ItemType.PAGER
        is BaseDetailBlock.Balance -> ItemType.BALANCE
        is BaseDetailBlock.ActionButtonsData -> ItemType.BUTTONS
        is OperationsBlock.Search -> ItemType.SEARCH
        is OperationsBlock.Filter -> ItemType.FILTER
        is OperationsBlock.Item.DateHeader -> ItemType.HEADER
        is OperationsBlock.Item.Operation -> ItemType.OPERATION
        is OperationsBlock.Loader -> ItemType.LOADER
        is OperationsBlock.EmptyList -> ItemType.OPERATION_EMPTY_LIST
        else -> throw IllegalArgumentException("Unknown item $item")
    }.value

    /**
     * viewType comes from getItemViewType, so ItemType.of finds it; the when covers every enum
     * entry and needs no else.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ItemType.of(viewType)) {
            ItemType.PAGER -> BaseCarouselViewHolder(
                ProductDetailCarouselItemsBinding.inflate(inflater, parent, false), listener
            )
            ItemType.BALANCE -> BalanceViewHolder(LayoutProductBalanceBinding.inflate(inflater, parent, false))
            ItemType.BUTTONS -> ProductDetailCarouselButtonsViewHolder(
                ProductDetailCarouselButtonsBinding.inflate(inflater, parent, false)
            )
            // Only this holder receives lifecycleScope; typed text is forwarded to
            // listener.searchTextChanged.
            ItemType.SEARCH -> SearchViewHolder(
                LayoutTextInputSearchBinding.inflate(inflater, parent, false), lifecycleScope
            ) { listener.searchTextChanged(it) }
            ItemType.FILTER -> FilterViewHolder(ItemOperationFiltersBinding.inflate(inflater, parent, false), listener)
            ItemType.HEADER -> OperationDateHeaderViewHolder(ItemDateHeader18Binding.inflate(inflater, parent, false))
            // Each operation click is forwarded to listener.onOperationClick with the value the
            // holder passes.
            ItemType.OPERATION -> OperationViewHolder(
                ItemProductOperationBinding.inflate(inflater, parent, false)
            ) { listener.onOperationClick(it) }
            ItemType.LOADER -> OperationLoaderViewHolder(ItemOperationLoaderBinding.inflate(inflater, parent, false))
            // The empty state reuses ItemDateHeader18Binding, and onBindViewHolder fills it with
            // operations_not_found.
            ItemType.OPERATION_EMPTY_LIST -> EmptyListTextViewHolder(ItemDateHeader18Binding.inflate(inflater, parent, false))
        }
    }

    /**
     * The casts rely on getItemViewType having chosen the holder from the same class; a holder
     * created for another type would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Search and loader rows bind Unit because they take no data from the item, and the empty
        // row binds the fixed operations_not_found text.
        when (val item = getItem(position)) {
            is BaseDetailBlock.Carousel -> (holder as BaseCarouselViewHolder).onBind(item)
            is BaseDetailBlock.Balance -> (holder as BalanceViewHolder).onBind(item.balancesModel)
            is BaseDetailBlock.ActionButtonsData -> (holder as ProductDetailCarouselButtonsViewHolder).onBind(item.model)
            is OperationsBlock.Search -> (holder as SearchViewHolder).onBind(Unit)
            is OperationsBlock.Filter -> (holder as FilterViewHolder).onBind(item.filters)
            is OperationsBlock.Item.DateHeader -> (holder as OperationDateHeaderViewHolder).onBind(item.date)
            is OperationsBlock.Item.Operation -> (holder as OperationViewHolder).onBind(item)
            is OperationsBlock.Loader -> (holder as OperationLoaderViewHolder).onBind(Unit)
            is OperationsBlock.EmptyList -> (holder as EmptyListTextViewHolder).onBind(
                TextData.set(R.string.operations_not_found)
            )
        }
    }

    /**
     * Internal, and shared with BonusProgramCarouselAdapter.
     */
    internal object ItemCallback : DiffUtil.ItemCallback<Item>() {
        // Blocks of one kind are the same row (there is one carousel, one balance and so on);
        // operations and headers are matched by content.
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = when {
            // For these rows, identity and content are the same test, so an Operation that no
            // longer equals its old value is treated as a removed row plus a new one, not a
            // rebind.
            oldItem is OperationsBlock.Item || newItem is OperationsBlock.Item -> oldItem == newItem
            else -> oldItem::class == newItem::class
        }

        /**
         * Rows that are not operations count as the same row whenever their classes match, so this
         * equality decides whether, say, an updated Balance is rebound in place; the annotation
         * silences lint's DiffUtilEquals warning about calling equals here.
         */
        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
    }
}
