/*
 * Binds one suggestion banner. It loads the image with a fallback and an optional background
 * colour, decides whether the root accepts taps, and shows or hides the description text. Taps on
 * the banner and on its close button both go to the adapter's Listener with the same
 * SuggestionModel.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_product_detail.databinding.ItemProductSuggestionBinding
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel

class PortfolioCompanyBannerViewHolder(
    private val binding: ItemProductSuggestionBinding,
    private val bannerClickListener: SuggestionsAdapter.Listener
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(banner: SuggestionModel) {
        binding.suggestionIvBanner.loadImageWithParams(
            image = banner.banner?.image,
            error = banner.banner?.default,
            background = banner.banner?.backgroundColor?.let { backgroundColor ->
                Color.parseColor(
                    backgroundColor
                )
            }
        )
        // With isDisplayScreen null, a non-empty linkMb and nbaOfferType 3, the result is false,
        // because the linkMb clause counts only when isDisplayScreen is false.
        binding.root.isEnabled =
            banner.isDisplayScreen == true || (banner.isDisplayScreen == false && !banner.linkMb.isNullOrEmpty()) || banner.nbaOfferType == 5

        // The listener is always set, and the isEnabled value above decides whether the root
        // reacts to taps.
        binding.root.setOnClickListener {
            bannerClickListener.openPortfolioCompanyScreen(banner)
        }
        // When text is null, the description is hidden with goneInstant and takes no space in the
        // layout.
        banner.text?.let {
            binding.suggestionTvDescription.showInstant()
            binding.suggestionTvDescription.setText(it)
        } ?: run { binding.suggestionTvDescription.goneInstant() }
        // The close button reports the banner on its own, separate from the root's click listener.
        binding.suggestionIvCloseBanner.setOnClickListener {
            bannerClickListener.closeBanner(banner)
        }
    }
}
