/*
 * Feeds a RecyclerView with a mixed list of product items and picks one of three row layouts from
 * the runtime class of each item. Assigning list runs a DiffUtil pass between the old and new
 * lists and sends the resulting notifications to the adapter. The view type from getItemViewType
 * decides which holder onCreateViewHolder builds, so each holder only gets items of the class it
 * was created for.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import ru.melsarel.brs2.feature_product_showcase.databinding.ItemAddExternalBankCardBinding
import ru.melsarel.brs2.feature_product_showcase.databinding.ItemProductShowcaseBinding
import ru.melsarel.brs2.feature_product_showcase.databinding.ItemSuggestionsListBinding
import ru.melsarel.brs2.feature_product_showcase.domain.model.AddExternalBankCardItem
import ru.melsarel.brs2.feature_product_showcase.domain.model.Product
import ru.melsarel.brs2.feature_product_showcase.domain.model.ProductItem
import ru.melsarel.brs2.feature_product_showcase.domain.model.Suggestions
import ru.melsarel.brs2.feature_product_showcase.presentation.adapter.viewholder.AddExternalBankCardViewHolder
import ru.melsarel.brs2.feature_product_showcase.presentation.adapter.viewholder.BaseViewHolder
import ru.melsarel.brs2.feature_product_showcase.presentation.adapter.viewholder.ProductViewHolder
import ru.melsarel.brs2.feature_product_showcase.presentation.adapter.viewholder.SuggestionsViewHolder
import ru.melsarel.brs2.feature_product_showcase.presentation.utils.ExternalCardClickListener
import ru.melsarel.brs2.feature_product_showcase.presentation.utils.ProductClickListener
import ru.melsarel.brs2.feature_product_showcase.presentation.utils.SuggestionClickListener
import ru.melsarel.brs2.feature_product_showcase.presentation.utils.SuggestionPageChangeListener
import ru.melsarel.brs2.feature_product_showcase.presentation.utils.ViewPagerAutoscrollHelper

internal class ProductShowcaseAdapter(
    private val autoscrollHelper: ViewPagerAutoscrollHelper?,
    private val suggestionClickListener: SuggestionClickListener,
    private val suggestionPageChangeListener: SuggestionPageChangeListener,
    private val productClickListener: ProductClickListener,
    private val externalCardClickListener: ExternalCardClickListener,
) : RecyclerView.Adapter<BaseViewHolder<ViewBinding, ProductItem>>() {
    var list: List<ProductItem> = listOf()
        set(value) {
            // Callback takes the new list first and the old one second, so value must come before
            // field here; swapped, insertions would be reported as removals.
            val diffCallback = Callback(value, field)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            diffResult.dispatchUpdatesTo(this)
            // Callback has already captured the old list; if field were assigned above the diff,
            // old and new would be the same list and nothing would be dispatched.
            field = value
        }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        // Maps the item's class to a layout key: Product gives 1, Suggestions 2 and
        // AddExternalBankCardItem 3; any other ProductItem subtype throws when its position is
        // laid out.
        return when (val item = list[position]) {
            is Product -> PRODUCT_TYPE
            is Suggestions -> SUGGESTION_TYPE
            is AddExternalBankCardItem -> ADD_EXTERNAL_BANK_CARD_TYPE
            else -> throw RuntimeException("Unknown item $item in ProductAdapter")
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewBinding, ProductItem>, position: Int
    ) {
        holder.onBind(list[position])
    }

    /**
     * The when yields holders with narrower type arguments; the cast widens them and relies on
     * getItemViewType so that, for example, a ProductViewHolder is only ever bound with a Product.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ViewBinding, ProductItem> =
        when (viewType) {
            PRODUCT_TYPE -> ProductViewHolder(
                ItemProductShowcaseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), productClickListener
            )
            SUGGESTION_TYPE -> SuggestionsViewHolder(
                ItemSuggestionsListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), autoscrollHelper, suggestionClickListener, suggestionPageChangeListener
            )
            ADD_EXTERNAL_BANK_CARD_TYPE -> AddExternalBankCardViewHolder(
                ItemAddExternalBankCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), externalCardClickListener
            )
            else -> throw RuntimeException("Unknown view type $viewType in ProductAdapter")
        } as BaseViewHolder<ViewBinding, ProductItem>

    class Callback(
        private val newList: List<ProductItem>, private val oldList: List<ProductItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            // A Suggestions or AddExternalBankCardItem row never matches, not even the same object
            // in both lists, so each assignment of list removes and reinserts it, rebuilding its
            // view.
            if (oldItem !is Product || newItem !is Product) {
                return false
            }

            // A product whose label sits at old position 0 and new position 2 is treated as one
            // row moved from 0 to 2.
            return oldItem.label == newItem.label
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            if (oldItem !is Product || newItem !is Product) {
                return false
            }

            // Contents are judged by label alone, so a Product that keeps its label but changes
            // other fields is not rebound when list is reassigned.
            return oldItem.label == newItem.label
        }
    }

    companion object {
        const val PRODUCT_TYPE = 1
        const val SUGGESTION_TYPE = 2
        const val ADD_EXTERNAL_BANK_CARD_TYPE = 3
    }
}
