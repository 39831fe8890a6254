/*
 * Feeds a RecyclerView with SettingsCard entries, choosing one of five row layouts per entry.
 * getItemViewType maps each card subtype to a layout resource id. onCreateViewHolder turns that id
 * back into an ItemType to inflate the matching binding and holder. onBindViewHolder binds the
 * card only when the holder has the expected class. DiffCallBack lets ListAdapter turn each
 * submitted list into row updates by id and content.
 */
package ru.melsarel.brs2.feature_settings.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_settings.R
import ru.melsarel.brs2.feature_settings.databinding.LayoutSettingsHeaderItemBinding
import ru.melsarel.brs2.feature_settings.databinding.LayoutSettingsInfoDescriptionIconChevronItemBinding
import ru.melsarel.brs2.feature_settings.databinding.LayoutSettingsInfoDescriptionIconSwitchItemBinding
import ru.melsarel.brs2.feature_settings.databinding.LayoutSettingsInfoIconIconItemBinding
import ru.melsarel.brs2.feature_settings.databinding.LayoutSettingsInfoIconInfoItemBinding
import ru.melsarel.brs2.feature_settings.model.SettingsCard
import ru.melsarel.brs2.feature_settings.ui.viewholders.HeaderViewHolder
import ru.melsarel.brs2.feature_settings.ui.viewholders.ItemWithEndIconViewHolder
import ru.melsarel.brs2.feature_settings.ui.viewholders.ItemWithEndLineTextViewHolder
import ru.melsarel.brs2.feature_settings.ui.viewholders.ItemWithSwitchViewHolder
import ru.melsarel.brs2.feature_settings.ui.viewholders.SimpleItemViewHolder

class SettingsListAdapter : ListAdapter<SettingsCard, RecyclerView.ViewHolder>(DiffCallBack()) {

    /**
     * Each view type is the layout resource id of its row, so the number passed from
     * getItemViewType to onCreateViewHolder is the layout id itself.
     */
    enum class ItemType(val value: Int) {
        HEADER(R.layout.layout_settings_header_item),
        SIMPLE_ITEM(R.layout.layout_settings_info_description_icon_chevron_item),
        ITEM_WITH_SWITCH(R.layout.layout_settings_info_description_icon_switch_item),
        ITEM_WITH_ICON(R.layout.layout_settings_info_icon_icon_item),
        ITEM_WITH_TEXT(R.layout.layout_settings_info_icon_info_item);

        companion object {
            fun typeOf(value: Int): ItemType {
                // An id matching no entry falls back to SIMPLE_ITEM, so onCreateViewHolder always
                // gets a holder type instead of failing.
                return values().firstOrNull { it.value == value } ?: SIMPLE_ITEM
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Reads currentList, the list last applied through submitList, so position must lie within
        // its bounds.
        val settingsItem = currentList[position]

        when (settingsItem) {
            is SettingsCard.Header -> {
                return ItemType.HEADER.value
            }

            is SettingsCard.SettingsItem -> {
                return ItemType.SIMPLE_ITEM.value
            }

            is SettingsCard.SettingsItemWithSwitch -> {
                return ItemType.ITEM_WITH_SWITCH.value
            }

            is SettingsCard.SettingsItemWithEndLineText -> {
                return ItemType.ITEM_WITH_TEXT.value
            }

            is SettingsCard.SettingsItemWithEndIcon -> {
                return ItemType.ITEM_WITH_ICON.value
            }

            else -> {  }
        }

        // Reached only for a card of another subtype; its row is laid out as a header, and
        // onBindViewHolder's else branch binds nothing to it.
        return ItemType.HEADER.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val settingsItem = currentList[position]
        when (settingsItem) {
            is SettingsCard.Header -> {
                // Binding happens only when the holder class matches the card subtype; otherwise
                // the call does nothing.
                if (holder is HeaderViewHolder)
                    holder.bind(settingsItem)
            }

            is SettingsCard.SettingsItem -> {
                if (holder is SimpleItemViewHolder)
                    holder.bind(settingsItem)
            }

            is SettingsCard.SettingsItemWithSwitch -> {
                if (holder is ItemWithSwitchViewHolder)
                    holder.bind(settingsItem)
            }

            is SettingsCard.SettingsItemWithEndLineText -> {
                if (holder is ItemWithEndLineTextViewHolder)
                    holder.bind(settingsItem)
            }

            is SettingsCard.SettingsItemWithEndIcon -> {
                if (holder is ItemWithEndIconViewHolder)
                    holder.bind(settingsItem)
            }

            else -> {  }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The when covers every ItemType, so any view type value yields one of the five holders;
        // each inflates with attachToRoot false because RecyclerView attaches the row itself.
        return when (ItemType.typeOf(viewType)) {
            ItemType.HEADER ->
                HeaderViewHolder(
                    LayoutSettingsHeaderItemBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            ItemType.SIMPLE_ITEM ->
                SimpleItemViewHolder(
                    LayoutSettingsInfoDescriptionIconChevronItemBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            ItemType.ITEM_WITH_SWITCH ->
                ItemWithSwitchViewHolder(
                    LayoutSettingsInfoDescriptionIconSwitchItemBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            ItemType.ITEM_WITH_TEXT ->
                ItemWithEndLineTextViewHolder(
                    LayoutSettingsInfoIconInfoItemBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )

            ItemType.ITEM_WITH_ICON -> {
                ItemWithEndIconViewHolder(
                    LayoutSettingsInfoIconIconItemBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    /**
     * ListAdapter calls areItemsTheSame to pair old and new cards, then areContentsTheSame on each
     * pair to decide whether that row is rebound.
     */
    class DiffCallBack : DiffUtil.ItemCallback<SettingsCard>() {
        override fun areContentsTheSame(oldItem: SettingsCard, newItem: SettingsCard): Boolean {
            val old = oldItem
            val new = newItem
            // Content equality uses the cards' equals, so any difference it sees triggers a
            // rebind.
            var isEquals = old == new

            // The switch item with id 112 is always rebound
            if (old is SettingsCard.SettingsItemWithSwitch && old.id == 112 &&
                new is SettingsCard.SettingsItemWithSwitch && new.id == 112){
                // Returning false makes ListAdapter report a change and call onBindViewHolder
                // again even when old equals new, for example when the same list is submitted
                // twice.
                isEquals = false
            }

            return isEquals
        }

        /**
         * Only ids are compared, so two cards sharing an id, even of different subtypes, count as
         * the same row and are then compared by content.
         */
        override fun areItemsTheSame(oldItem: SettingsCard, newItem: SettingsCard): Boolean =
            oldItem.id == newItem.id
    }
}
