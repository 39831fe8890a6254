/*
 * Displays reference information as a list mixing Text and Value rows. The view type is the row's
 * layout id, onCreateViewHolder maps it back to an ItemType to inflate ReferenceTextItemBinding or
 * ReferenceValueItemBinding, and onBindViewHolder casts the holder by the item's subtype. No
 * callbacks are passed to the holders.
 */
package ru.elletix.feature_refinance.feature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.elletix.feature_refinance.R
import ru.elletix.feature_refinance.databinding.ReferenceTextItemBinding
import ru.elletix.feature_refinance.databinding.ReferenceValueItemBinding
import ru.elletix.feature_refinance.feature.model.ui.refinance_reference.ReferenceItemsUI
import ru.elletix.feature_refinance.feature.ui.adapter.reference_item_view_holder.ReferenceItemTextViewHolder
import ru.elletix.feature_refinance.feature.ui.adapter.reference_item_view_holder.ReferenceItemValueViewHolder

internal class ReferenceInfoAdapter : ListAdapter<ReferenceItemsUI, RecyclerView.ViewHolder>(Callback()) {

    /**
     * Layout ids double as view type numbers. For example, a Value item reports
     * R.layout.reference_value_item, and that same number selects VALUE in typeOf.
     */
    enum class ItemType(val value: Int) {
        TEXT(R.layout.reference_text_item),
        VALUE(R.layout.reference_value_item);

        companion object {
            /**
             * Unknown view types fall back to TEXT, so onCreateViewHolder returns a holder for any
             * int it receives.
             */
            fun typeOf(value: Int) =
                values().find {
                    it.value == value
                } ?: TEXT
        }
    }

    override fun getItemViewType(position: Int): Int {
       // The when is exhaustive over the ReferenceItemsUI subtypes without an else, so a new
       // subtype must be given a view type here before this compiles.
       return when (currentList[position]) {
            is ReferenceItemsUI.Text -> {
                ItemType.TEXT.value
            }
            is ReferenceItemsUI.Value -> {
                ItemType.VALUE.value
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]

        // A mismatched holder fails the safe cast, and the row is simply not bound.
        when(item) {
            is ReferenceItemsUI.Text -> {
                (holder as? ReferenceItemTextViewHolder)?.onBind(item)
            }
            is ReferenceItemsUI.Value -> {
                (holder as? ReferenceItemValueViewHolder)?.onBind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(ItemType.typeOf(viewType)) {
            ItemType.TEXT -> {
                ReferenceItemTextViewHolder(
                    ReferenceTextItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )
            }
            ItemType.VALUE -> {
                ReferenceItemValueViewHolder(
                    ReferenceValueItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )
            }
        }
    }

    /**
     * Identity and content are both plain equality, so an edited item is diffed as a removal plus
     * an insertion. areContentsTheSame returns true for every pair it is asked about.
     */
    private class Callback : DiffUtil.ItemCallback<ReferenceItemsUI>() {
        override fun areItemsTheSame(
            oldItem: ReferenceItemsUI,
            newItem: ReferenceItemsUI,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ReferenceItemsUI,
            newItem: ReferenceItemsUI,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
