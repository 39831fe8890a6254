/*
 * Shows second-zone banners in a RecyclerView. Lists submitted to the ListAdapter are diffed by
 * SuggestionDiffUtil, and each row is inflated from ItemSecondZoneBannerBinding. The view holder
 * fills the image, the description and the click handling from the wrapped banner. Taps on the row
 * and on the close icon go to the SecondZoneBannersClickListener passed to the constructor, which
 * every holder shares.
 */
package ru.melsarel.brs2.common_functionality.ui.second_zone_banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.feature_common_functionality.databinding.ItemSecondZoneBannerBinding
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isDarkThemeOn
import ru.melsarel.brs2.utils.setImage
import ru.melsarel.brs2.utils.showInstant

class SecondZoneBannersAdapter (
    private val bannerClickListener: SecondZoneBannersClickListener
) : ListAdapter<SecondZoneBannerItemUIModel, SecondZoneBannersAdapter.SecondZoneBannerViewHolder>(SuggestionDiffUtil()){


    /**
     * Returning true tells RecyclerView to recycle the holder even when its views still have
     * transient state, such as running animations.
     */
    override fun onFailedToRecycleView(holder: SecondZoneBannerViewHolder): Boolean {
        return true
    }
    override fun onBindViewHolder(holder: SecondZoneBannerViewHolder, position: Int) {
        getItem(position).also {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondZoneBannerViewHolder {
        val binding = ItemSecondZoneBannerBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return SecondZoneBannerViewHolder(binding, bannerClickListener)
    }

    /**
     * Every position reports the same type, so all rows are created by onCreateViewHolder and
     * share one recycled pool.
     */
    override fun getItemViewType(position: Int): Int {
        return SECOND_ZONE_BANNER_VIEW_TYPE
    }

    companion object{
        const val SECOND_ZONE_BANNER_VIEW_TYPE = 1001
    }

    class SecondZoneBannerViewHolder(
        private val binding: ItemSecondZoneBannerBinding,
        private val bannerClickListener: SecondZoneBannersClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: SecondZoneBannerItemUIModel) {
            with(binding) {
                // The theme is read from the row's own context on each bind, and only a non-null
                // image is applied to ivBanner.
                banner.getImage(binding.root.context.isDarkThemeOn())?.let {
                    ivBanner.setImage(it)
                }
                banner.getText()?.let {
                    // Text is hidden for a SuggestionModel marked isPortfolioCompany and whenever
                    // getText returns null; a BannerModel shows its label when it has one.
                    val needToHideText = when(banner.parentData) {
                        is SecondZoneBanner.BannerModel -> { false }
                        is SecondZoneBanner.SuggestionModel -> {
                            banner.parentData.isPortfolioCompany
                        }
                    }
                    if(!needToHideText) {
                        tvDescription.text = it
                        tvDescription.showInstant()
                    } else {
                        tvDescription.goneInstant()
                    }
                } ?: run {
                    tvDescription.goneInstant()
                }
                // A BannerModel row is made non-clickable, while a SuggestionModel follows its
                // isPortfolioCompanyClickable flag.
                root.isClickable = if(banner.parentData is SecondZoneBanner.BannerModel) {
                    false
                } else {
                    when(banner.parentData) {
                        is SecondZoneBanner.BannerModel -> {
                            false
                        }
                        is SecondZoneBanner.SuggestionModel -> {
                            banner.parentData.isPortfolioCompanyClickable
                        }
                    }
                }
                root.setOnClickListener {  bannerClickListener.openSuggestion(banner) }
                ivCloseBanner.setOnClickListener { bannerClickListener.closeBanner(banner) }
            }
        }
    }

    class SuggestionDiffUtil : DiffUtil.ItemCallback<SecondZoneBannerItemUIModel>() {
        override fun areContentsTheSame(
            oldItem: SecondZoneBannerItemUIModel,
            newItem: SecondZoneBannerItemUIModel
        ): Boolean {
            // Contents match when the wrapped banners are equal, so an unchanged banner is not
            // rebound.
            return oldItem.parentData == newItem.parentData
        }

        override fun areItemsTheSame(
            oldItem: SecondZoneBannerItemUIModel,
            newItem: SecondZoneBannerItemUIModel
        ): Boolean {
            // This uses identity rather than equality, so a banner rebuilt as a new object counts
            // as a different item even with equal fields. It is removed and inserted instead of
            // updated.
            return oldItem.parentData === newItem.parentData
        }
    }
}
