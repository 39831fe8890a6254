/*
 * Turns a list of auto-pay history UI items into RecyclerView rows of four kinds: operations, date
 * headers, images and an empty-list message. getItemViewType maps each item's model type to an id
 * from AutoPayHistoryItemType. onCreateViewHolder maps that id back to an enum value to inflate
 * the matching binding and holder. onBindViewHolder then passes the item to that holder's onBind.
 * New lists arrive through ListAdapter.submitList and are diffed by Callback.
 */
package ru.melsarel.brs2.feature_payments_help.ui.auto_pay.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.core_resource.databinding.ItemText13Binding
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAutoPayImageBinding
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAutoPayOperationBinding
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.model.AutoPayHistoryUiModel

class AutoPayHistoryAdapter : ListAdapter<AutoPayHistoryUiModel, RecyclerView.ViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getById throws IllegalArgumentException for an id it does not know, so getItemViewType
        // must only return ids of enum entries.
        return when (AutoPayHistoryItemType.getById(viewType)) {
            AutoPayHistoryItemType.OPERATION -> AutoPayHistoryOperationViewHolder(
                ItemAutoPayOperationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            AutoPayHistoryItemType.DATE_HEADER -> AutoPayDateHeaderViewHolder(
                ItemDateHeader18Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            AutoPayHistoryItemType.IMAGE -> AutoPayHistoryImageViewHolder(
                ItemAutoPayImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            AutoPayHistoryItemType.EMPTY -> AutoPayHistoryEmptyViewHolder(
                ItemText13Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the holder class does not match the item, as? yields null and the row stays unbound
        // instead of throwing.
        when (val item = currentList[position]) {
            is AutoPayHistoryUiModel.DateHeader -> (holder as? AutoPayDateHeaderViewHolder)?.onBind(item)
            is AutoPayHistoryUiModel.Info -> (holder as? AutoPayHistoryOperationViewHolder)?.onBind(item)
            is AutoPayHistoryUiModel.Image -> (holder as? AutoPayHistoryImageViewHolder)?.onBind(item)
            is AutoPayHistoryUiModel.EmptyOperationList -> (holder as? AutoPayHistoryEmptyViewHolder)?.onBind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is AutoPayHistoryUiModel.DateHeader -> AutoPayHistoryItemType.DATE_HEADER.id
            is AutoPayHistoryUiModel.Info -> AutoPayHistoryItemType.OPERATION.id
            is AutoPayHistoryUiModel.Image -> AutoPayHistoryItemType.IMAGE.id
            // EmptyOperationList is matched by equality, not by a type check, and the when has no
            // else branch, so all four model cases must stay covered.
            AutoPayHistoryUiModel.EmptyOperationList -> AutoPayHistoryItemType.EMPTY.id
        }
    }

    class Callback : DiffUtil.ItemCallback<AutoPayHistoryUiModel>() {
        override fun areItemsTheSame(oldItem: AutoPayHistoryUiModel, newItem: AutoPayHistoryUiModel): Boolean {
            // Items count as the same only when they are the very same instance, so a rebuilt but
            // equal item is diffed as a removal plus an insertion.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: AutoPayHistoryUiModel, newItem: AutoPayHistoryUiModel): Boolean {
            return oldItem == newItem
        }

    }
}
