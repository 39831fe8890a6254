/*
 * Shows bank rows, a loading indicator and an empty-list message in one RecyclerView. The item's
 * class picks a view-type number, and that number picks the holder to inflate. Binding then casts
 * the holder back before filling it. List updates are diffed with DiffCallBack, and bank taps go
 * to the listener given to the constructor.
 */
package ru.elletix.feature_search_banks.feature.ui.adapters.external_banks

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.elletix.feature_search_banks.databinding.ItemExternalBankLayoutBinding
import ru.elletix.feature_search_banks.feature.model.external.ExternalBankUiModel
import ru.elletix.feature_search_banks.feature.utils.SearchExternalBankClickListener
import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.core_resource.databinding.ItemProgressBinding
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.models.EmptyListModel
import ru.melsarel.brs2.utils.ui_base.models.Loader
import ru.melsarel.brs2.utils.ui_base.view_holders.EmptyListTextViewHolder
import ru.melsarel.brs2.utils.ui_base.view_holders.LoaderViewHolder

class ExternalBanksAdapter(
    private val clickListener: SearchExternalBankClickListener
) : ListAdapter<Item, RecyclerView.ViewHolder>(DiffCallBack()) {

    /**
     * Any item that is neither a bank nor a Loader, EmptyListModel included, is given the
     * empty-list type 2.
     */
    override fun getItemViewType(position: Int) = when (currentList[position]) {
        is ExternalBankUiModel -> ItemType.BANK_TYPE.value
        is Loader -> ItemType.LOADER.value
        else -> ItemType.EMPTY_LIST.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        // Safe casts skip a holder of the wrong kind instead of throwing; an item of any other
        // Item subtype is not bound at all.
        when (item) {
            is ExternalBankUiModel -> {
                (holder as? ExternalBankViewHolder)?.onBind(item)
            }
            is Loader -> {
                (holder as? LoaderViewHolder)?.onBind(Unit)
            }
            is EmptyListModel -> {
                (holder as? EmptyListTextViewHolder)?.onBind(item.text)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (ItemType.byValue(viewType)) {
        ItemType.BANK_TYPE -> ExternalBankViewHolder(
            ItemExternalBankLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            clickListener
        )
        ItemType.EMPTY_LIST -> EmptyListTextViewHolder(
            ItemDateHeader18Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        ItemType.LOADER -> LoaderViewHolder(
            binding = ItemProgressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class DiffCallBack : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Items match only when they are the same instance, so a rebuilt list with equal banks
            // is diffed as removals plus insertions.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Only bank models are compared with equals; loaders and empty-list messages always
            // report changed contents, so they are rebound whenever they are matched.
            return if (oldItem is ExternalBankUiModel && newItem is ExternalBankUiModel) {
                oldItem == newItem
            } else {
                false
            }
        }
    }

    enum class ItemType(val value: Int) {
        BANK_TYPE(1),
        EMPTY_LIST(2),
        LOADER(3);

        companion object {
            /**
             * Unknown numbers fall back to EMPTY_LIST, so byValue(7) returns the empty-list type
             * and onCreateViewHolder always has a branch to take.
             */
            fun byValue(value: Int): ItemType = values().find { it.value == value } ?: EMPTY_LIST
        }
    }
}
