/*
 * Renders the installment cancellation screen as a RecyclerView list of header, info, hint, switch
 * and button rows. getItemViewType tags each model with its layout resource id. onCreateViewHolder
 * turns that id back into an ItemType to inflate the matching binding and holder, and
 * onBindViewHolder fills the holder from the model at the same position. The view model is handed
 * to the switch and button holders so their user actions reach it. Callback decides how each
 * submitted list is diffed against the one on screen.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.adapter.installment_cancellation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.core_resource.databinding.ItemButtonHeight50GreenBinding
import ru.melsarel.brs2.core_resource.databinding.ItemHeader18Binding
import ru.melsarel.brs2.core_resource.databinding.ItemText13Binding
import ru.melsarel.brs2.core_resource.databinding.ItemTextLinkWithSwitchBinding
import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.feature_installments.databinding.ItemCancellationInstallmentInfoBinding
import ru.melsarel.brs2.feature_installments.feature.model.state.installment_cancellation.InstallmentCancellationUIModel
import ru.melsarel.brs2.feature_installments.feature.presenter.InstallmentCancellationViewModel
import ru.melsarel.brs2.feature_installments.feature.ui.adapter.installment_cancellation.viewholders.ButtonViewHolder
import ru.melsarel.brs2.feature_installments.feature.ui.adapter.installment_cancellation.viewholders.CancellationInfoViewHolder
import ru.melsarel.brs2.feature_installments.feature.ui.adapter.installment_cancellation.viewholders.HeaderViewHolder
import ru.melsarel.brs2.feature_installments.feature.ui.adapter.installment_cancellation.viewholders.HintViewHolder
import ru.melsarel.brs2.feature_installments.feature.ui.adapter.installment_cancellation.viewholders.SwitchViewHolder

internal class InstallmentCancellationAdapter(
    private val viewModel: InstallmentCancellationViewModel,
) : ListAdapter<InstallmentCancellationUIModel, RecyclerView.ViewHolder>(Callback()) {

    /**
     * The view type is the layout resource id, not an ordinal. The when has no else branch, so
     * every model subtype needs a branch here and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is InstallmentCancellationUIModel.Header -> ItemType.HEADER.value
            is InstallmentCancellationUIModel.CancellationInfo -> ItemType.DETAIL.value
            is InstallmentCancellationUIModel.Hint -> ItemType.HINT.value
            is InstallmentCancellationUIModel.Switch -> ItemType.SWITCH.value
            is InstallmentCancellationUIModel.Button -> ItemType.BUTTON.value
        }
    }

    /**
     * Reads from currentList, which is the list last committed through submitList.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]

        // The as? casts make a holder of an unexpected type skip binding instead of throwing a
        // ClassCastException.
        when (item) {
            is InstallmentCancellationUIModel.Header -> {
                (holder as? HeaderViewHolder)?.bindHeader(item)
            }
            is InstallmentCancellationUIModel.CancellationInfo -> {
                (holder as? CancellationInfoViewHolder)?.onBind(item)
            }
            is InstallmentCancellationUIModel.Hint -> {
                (holder as? HintViewHolder)?.onBind(item)
            }
            is InstallmentCancellationUIModel.Switch -> {
                (holder as? SwitchViewHolder)?.onBind(item)
            }
            is InstallmentCancellationUIModel.Button -> {
                (holder as? ButtonViewHolder)?.onBind(item)
            }
        }
    }

    /**
     * viewType comes from getItemViewType, so typeOf finds the exact ItemType entry.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ItemType.typeOf(viewType)) {
            ItemType.HEADER -> HeaderViewHolder(
                ItemHeader18Binding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
            ItemType.DETAIL -> CancellationInfoViewHolder(
                ItemCancellationInstallmentInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
            ItemType.HINT -> HintViewHolder(
                ItemText13Binding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
            ItemType.SWITCH -> SwitchViewHolder(
                ItemTextLinkWithSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                viewModel,
            )
            ItemType.BUTTON -> ButtonViewHolder(
                ItemButtonHeight50GreenBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                viewModel,
            )
        }
    }

    /**
     * Drives ListAdapter's diff whenever submitList receives a new list.
     */
    private class Callback : DiffUtil.ItemCallback<InstallmentCancellationUIModel>() {
        override fun areItemsTheSame(
            oldItem: InstallmentCancellationUIModel,
            newItem: InstallmentCancellationUIModel,
        ): Boolean {
            // This compares identity, not equality. Two equal but separate instances count as
            // different items, so a rebuilt model list is diffed as removals and insertions unless
            // the same objects are reused.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: InstallmentCancellationUIModel,
            newItem: InstallmentCancellationUIModel,
        ): Boolean {
            // Switch rows compare only active, and button rows compare only isEnabled. Every other
            // pair falls back to equals.
            return when {
                oldItem is InstallmentCancellationUIModel.Switch && newItem is InstallmentCancellationUIModel.Switch -> {
                    oldItem.active == newItem.active
                }
                oldItem is InstallmentCancellationUIModel.Button && newItem is InstallmentCancellationUIModel.Button -> {
                    oldItem.isEnabled == newItem.isEnabled
                }
                else -> oldItem == newItem
            }
        }
    }

    /**
     * Each entry carries the layout it inflates, and that id also serves as the RecyclerView view
     * type.
     */
    enum class ItemType(@LayoutRes val value: Int) {
        HEADER(R.layout.item_header_18),

        DETAIL(R.layout.item_cancellation_installment_info),
        HINT(R.layout.item_text_13),

        SWITCH(R.layout.item_text_link_with_switch),

        BUTTON(R.layout.item_button_height_50_green),
        ;

        companion object {
            fun typeOf(value: Int): ItemType {
                // An id with no matching entry falls back to HEADER instead of throwing.
                return values().firstOrNull { it.value == value } ?: HEADER
            }
        }
    }
}
