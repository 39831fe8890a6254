/*
 * Feeds the contacts list. Each ContactsUiModel maps to a view type, the type picks a holder, and
 * binding hands the model to that holder. ListAdapter diffs each new list with Callback.
 */
package ru.melsarel.brs2.feature_contacts.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.feature_contacts.R
import ru.melsarel.brs2.feature_contacts.databinding.ItemBlockDividerBinding
import ru.melsarel.brs2.feature_contacts.databinding.ItemContactBinding
import ru.melsarel.brs2.feature_contacts.ui.model.ContactsUiModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder
import ru.melsarel.brs2.utils.ui_base.view_holders.EmptyListTextViewHolder

class ContactsAdapter(
	private val clickListener: (ContactsUiModel.Contact) -> Unit
) : ListAdapter<ContactsUiModel, RecyclerView.ViewHolder>(Callback()) {

	/**
	 * MY, RECENT and BASE use small constants, while GAP and EMPTY_LIST use layout resource ids.
	 * byValue falls back to BASE for any value not listed.
	 */
	enum class ItemType(val value: Int) {
		MY(1),
		RECENT(2),
		BASE(3),
		GAP(R.layout.item_block_divider),
		EMPTY_LIST(R.layout.item_date_header_18);

		companion object {
			fun byValue(value: Int) = values().find { it.value == value } ?: BASE
		}
	}

	override fun getItemViewType(position: Int): Int {
		return when (val model = currentList[position]) {
			ContactsUiModel.Gap -> ItemType.GAP.value
			is ContactsUiModel.Contact -> {
				when (model) {
					is ContactsUiModel.Contact.Base -> ItemType.BASE.value
					is ContactsUiModel.Contact.Recent -> ItemType.RECENT.value
					is ContactsUiModel.Contact.User -> ItemType.MY.value
				}
			}
			is ContactsUiModel.EmptyList -> ItemType.EMPTY_LIST.value
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out ViewBinding, out Any> =
		when (ItemType.byValue(viewType)) {
			// All three contact kinds share one holder and layout; the holder branches on the
			// bound model.
			ItemType.MY, ItemType.RECENT, ItemType.BASE -> ContactViewHolder(
				ItemContactBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				),
				clickListener
			)
			ItemType.GAP -> BlockDividerViewHolder(
				ItemBlockDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			)
			ItemType.EMPTY_LIST -> EmptyListTextViewHolder(
				ItemDateHeader18Binding.inflate(
					LayoutInflater.from(
						parent.context
					), parent, false
				)
			)
		}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The safe casts mean a holder of the wrong class is left unbound instead of throwing.
		when (val model = currentList[position]) {
			is ContactsUiModel.Gap -> (holder as? BlockDividerViewHolder)?.onBind(model)
			is ContactsUiModel.Contact -> (holder as? ContactViewHolder)?.onBind(model)
			is ContactsUiModel.EmptyList -> (holder as? EmptyListTextViewHolder)?.onBind(model.title)
		}
	}

	class Callback : DiffUtil.ItemCallback<ContactsUiModel>() {
		/**
		 * Items match only when they are the same instance. An equal but newly built model
		 * therefore counts as a removed and inserted item rather than a change.
		 */
		override fun areItemsTheSame(
			oldItem: ContactsUiModel,
			newItem: ContactsUiModel
		) = oldItem === newItem

		/**
		 * Reached only for pairs that passed the identity check above.
		 */
		override fun areContentsTheSame(
			oldItem: ContactsUiModel,
			newItem: ContactsUiModel
		) = oldItem == newItem
	}
}
