/*
 * Renders the payments screen as one RecyclerView list of mixed items: headers, payment rows,
 * horizontal blocks, SBP transfers, a banner pager and a loader. For each position,
 * getItemViewType maps the item's class to an ItemType layout id, onCreateViewHolder turns that id
 * back into a holder, and onBindViewHolder casts the holder and binds the item. A single Listener
 * and the screen Lifecycle are handed to the holders that need them. Callback drives ListAdapter's
 * diffing: it matches items by id, name, banner count or identity, and compares their contents
 * with equals.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.new_design

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.SecondZoneBannersClickListener
import ru.melsarel.brs2.core_resource.databinding.ItemHeader18WithTextButtonAndIconBinding
import ru.melsarel.brs2.core_resource.databinding.ItemPagerBinding
import ru.melsarel.brs2.core_resource.databinding.ItemProgressBinding
import ru.melsarel.brs2.core_resource.databinding.LayoutHorizontalListBinding
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentRowBinding
import ru.melsarel.brs2.feature_payments.databinding.LayoutSbpTransfersBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentsUiModelNew
import ru.melsarel.brs2.feature_payments.feature.presentation.model.SbpTransferNewUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.SecondZoneBannersUiModel
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.models.Loader
import ru.melsarel.brs2.utils.ui_base.view_holders.LoaderViewHolder

/**
 * Items are submitted through ListAdapter.submitList, and Callback decides which old and new items
 * are the same element.
 */
class PaymentsAdapterNew(
    private val lifecycle: Lifecycle,
    private val listener: Listener
) : ListAdapter<Item, RecyclerView.ViewHolder>(Callback()) {

    /**
     * Each view type is the layout resource id of its item layout, so the ids are distinct and
     * stable without a separate counter.
     */
    enum class ItemType(val value: Int) {
        HEADER(R.layout.item_header_18_with_text_button),
        ROW(R.layout.item_payment_row),
        HORIZONTAL_LIST_BLOCK(R.layout.layout_horizontal_list),
        SBP_TRANSFERS(R.layout.layout_sbp_transfers),
        BANNER(R.layout.item_pager),
        LOADER(R.layout.item_progress);

        companion object {
            private val DEFAULT = HEADER
            /**
             * Any id that matches no entry falls back to HEADER, so the when in onCreateViewHolder
             * never fails on an unknown type.
             */
            fun byValue(value: Int) = values().firstOrNull { it.value == value } ?: DEFAULT
        }
    }

    /**
     * The checks run in order and the first match wins. Any other class gives -1, which byValue
     * later turns into a header holder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is SbpTransferNewUiModel -> ItemType.SBP_TRANSFERS.value
            item is PaymentsUiModelNew.Header -> ItemType.HEADER.value
            item is PaymentsUiModelNew.Row -> ItemType.ROW.value
            item is PaymentsUiModelNew.HorizontalBlockList -> ItemType.HORIZONTAL_LIST_BLOCK.value
            item is SecondZoneBannersUiModel -> ItemType.BANNER.value
            item is Loader -> ItemType.LOADER.value
            else -> -1
        }
    }

    /**
     * Each branch casts the holder and returns silently if it is the wrong kind, so a mismatch
     * leaves the view unbound and nothing is thrown. Loader items have no branch because their
     * holder needs no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            item is SbpTransferNewUiModel -> {
                // The holder was created from the view type of this same item, so the cast
                // normally succeeds.
                val concreteHolder = holder as? PaymentsSbpTransfersViewHolder ?: return
                concreteHolder.onBind(item)
            }

            item is PaymentsUiModelNew.Header -> {
                val concreteHolder = holder as? PaymentsHeaderViewHolder ?: return
                concreteHolder.onBind(item)
            }

            item is PaymentsUiModelNew.Row -> {
                val concreteHolder = holder as? PaymentsRowViewHolder ?: return
                concreteHolder.onBind(item)
            }

            item is PaymentsUiModelNew.HorizontalBlockList -> {
                val concreteHolder = holder as? PaymentsHorizontalListViewHolder ?: return
                concreteHolder.onBind(item)
            }

            item is SecondZoneBannersUiModel -> {
                val concreteHolder = holder as? PaymentsPagerViewHolder ?: return
                concreteHolder.onBind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch inflates its binding without attaching it to the parent, as RecyclerView
        // requires, and passes it to the matching holder.
        return when (ItemType.byValue(viewType)) {
            ItemType.HEADER -> {
                val binding = ItemHeader18WithTextButtonAndIconBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PaymentsHeaderViewHolder(binding, listener)
            }

            ItemType.ROW -> {
                val binding = ItemPaymentRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Rows and horizontal blocks also receive the lifecycle. Headers, SBP transfers
                // and banners only get the listener.
                PaymentsRowViewHolder(binding, lifecycle, listener)
            }

            ItemType.HORIZONTAL_LIST_BLOCK -> {
                val binding = LayoutHorizontalListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PaymentsHorizontalListViewHolder(binding, lifecycle, listener)
            }

            ItemType.SBP_TRANSFERS -> {
                val binding = LayoutSbpTransfersBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PaymentsSbpTransfersViewHolder(binding, listener)
            }

            ItemType.LOADER -> {
                val binding = ItemProgressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // LOADER_SIZE_DP (16) is passed to LoaderViewHolder as its size argument.
                LoaderViewHolder(binding, LOADER_SIZE_DP)
            }

            ItemType.BANNER -> {
                val binding = ItemPagerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PaymentsPagerViewHolder(binding, listener)
            }
        }
    }

    companion object {
        private const val LOADER_SIZE_DP = 16
    }

    /**
     * Combines the four click contracts, so one object can serve every holder while each holder
     * receives only the interface it uses.
     */
    interface Listener :
        HeaderAllButtonClickListener,
        PaymentsSbpTransfersViewHolder.Listener,
        OnPaymentClickListener,
        SecondZoneBannersClickListener

    /**
     * Items of different classes, or of classes not listed here, fall to the else branch and count
     * as the same only if they are the same instance.
     */
    class Callback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(
            oldItem: Item,
            newItem: Item
        ): Boolean = when {
            oldItem is PaymentsUiModelNew.HorizontalBlockList && newItem is PaymentsUiModelNew.HorizontalBlockList -> {
                when {
                    // If both ids are non-blank they decide; for example "a" and "a" match. If
                    // either id is blank, only the identical instance matches, so blank-id blocks
                    // are always treated as remove plus insert.
                    oldItem.id.isNotBlank() && newItem.id.isNotBlank() -> oldItem.id == newItem.id
                    else -> oldItem === newItem
                }
            }

            oldItem is PaymentsUiModelNew.Header && newItem is PaymentsUiModelNew.Header -> {
                // Headers have no id and are matched by their name value.
                oldItem.name == newItem.name
            }

            oldItem is SbpTransferNewUiModel && newItem is SbpTransferNewUiModel -> {
                when {
                    oldItem.id.isNotBlank() && newItem.id.isNotBlank() -> oldItem.id == newItem.id
                    else -> oldItem === newItem
                }
            }

            oldItem is PaymentsUiModelNew.Row && newItem is PaymentsUiModelNew.Row -> {
                when {
                    oldItem.id.isNotBlank() && newItem.id.isNotBlank() -> oldItem.id == newItem.id
                    else -> oldItem === newItem
                }
            }

            oldItem is SecondZoneBannersUiModel && newItem is SecondZoneBannersUiModel -> {
                // Banner blocks match whenever their lists have the same length. For example, 3
                // banners replaced by 3 other banners counts as a content change to the same item,
                // and 3 replaced by 4 counts as a new item.
                oldItem.list.size == newItem.list.size
            }

            else -> oldItem === newItem
        }

        /**
         * Decides whether a matched item is rebound. It relies on the models' equals, so equal
         * data means no rebind.
         */
        override fun areContentsTheSame(
            oldItem: Item,
            newItem: Item
        ): Boolean = oldItem == newItem
    }

}
