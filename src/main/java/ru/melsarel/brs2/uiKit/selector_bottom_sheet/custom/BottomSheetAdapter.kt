/*
 * Renders a mixed list of Item rows in a bottom sheet: three BottomSheetSelectorModel variants and
 * an empty-list row. getItemViewType maps each item's class to a BottomSheetItemType id.
 * onCreateViewHolder turns that id back into a type and inflates the matching binding, and
 * onBindViewHolder casts the holder according to the item's class. The click callback is handed to
 * holders when they are created, so setOnItemClick reaches only holders created after the call.
 */
package ru.melsarel.brs2.uikit.selector_bottom_sheet.custom

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.core_resource.databinding.ItemHeader18Binding
import ru.melsarel.brs2.core_resource.databinding.ItemSelectionIconWithCheckboxBinding
import ru.melsarel.brs2.core_resource.databinding.ItemSelectionWithCheckboxBinding
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.models.EmptyListModel
import ru.melsarel.brs2.utils.ui_base.view_holders.EmptyListTextViewHolder

open class BottomSheetAdapter(private var onItemClick: (BottomSheetSelectorModel, Boolean) -> Unit = { _, _ -> }) :
    ListAdapter<Item, RecyclerView.ViewHolder>(CallBack()) {
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item is BottomSheetSelectorModel.Base) return BottomSheetItemType.BASE.id
        if (item is BottomSheetSelectorModel.HEADER) return BottomSheetItemType.HEADER.id
        if (item is BottomSheetSelectorModel.WithIcon) return BottomSheetItemType.WITH_ICON.id
        // Any item that is not one of the three variants gets the EMPTY_LIST type, not only
        // EmptyListModel. onBindViewHolder, however, binds only an EmptyListModel.
        return BottomSheetItemType.EMPTY_LIST.id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            item is BottomSheetSelectorModel.Base -> {
                // If the cast does not match, the method returns and leaves the recycled row
                // showing its old content; it does not throw.
                val holder = holder as? BottomSheetViewHolder ?: return
                holder.onBind(item)
            }
            item is BottomSheetSelectorModel.HEADER -> {
                val holder = holder as? BottomSheetHeaderViewHolder ?: return
                holder.onBind(item)
            }
            item is BottomSheetSelectorModel.WithIcon -> {
                val holder = holder as? BottomSheetViewHolderWithIcon ?: return
                holder.onBind(item)
            }
            item is EmptyListModel -> {
                val holder = holder as? EmptyListTextViewHolder ?: return
                holder.onBind(item.text)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All four ids that getItemViewType returns are enum ids. byId falls back to BASE only for
        // an id outside the enum.
        return when (BottomSheetItemType.byId(viewType)) {
            BottomSheetItemType.EMPTY_LIST -> EmptyListTextViewHolder(
                ItemDateHeader18Binding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            BottomSheetItemType.HEADER -> BottomSheetHeaderViewHolder(
                ItemHeader18Binding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            BottomSheetItemType.WITH_ICON -> BottomSheetViewHolderWithIcon(
                ItemSelectionIconWithCheckboxBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), onItemClick
            )
            BottomSheetItemType.BASE -> BottomSheetViewHolder(
                ItemSelectionWithCheckboxBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), onItemClick
            )
        }
    }

    // Uses instance identity for items, so a new object with equal fields counts as a removal plus
    // an insertion, not as an update.
    class CallBack : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem === newItem
        }

        /**
         * DiffUtil reaches this only for the same instance. Equality is checked per variant; any
         * other pairing, including an EmptyListModel compared with itself, returns false, which
         * forces a rebind.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            if (oldItem is BottomSheetSelectorModel.Base && newItem is BottomSheetSelectorModel.Base)
                return oldItem == newItem
            if (oldItem is BottomSheetSelectorModel.WithIcon && newItem is BottomSheetSelectorModel.WithIcon)
                return oldItem == newItem
            if (oldItem is BottomSheetSelectorModel.HEADER && newItem is BottomSheetSelectorModel.HEADER)
                return oldItem == newItem
            return false
        }
    }

    // Holders already created keep the callback they were given when inflated.
    fun setOnItemClick(onItemClick: (BottomSheetSelectorModel, Boolean) -> Unit) {
        this.onItemClick = onItemClick
    }
}
