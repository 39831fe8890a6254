/*
 * Binds one story cell: it loads the story's image, reports taps to SuggestionsAction with the
 * bound item, and picks the cell border from the story's viewed flag.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref.stories

import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.databinding.ItemSuggestionBinding
import ru.melsarel.brs2.featureMain.model.ui_model.StoryItemUIModel
import ru.melsarel.brs2.featureMain.presenter.SuggestionsAction
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class StoryViewHolder(
    binding: ItemSuggestionBinding,
    private val productActions: SuggestionsAction
) : BaseViewHolder<ItemSuggestionBinding, StoryItemUIModel>(binding) {

    override fun onBind(item: StoryItemUIModel) {
        with(binding) {
            itemSuggestionImageView.setImageData(item.imageModel, R.color.gray_light)
            // The listener captures this bind's item, so a recycled holder reports the story it
            // now shows and not an earlier one.
            itemSuggestionImageView.setOnClickListener {
                productActions.clickStory(item)
            }
            root.setBackgroundResource(
                if (item.isViewed) R.drawable.empty_border_for_story else R.drawable.accent_border_for_story
            )
        }
    }
}
