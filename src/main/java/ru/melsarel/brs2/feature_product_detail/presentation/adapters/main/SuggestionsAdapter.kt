/*
 * Feeds SuggestionModel items to PortfolioCompanyBannerViewHolder rows; each row is built from
 * ItemProductSuggestionBinding and given the adapter's listener. Lists arrive through
 * ListAdapter.submitList and are diffed by Callback, keyed on id.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_product_detail.databinding.ItemProductSuggestionBinding
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel

/**
 * Pages of the banner pager on a product screen; each banner opens the portfolio company screen
 * or is closed by the user.
 */
class SuggestionsAdapter(
    private val listener: Listener
) : ListAdapter<SuggestionModel, PortfolioCompanyBannerViewHolder>(Callback()) {

    /**
     * Passed unchanged to every view holder; the adapter itself calls neither method.
     */
    interface Listener {
        fun openPortfolioCompanyScreen(banner: SuggestionModel)
        fun closeBanner(banner: SuggestionModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortfolioCompanyBannerViewHolder =
        PortfolioCompanyBannerViewHolder(
            ItemProductSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )

    override fun onBindViewHolder(holder: PortfolioCompanyBannerViewHolder, position: Int) =
        holder.bind(getItem(position))

    private class Callback : DiffUtil.ItemCallback<SuggestionModel>() {
        // Rows with the same id are the same banner; areContentsTheSame then decides whether that
        // row is rebound.
        override fun areItemsTheSame(oldItem: SuggestionModel, newItem: SuggestionModel): Boolean =
            oldItem.id == newItem.id

        // Uses equals on SuggestionModel; when it returns false, the same row is rebound in place.
        override fun areContentsTheSame(oldItem: SuggestionModel, newItem: SuggestionModel): Boolean =
            oldItem == newItem
    }
}
