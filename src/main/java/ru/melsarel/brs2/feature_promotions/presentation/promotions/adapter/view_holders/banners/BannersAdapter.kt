/*
 * ListAdapter diffs each submitted banner list with Callback and then binds the rows that changed.
 * Each row is a BannerItemViewHolder built from an inflated suggestion layout. Every row gets the
 * adapter's single click callback, which does nothing by default.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders.banners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.featurePromotions.databinding.ItemPromotionsSuggestionBinding
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionBannerDetail

class BannersAdapter(
    private val onBannerClick: (PromotionBannerDetail) -> Unit = {}
) : ListAdapter<PromotionBannerDetail, BannerItemViewHolder>(Callback()) {

    class Callback : DiffUtil.ItemCallback<PromotionBannerDetail>() {
        override fun areItemsTheSame(
            oldItem: PromotionBannerDetail,
            newItem: PromotionBannerDetail
        ): Boolean {
            // Matching is by reference, so an equal but newly built banner counts as a different
            // item. A freshly submitted list of copies is then diffed as removals and insertions,
            // not as updates.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: PromotionBannerDetail,
            newItem: PromotionBannerDetail
        ): Boolean {
            // This is only reached for pairs already judged the same instance, so the result then
            // depends only on PromotionBannerDetail's equals.
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: BannerItemViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerItemViewHolder {
        return BannerItemViewHolder(
            ItemPromotionsSuggestionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onBannerClick
        )
    }
}
