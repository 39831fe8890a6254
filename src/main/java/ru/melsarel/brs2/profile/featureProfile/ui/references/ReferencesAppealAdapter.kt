/*
 * Drives a mixed list of appeals, references, reference groups, ordered references, language
 * items, titles and empty-list text. getItemViewType turns each item's class into an ItemType
 * value. onCreateViewHolder turns that value back into an ItemType and inflates the matching
 * holder, and onBindViewHolder checks the item's type again and binds through a safe cast. Every
 * holder that reports clicks gets the same Listener, which combines the listeners of those six
 * holder types, so one caller handles all of them.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.databinding.ItemAppealBinding
import ru.melsarel.brs2.profile.databinding.ItemAppealInfoBinding
import ru.melsarel.brs2.profile.databinding.ItemReferenceBinding
import ru.melsarel.brs2.profile.databinding.ItemReferenceGroupBinding
import ru.melsarel.brs2.profile.databinding.ItemReferenceOrderedBinding
import ru.melsarel.brs2.profile.databinding.ItemReferencesLanguageBinding
import ru.melsarel.brs2.profile.featureProfile.model.references.AppealInfoUiModel
import ru.melsarel.brs2.profile.featureProfile.model.references.AppealUiModel
import ru.melsarel.brs2.profile.featureProfile.model.references.MultiLangReferenceItemUiModel
import ru.melsarel.brs2.profile.featureProfile.model.references.OrderedReferenceModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferencesGroupUiModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferencesUiModel
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.models.EmptyListModel
import ru.melsarel.brs2.utils.ui_base.models.TitleItem
import ru.melsarel.brs2.utils.ui_base.view_holders.EmptyListTextViewHolder
import ru.melsarel.brs2.utils.ui_base.view_holders.TitleViewHolder

class ReferencesAppealAdapter(private val listener: Listener) :
    ListAdapter<Item, RecyclerView.ViewHolder>(Callback()) {

    /**
     * The first matching branch wins. An item of any other class gets -1, which matches no
     * ItemType value, so byValue later maps it to EMPTY_LIST.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is TitleItem -> ItemType.TITLE.value
            is AppealUiModel -> ItemType.APPEAL.value
            is ReferencesUiModel -> ItemType.REFERENCE.value
            is EmptyListModel -> ItemType.EMPTY_LIST.value
            is AppealInfoUiModel -> ItemType.APPEAL_INFO.value
            is ReferencesGroupUiModel -> ItemType.REFERENCE_GROUP.value
            is MultiLangReferenceItemUiModel -> ItemType.LANGUAGE.value
            is OrderedReferenceModel -> ItemType.REFERENCE_ORDERED.value
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        // Each holder is cast with as?, so a holder of the wrong type is left unbound instead of
        // throwing, and an item of a class not listed here is not bound at all.
        if (item is AppealUiModel) {
            (holder as? AppealViewHolder)?.onBind(item)
        } else if (item is ReferencesUiModel) {
            (holder as? ReferencesViewHolder)?.onBind(item)
        } else if (item == AppealInfoUiModel) {
            (holder as? AppealInfoViewHolder)?.onBind(Unit)
        } else if (item is TitleItem) {
            (holder as? TitleViewHolder)?.onBind(item.title)
        } else if (item is EmptyListModel) {
            (holder as? EmptyListTextViewHolder)?.onBind(item.text)
        } else if (item is ReferencesGroupUiModel) {
            (holder as? ReferencesGroupViewHolder)?.onBind(item)
        } else if (item is MultiLangReferenceItemUiModel) {
            (holder as? LanguageViewHolder)?.onBind(item)
        } else if (item is OrderedReferenceModel) {
            (holder as? ReferenceOrderedViewHolder)?.onBind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // byValue never returns null, so the when covers every entry without an else. For an
        // unknown item, the -1 type builds an EmptyListTextViewHolder, which onBindViewHolder then
        // leaves unbound because the item is not an EmptyListModel.
        return when (ItemType.byValue(viewType)) {
            ItemType.REFERENCE -> ReferencesViewHolder(
                listener,
                ItemReferenceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            ItemType.APPEAL -> AppealViewHolder(
                listener,
                ItemAppealBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            ItemType.APPEAL_INFO -> AppealInfoViewHolder(
                listener,
                ItemAppealInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            // TITLE and EMPTY_LIST inflate the same header layout and differ only in the holder
            // that fills it.
            ItemType.TITLE -> TitleViewHolder(
                ItemDateHeader18Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            ItemType.EMPTY_LIST -> EmptyListTextViewHolder(
                ItemDateHeader18Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            ItemType.REFERENCE_GROUP -> ReferencesGroupViewHolder(
                listener,
                ItemReferenceGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ItemType.LANGUAGE -> LanguageViewHolder(
                listener,
                ItemReferencesLanguageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ItemType.REFERENCE_ORDERED -> ReferenceOrderedViewHolder(
                listener,
                ItemReferenceOrderedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Each value doubles as the RecyclerView view type, so values must be distinct, since byValue
     * returns the first entry with a matching value. Most entries reuse their layout resource id,
     * while LANGUAGE and EMPTY_LIST use -2 and -3, neither equal to the -1 returned for unknown
     * items.
     */
    enum class ItemType(val value: Int) {
        APPEAL(R.layout.item_appeal),
        REFERENCE(R.layout.item_reference),
        REFERENCE_ORDERED(R.layout.item_reference_ordered),
        REFERENCE_GROUP(R.layout.item_reference_group),
        LANGUAGE(-2),
        TITLE(R.layout.item_date_header_18),
        APPEAL_INFO(R.layout.item_appeal_info),
        EMPTY_LIST(-3);

        companion object {
            private val DEFAULT = EMPTY_LIST

            /**
             * For example, byValue(R.layout.item_reference) gives REFERENCE, while byValue(-1)
             * finds nothing and falls back to EMPTY_LIST.
             */
            fun byValue(value: Int) = entries.firstOrNull { it.value == value } ?: DEFAULT
        }
    }

    private class Callback : DiffUtil.ItemCallback<Item>() {
        /**
         * Items match only when they are the same instance, so a rebuilt but equal object is
         * removed and inserted rather than kept. areContentsTheSame therefore only ever sees
         * identical instances.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem === newItem
        override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
    }

    interface Listener : AppealInfoViewHolder.Listener, AppealViewHolder.Listener,
        ReferencesViewHolder.Listener, ReferencesGroupViewHolder.Listener,
        LanguageViewHolder.Listener, ReferenceOrderedViewHolder.Listener
}
