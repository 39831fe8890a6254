/*
 * Holder for the divider row the contacts list shows for a Gap item.
 */
package ru.melsarel.brs2.feature_contacts.ui.adapter

import ru.melsarel.brs2.feature_contacts.databinding.ItemBlockDividerBinding
import ru.melsarel.brs2.feature_contacts.ui.model.ContactsUiModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class BlockDividerViewHolder(binding: ItemBlockDividerBinding) :
	BaseViewHolder<ItemBlockDividerBinding, ContactsUiModel.Gap>(binding) {

	/**
	 * Nothing is set from the item.
	 */
	override fun onBind(item: ContactsUiModel.Gap) {
	}
}
