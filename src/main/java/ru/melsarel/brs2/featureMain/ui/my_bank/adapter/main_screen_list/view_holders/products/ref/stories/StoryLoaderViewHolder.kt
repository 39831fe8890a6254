/*
 * Placeholder cell for the stories row: it inflates the shimmer layout and binds nothing.
 * StoriesAdapter also uses it for view types it does not recognise.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref.stories

import ru.melsarel.brs2.featureMain.databinding.ItemSuggestionShimmerBinding
import ru.melsarel.brs2.featureMain.model.ui_model.StoryItemLoaderUIModel
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class StoryLoaderViewHolder(
    binding: ItemSuggestionShimmerBinding
) : BaseViewHolder<ItemSuggestionShimmerBinding, StoryItemLoaderUIModel>(binding) {

    override fun onBind(item: StoryItemLoaderUIModel) {
        // The shimmer placeholder has no data to bind.
    }
}
