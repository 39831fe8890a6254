/*
 * Drives the horizontal stories row as a ListAdapter that maps each Item in the submitted list to
 * one of three cell kinds by its runtime type. getItemViewType picks a layout id,
 * onCreateViewHolder turns that id back into an ItemType to inflate the matching binding, and
 * onBindViewHolder casts the holder and hands it the item. The same SuggestionsAction goes to the
 * story and button cells, so all their taps reach one handler.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref.stories

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.databinding.ItemSuggestionBinding
import ru.melsarel.brs2.featureMain.databinding.ItemSuggestionShimmerBinding
import ru.melsarel.brs2.featureMain.databinding.StoryButtonsLayoutBinding
import ru.melsarel.brs2.featureMain.model.ui_model.QrAndSbpButtonsUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.StoryItemLoaderUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.StoryItemUIModel
import ru.melsarel.brs2.featureMain.presenter.SuggestionsAction
import ru.melsarel.brs2.utils.ui_base.Item

internal class StoriesAdapter(
    private val productActions: SuggestionsAction
) : ListAdapter<Item, RecyclerView.ViewHolder>(Callback()) {

    /**
     * Each value is the cell's layout resource id, so view types stay distinct without a separate
     * numbering.
     */
    enum class ItemType(val value: Int) {
        STORY(R.layout.item_suggestion),
        LOADER(R.layout.item_suggestion_shimmer),
        BUTTONS(R.layout.story_buttons_layout);

        companion object {

            private val DEFAULT = LOADER

            /**
             * Any unknown value falls back to LOADER. This includes the -1 that getItemViewType
             * returns for an unrecognised item.
             */
            fun byValue(value: Int) =
                entries.firstOrNull { it.value == value } ?: DEFAULT
        }
    }

    private class Callback : DiffUtil.ItemCallback<Item>() {

        /**
         * This compares identity. A new list of equal but freshly built objects counts every entry
         * as a different item, so the diff reports removals and insertions rather than changes.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
            oldItem === newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
            oldItem == newItem
    }

    override fun getItemViewType(position: Int): Int =
        when (val item = currentList[position]) {
            is StoryItemUIModel -> ItemType.STORY.value
            is StoryItemLoaderUIModel -> ItemType.LOADER.value
            is QrAndSbpButtonsUIModel -> ItemType.BUTTONS.value
            else -> -1
        }

    /**
     * The safe casts leave a holder of the wrong kind unbound instead of throwing. An unknown item
     * gets a shimmer holder and no bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = currentList[position]) {
            is StoryItemUIModel -> (holder as? StoryViewHolder)?.onBind(item)
            is StoryItemLoaderUIModel -> (holder as? StoryLoaderViewHolder)?.onBind(item)
            is QrAndSbpButtonsUIModel -> (holder as? QrAndSbpButtonsViewHolder)?.onBind(item)
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ItemType.byValue(viewType)) {
            ItemType.STORY -> StoryViewHolder(
                ItemSuggestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                productActions
            )
            ItemType.LOADER -> StoryLoaderViewHolder(
                ItemSuggestionShimmerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ItemType.BUTTONS -> QrAndSbpButtonsViewHolder(
                StoryButtonsLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                productActions
            )

        }
}
