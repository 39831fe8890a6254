/*
 * Binds one UserBannerUiModel into the shared banner layout: it sets the image, shows or hides the
 * title, and routes row and close-icon taps to the UserBannerClickListener.
 */
package ru.melsarel.brs2.common_functionality.ui.second_zone_banner

import ru.melsarel.brs2.feature_common_functionality.databinding.ItemSecondZoneBannerBinding
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.isDarkThemeOn
import ru.melsarel.brs2.utils.setImage
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/**
 * ViewHolder для рекламного баннера.
 *
 * @property bannerClickListener Click слушатель баннера.
 */
class UserBannerViewHolder(
    binding: ItemSecondZoneBannerBinding,
    private val bannerClickListener: UserBannerClickListener
) : BaseViewHolder<ItemSecondZoneBannerBinding, UserBannerUiModel>(binding) {

    override fun onBind(item: UserBannerUiModel) {
        with(binding) {
            ivBanner.setImage(item.image)
            // The description is made visible before its text is set, and a null title hides it so
            // a recycled row shows no old text.
            item.title?.let {
                tvDescription.showInstant()
                tvDescription.setText(it)
            } ?: run {
                tvDescription.goneInstant()
            }

            // The dark-theme flag is read when the row is tapped, not when it is bound.
            root.setOnClickListener {
                bannerClickListener.openUserBanner(item, context.isDarkThemeOn())
            }
            ivCloseBanner.setOnClickListener { bannerClickListener.closeUserBanner(item) }
        }
    }
}
