/*
 * Feeds a horizontal RecyclerView with HorizontalUiModel items drawn either as tiles or as blocks.
 * getItemViewType maps each item's type to an ItemType value, and onCreateViewHolder turns that
 * value back into an ItemType to inflate the matching binding and holder. onBindViewHolder then
 * hands the item to that holder. Callback decides item identity for list diffs, and both holder
 * kinds share the lifecycle and click listener given to the adapter.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.new_design

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentBlockHorizontalBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentTileHorizontalBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.HorizontalUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.HorizontalUiModelType
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.ui_base.Item

class PaymentsNewHorizontalAdapter(
    private val lifecycle: Lifecycle,
    private val listener: OnPaymentClickListener,
) : ListAdapter<Item, RecyclerView.ViewHolder>(Callback()) {

    /**
     * Items that are not HorizontalUiModel get -1, which ItemType.byValue resolves to BLOCK.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = currentList[position]) {
            is HorizontalUiModel -> {
                when(item.type) {
                    HorizontalUiModelType.TILE -> ItemType.TILE.value
                    HorizontalUiModelType.BLOCK -> ItemType.BLOCK.value
                }
            }
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(val item = currentList[position]) {
            is HorizontalUiModel -> {
                when(item.type) {
                    // The as? casts leave a holder of another class unbound instead of throwing.
                    HorizontalUiModelType.TILE -> (holder as? PaymentHorizontalTileViewHolder)?.onBind(item)
                    HorizontalUiModelType.BLOCK -> (holder as? PaymentHorizontalBlockViewHolder)?.onBind(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ItemType.byValue(viewType)) {
            ItemType.BLOCK -> {
                val binding = ItemPaymentBlockHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PaymentHorizontalBlockViewHolder(binding, lifecycle, listener)
            }
            ItemType.TILE -> {
                val binding = ItemPaymentTileHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Tiles take half the parent's measured width, so with a parent measured at 1080
                // px each tile is 540 px wide, plus 4 dp margins on the left and right.
                val layoutParams = LinearLayout.LayoutParams((parent.measuredWidth * 0.5).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(4.getDp(), 0, 4.getDp(), 0)
                binding.root.layoutParams = layoutParams
                PaymentHorizontalTileViewHolder(binding, lifecycle, listener)
            }
        }
    }

    /**
     * Two HorizontalUiModel items count as the same entry when they wrap the very same model
     * object, and any other pair must be the same instance; contents are then compared with
     * equals.
     */
    class Callback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return when (oldItem is HorizontalUiModel &&  newItem is HorizontalUiModel) {
                true -> oldItem.model === newItem.model
                false -> oldItem === newItem
            }
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Each value is a layout resource id, which keeps the view type ints distinct.
     */
    enum class ItemType(val value: Int) {
        BLOCK(R.layout.item_header_18_with_text_button),
        TILE(R.layout.item_payment_row),
        ;

        companion object {
            private val DEFAULT = BLOCK

            /**
             * Unknown values, such as the -1 from getItemViewType, fall back to BLOCK.
             */
            fun byValue(value: Int): ItemType {
                return values().firstOrNull { it.value == value } ?: DEFAULT
            }
        }
    }
}
