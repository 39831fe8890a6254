/*
 * Renders the bonus program rows with the same three-step scheme as BaseDetailCarouselAdapter:
 * getItemViewType maps an item's class to ItemType, onCreateViewHolder builds the holder for that
 * number, and onBindViewHolder casts by class again. It adds a CHARGE row for
 * BonusProgramChargeModel and uses BonusProgramCarouselViewHolder and
 * BonusProgramOperationViewHolder where the base adapter has its own holders. Diffing uses
 * BaseDetailCarouselAdapter.ItemCallback, which matches rows by class unless one of them is an
 * OperationsBlock.Item. So any row here that is not of that type counts as the same row as another
 * of its class and is rebound when equals fails. The listener goes to the carousel and filter
 * holders, search text reaches it through a lambda, and lifecycleScope goes only to the search
 * holder.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.bonus_program

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputSearchBinding
import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.feature_product_detail.data.model.BonusProgramChargeModel
import ru.melsarel.brs2.feature_product_detail.data.model.bonus_program.BonusProgramDetailBlock
import ru.melsarel.brs2.feature_product_detail.data.model.bonus_program.BonusProgramOperationsBlock
import ru.melsarel.brs2.feature_product_detail.databinding.ItemBonusProgramChargeBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ItemBonusProgramOperationBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ItemOperationFiltersBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ItemOperationLoaderBinding
import ru.melsarel.brs2.feature_product_detail.databinding.LayoutProductBalanceBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ProductDetailCarouselButtonsBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ProductDetailCarouselItemsBinding
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.BalanceViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.ProductDetailCarouselButtonsViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.base.BaseDetailCarouselAdapter
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations.FilterViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations.OperationDateHeaderViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations.OperationLoaderViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations.SearchViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.carousel.OperationListener
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.view_holders.EmptyListTextViewHolder

/**
 * List of the bonus program screen: the program carousel, balance, buttons, the charge line, then
 * the bonus operations block.
 */
class BonusProgramCarouselAdapter(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val listener: Listener
) : ListAdapter<Item, RecyclerView.ViewHolder>(BaseDetailCarouselAdapter.ItemCallback) {

    /**
     * Unlike the base Listener, the page callback here is a function, and the parent interface is
     * OperationListener rather than BaseOperationListener.
     */
    interface Listener : OperationListener {
        fun onPageSelected(index: Int)
    }

    /**
     * Values 0 to 8 match the base adapter's numbering and CHARGE takes 9 after them, so a new
     * type needs a number not yet used.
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
        OPERATION_EMPTY_LIST(8),
        CHARGE(9);

        companion object {
            /**
             * Unknown numbers throw NoSuchElementException; getItemViewType only hands out listed
             * values.
             */
            fun of(value: Int): ItemType = values().first { it.value == value }
        }
    }

    /**
     * A BonusProgramChargeModel in the list becomes CHARGE, value 9; anything not matched here
     * throws IllegalArgumentException, so only these ten kinds may be submitted.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is BonusProgramDetailBlock.Carousel -> ItemType.PAGER
        is BonusProgramDetailBlock.Balance -> ItemType.BALANCE
        is BonusProgramDetailBlock.ActionButtonsData -> ItemType.BUTTONS
        is BonusProgramChargeModel -> ItemType.CHARGE
        is BonusProgramOperationsBlock.Search -> ItemType.SEARCH
        is BonusProgramOperationsBlock.Filter -> ItemType.FILTER
        is BonusProgramOperationsBlock.Item.DateHeader -> ItemType.HEADER
        is BonusProgramOperationsBlock.Item.Operation -> ItemType.OPERATION
        is BonusProgramOperationsBlock.Loader -> ItemType.LOADER
        is BonusProgramOperationsBlock.EmptyList -> ItemType.OPERATION_EMPTY_LIST
        else -> throw IllegalArgumentException("Unknown item $item")
    }.value

    /**
     * Every ItemType entry has a branch, so the when is exhaustive without else.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ItemType.of(viewType)) {
            // The carousel holder gets the whole listener, which includes onPageSelected.
            ItemType.PAGER -> BonusProgramCarouselViewHolder(
                ProductDetailCarouselItemsBinding.inflate(inflater, parent, false), listener
            )
            ItemType.BALANCE -> BalanceViewHolder(LayoutProductBalanceBinding.inflate(inflater, parent, false))
            ItemType.BUTTONS -> ProductDetailCarouselButtonsViewHolder(
                ProductDetailCarouselButtonsBinding.inflate(inflater, parent, false)
            )
            ItemType.CHARGE -> BonusProgramChargeViewHolder(ItemBonusProgramChargeBinding.inflate(inflater, parent, false))
            ItemType.SEARCH -> SearchViewHolder(
                LayoutTextInputSearchBinding.inflate(inflater, parent, false), lifecycleScope
            ) { listener.searchTextChanged(it) }
            ItemType.FILTER -> FilterViewHolder(ItemOperationFiltersBinding.inflate(inflater, parent, false), listener)
            ItemType.HEADER -> OperationDateHeaderViewHolder(ItemDateHeader18Binding.inflate(inflater, parent, false))
            // This holder is built from the binding alone; no listener or click lambda is passed
            // to it.
            ItemType.OPERATION -> BonusProgramOperationViewHolder(
                ItemBonusProgramOperationBinding.inflate(inflater, parent, false)
            )
            ItemType.LOADER -> OperationLoaderViewHolder(ItemOperationLoaderBinding.inflate(inflater, parent, false))
            // The empty state reuses ItemDateHeader18Binding, which is filled with
            // operations_not_found on bind.
            ItemType.OPERATION_EMPTY_LIST -> EmptyListTextViewHolder(ItemDateHeader18Binding.inflate(inflater, parent, false))
        }
    }

    /**
     * Each branch must match the class test used in getItemViewType, or the cast to the holder
     * type throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Search and loader rows take Unit since they carry no data, while the charge row binds
        // the model itself.
        when (val item = getItem(position)) {
            is BonusProgramDetailBlock.Carousel -> (holder as BonusProgramCarouselViewHolder).onBind(item)
            is BonusProgramDetailBlock.Balance -> (holder as BalanceViewHolder).onBind(item.balancesModel)
            is BonusProgramDetailBlock.ActionButtonsData -> (holder as ProductDetailCarouselButtonsViewHolder).onBind(item.model)
            is BonusProgramChargeModel -> (holder as BonusProgramChargeViewHolder).onBind(item)
            is BonusProgramOperationsBlock.Search -> (holder as SearchViewHolder).onBind(Unit)
            is BonusProgramOperationsBlock.Filter -> (holder as FilterViewHolder).onBind(item.filters)
            is BonusProgramOperationsBlock.Item.DateHeader -> (holder as OperationDateHeaderViewHolder).onBind(item.date)
            is BonusProgramOperationsBlock.Item.Operation -> (holder as BonusProgramOperationViewHolder).onBind(item)
            is BonusProgramOperationsBlock.Loader -> (holder as OperationLoaderViewHolder).onBind(Unit)
            is BonusProgramOperationsBlock.EmptyList -> (holder as EmptyListTextViewHolder).onBind(
                TextData.set(R.string.operations_not_found)
            )
        }
    }
}
