/*
 * Hosts the inner horizontal stories list inside one row of the main screen list. It gives that
 * list its own StoriesAdapter, built with this holder's SuggestionsAction.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref.stories

import androidx.recyclerview.widget.LinearLayoutManager
import ru.melsarel.brs2.featureMain.databinding.SuggestionsLayoutBinding
import ru.melsarel.brs2.featureMain.model.ui_model.StoriesItemUIModel
import ru.melsarel.brs2.featureMain.presenter.SuggestionsAction
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class StoriesViewHolder(
    binding: SuggestionsLayoutBinding,
    private val productActions: SuggestionsAction
) : BaseViewHolder<SuggestionsLayoutBinding, StoriesItemUIModel>(binding) {

    private val adapter: StoriesAdapter by lazy { StoriesAdapter(productActions) }

    /**
     * Reading the lazy adapter here creates it along with the holder and attaches it once. Later
     * binds only swap its list.
     */
    init {
        with(binding) {
            itemSuggestionsRecyclerView.adapter = adapter
            itemSuggestionsRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun onBind(item: StoriesItemUIModel) {
        // ListAdapter diffs the new stories against the list last submitted to this holder.
        adapter.submitList(item.stories)
    }
}
