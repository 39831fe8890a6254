/*
 * Feeds a RecyclerView with a mixed list of FilialBranch rows and empty-list text rows.
 * getItemViewType maps each item to an ItemType whose value is a layout resource ID,
 * onCreateViewHolder turns that ID back into an ItemType to pick and inflate the holder, and
 * onBindViewHolder fills the holder from the item. The click lambda given to the constructor is
 * passed to every OfficeViewHolder it creates.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.ui.officesList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.R
import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.databinding.ItemOfficeBinding
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.models.EmptyListModel
import ru.melsarel.brs2.utils.ui_base.view_holders.EmptyListTextViewHolder

class OfficeListAdapter(
    private val onFilialClickedListener: (FilialBranch) -> Unit
) : ListAdapter<Item, RecyclerView.ViewHolder>(Callback()) {

    class Callback : DiffUtil.ItemCallback<Item>() {
        /**
         * Only the same instance counts as the same item, so submitting a list of equal but newly
         * built objects is diffed as removals and insertions, not as updates.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem === newItem


        /**
         * Reached only for items already judged the same, that is the same instance; any pair that
         * is not two FilialBranch objects is reported as changed and rebound.
         */
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            if (oldItem is FilialBranch && newItem is FilialBranch) {
                return oldItem == newItem
            }
            return false
        }
    }

    enum class ItemType(val value: Int) {
        /**
         * The layout resource ID doubles as the RecyclerView view type integer.
         */
        OFFICE(R.layout.item_office),
        EMPTY_LIST(R.layout.item_header_18),
        ;

        companion object {
            /**
             * Unknown view type values fall back to OFFICE.
             */
            fun byValue(value: Int) = entries.firstOrNull { it.value == value } ?: OFFICE
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every item that is not a FilialBranch, not only EmptyListModel, gets the EMPTY_LIST
        // type.
        return when (currentList[position]) {
            is FilialBranch -> ItemType.OFFICE.value
            else -> ItemType.EMPTY_LIST.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        // The as? casts leave a holder of the wrong type unbound instead of throwing; items that
        // are neither FilialBranch nor EmptyListModel get no bind at all.
        if (item is FilialBranch) {
            (holder as? OfficeViewHolder)?.onBind(item)
        } else if (item is EmptyListModel) {
            (holder as? EmptyListTextViewHolder)?.onBind(item.text)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ItemType.byValue(viewType)) {
            ItemType.OFFICE -> {
                val inflate = ItemOfficeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OfficeViewHolder(inflate, onFilialClickedListener)
            }

            ItemType.EMPTY_LIST -> {
                val inflate =
                    ItemDateHeader18Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyListTextViewHolder(inflate)
            }
        }
    }
}
