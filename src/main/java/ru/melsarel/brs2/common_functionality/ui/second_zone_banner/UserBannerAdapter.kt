/*
 * Lists user banners in a RecyclerView through ListAdapter. Each row is inflated from the same
 * ItemSecondZoneBannerBinding layout as the second-zone banners and is bound by
 * UserBannerViewHolder, which receives the adapter's UserBannerClickListener. UserBannerDiffUtil
 * compares items by their dataModel.
 */
package ru.melsarel.brs2.common_functionality.ui.second_zone_banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_common_functionality.databinding.ItemSecondZoneBannerBinding

/**
 * Адаптер для рекламного баннера.
 *
 * @property  bannerClickListener Click слушатель баннера.
 */
class UserBannerAdapter(
    private val bannerClickListener: UserBannerClickListener
) : ListAdapter<UserBannerUiModel, UserBannerViewHolder>(UserBannerDiffUtil()) {

    override fun onBindViewHolder(holder: UserBannerViewHolder, position: Int) {
        // onBind is overridden in UserBannerViewHolder to fill the row from the item at this
        // position.
        getItem(position).also {
            holder.onBind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserBannerViewHolder {
        return UserBannerViewHolder(
            ItemSecondZoneBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            bannerClickListener
        )
    }

    class UserBannerDiffUtil : DiffUtil.ItemCallback<UserBannerUiModel>() {

        override fun areContentsTheSame(
            oldItem: UserBannerUiModel,
            newItem: UserBannerUiModel
        ): Boolean {
            return oldItem.dataModel == newItem.dataModel
        }

        override fun areItemsTheSame(
            oldItem: UserBannerUiModel,
            newItem: UserBannerUiModel
        ): Boolean {
            // Items match only when both UI models hold the same dataModel instance, so an equal
            // but newly built UserBanner is treated as a new item.
            return oldItem.dataModel === newItem.dataModel
        }

    }

}
