/*
 * A RecyclerView ListAdapter for a mixed list of Item rows. It inflates one ItemViewHolder per row
 * from the common layout and passes the adapter's click lambda into each holder. At each position
 * it hands the item to holder.onBind. Lists submitted to it are diffed with Callback.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_abroad_transfer.databinding.ItemCommonLayoutBinding
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.CountrySendOperationModel
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.PayeeInfoModel
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.SendActionModel
import ru.melsarel.brs2.utils.ui_base.Item

internal class ItemsAdapter(
    private val clickListener: (Item) -> Unit,
) : ListAdapter<Item, ItemViewHolder>(Callback()) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemCommonLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding, clickListener)
    }

    /**
     * Items match only by reference. A rebuilt list of equal but new objects is diffed as removals
     * plus insertions, not as changes.
     */
    class Callback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem === newItem
        }

        /**
         * A pair of different model types, or a type not listed here, always returns false. A pair
         * of the same type is compared with equals.
         */
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Здесь требуется явно писать условия для каждого типа
            return when {
                oldItem is CountrySendOperationModel && newItem is CountrySendOperationModel ->
                    // Сравниваем 2 CountrySendOperationModel
                    oldItem == newItem

                oldItem is SendActionModel && newItem is SendActionModel ->
                    // Сравниваем 2 SendActionModel
                    oldItem == newItem

                oldItem is PayeeInfoModel && newItem is PayeeInfoModel ->
                    // Сравниваем 2 PayeeInfoModel
                    oldItem == newItem

                // В других случаях возвращаем false
                else -> false
            }
        }
    }
}
