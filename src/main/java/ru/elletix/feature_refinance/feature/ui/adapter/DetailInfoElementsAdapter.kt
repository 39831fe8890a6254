/*
 * Renders the refinance detail screen as a mixed list of Standard, Status and Commission rows.
 * getItemViewType maps each item subtype to an ItemType whose value is its layout id.
 * onCreateViewHolder turns that id back into an ItemType to inflate the matching binding and
 * holder, and onBindViewHolder casts the holder back by the item's subtype. Status holders receive
 * clickStatusListener and commission holders receive clickQuestionMark.
 */
package ru.elletix.feature_refinance.feature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.elletix.feature_refinance.R
import ru.elletix.feature_refinance.databinding.DetailElementItemBinding
import ru.elletix.feature_refinance.databinding.DetailElementStatusItemBinding
import ru.elletix.feature_refinance.databinding.DetailFeeElementItemBinding
import ru.elletix.feature_refinance.feature.model.ui.refinance_info_detail.RefinanceInfoDetailElementsUiModel
import ru.elletix.feature_refinance.feature.presenter.ClickStatusListener
import ru.elletix.feature_refinance.feature.ui.adapter.detail_info_view_holder.DetailElementItemViewHolder
import ru.elletix.feature_refinance.feature.ui.adapter.detail_info_view_holder.DetailElementStatusItemViewHolder
import ru.elletix.feature_refinance.feature.ui.adapter.detail_info_view_holder.DetailFeeElementItemViewHolder

internal class DetailInfoElementsAdapter(
    private val clickStatusListener: ClickStatusListener,
    private val clickQuestionMark: () -> Unit,
) : ListAdapter<RefinanceInfoDetailElementsUiModel, RecyclerView.ViewHolder>(
    Callback()
) {

    /**
     * Each entry's value is a layout resource id, so view types are distinct per layout without
     * separate numbering.
     */
    enum class ItemType(val value: Int) {
        STANDARD(R.layout.detail_element_item),
        STATUS(R.layout.detail_element_status_item),
        COMMISSION(R.layout.detail_fee_element_item);

        companion object {
            /**
             * Reverse lookup used by onCreateViewHolder. A view type that matches no entry falls
             * back to STANDARD rather than throwing.
             */
            fun typeOf(value: Int) =
                ItemType.values().find {
                    it.value == value
                } ?: STANDARD
        }
    }

    override fun getItemViewType(position: Int): Int {
       // The returned when has no else branch, so a new subtype of
       // RefinanceInfoDetailElementsUiModel stops compilation here until it gets a view type.
       return when (currentList[position]) {
            is RefinanceInfoDetailElementsUiModel.Commission -> {
                ItemType.COMMISSION.value
            }
            is RefinanceInfoDetailElementsUiModel.Standard -> {
                ItemType.STANDARD.value
            }
           is RefinanceInfoDetailElementsUiModel.Status -> {
               ItemType.STATUS.value
           }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads currentList, the list last committed by submitList, so the item matches the one
        // getItemViewType classified.
        val item = currentList[position]

        // The safe casts mean that a holder whose type does not fit the item's subtype is left
        // unbound instead of crashing. This relies on getItemViewType and onCreateViewHolder
        // agreeing on the mapping.
        when(item) {
            is RefinanceInfoDetailElementsUiModel.Commission -> {
                (holder as? DetailFeeElementItemViewHolder)?.onBind(item)
            }
            is RefinanceInfoDetailElementsUiModel.Standard -> {
                (holder as? DetailElementItemViewHolder)?.onBind(item)
            }
            is RefinanceInfoDetailElementsUiModel.Status -> {
                (holder as? DetailElementStatusItemViewHolder)?.onBind(item)
            }
        }
    }

    /**
     * Only status and commission holders take a callback. Standard rows get just their binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(ItemType.typeOf(viewType)) {
            ItemType.STANDARD -> {
                DetailElementItemViewHolder(
                    DetailElementItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )
            }
            ItemType.STATUS -> {
                DetailElementStatusItemViewHolder(
                    DetailElementStatusItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    clickStatusListener,
                )
            }
            ItemType.COMMISSION -> {
                DetailFeeElementItemViewHolder(
                    DetailFeeElementItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    clickQuestionMark
                )
            }
        }
    }

    /**
     * Both checks use ==, so an item whose fields change is treated as a different item and diffed
     * as a removal plus an insertion rather than an update in place. areContentsTheSame is reached
     * only for pairs already equal and so returns true.
     */
    private class Callback : DiffUtil.ItemCallback<RefinanceInfoDetailElementsUiModel>() {
        override fun areItemsTheSame(
            oldItem: RefinanceInfoDetailElementsUiModel,
            newItem: RefinanceInfoDetailElementsUiModel,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: RefinanceInfoDetailElementsUiModel,
            newItem: RefinanceInfoDetailElementsUiModel,
        ): Boolean {
            return oldItem == newItem
        }
    }

}
