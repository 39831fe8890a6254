/*
 * Switches the card list between loading, partial-loading, empty and loaded states, fills the
 * splash banner from its model, and disables RecyclerView change animations. Each card-list state
 * function sets both shimmers and the list, so the functions may be called in any order.
 */
package ru.melsarel.brs2.featureMain

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ru.melsarel.brs2.featureMain.databinding.CardListLayoutBinding
import ru.melsarel.brs2.featureMain.databinding.LayoutSplashBannerBinding
import ru.melsarel.brs2.featureMain.model.data.SplashBannerModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.fromHtml
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.getScreenWidth
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone

fun CardListLayoutBinding.startShimmer() {
    shimmer.startShimmerVisible()
    shimmerWithOne.stopShimmerGone()
    listCard.visibility = View.GONE
}

/**
 * Unlike startShimmer, this keeps the list visible under the single-item shimmer.
 */
fun CardListLayoutBinding.startShimmerWithOne() {
    shimmerWithOne.startShimmerVisible()
    shimmer.stopShimmerGone()
    listCard.visibility = View.VISIBLE
}

fun CardListLayoutBinding.emptyList() {
    shimmer.stopShimmerGone()
    shimmerWithOne.stopShimmerGone()
    listCard.visibility = View.GONE
}

fun CardListLayoutBinding.showList() {
    shimmer.stopShimmerGone()
    shimmerWithOne.stopShimmerGone()
    listCard.visibility = View.VISIBLE
}

fun LayoutSplashBannerBinding.bind(
    banner: SplashBannerModel,
    buttonAction: (SplashBannerModel) -> Unit
) {
    // The image skips disk caching. The view height is then rescaled to the screen width. For
    // example, a 1000×1500 drawable on a 360px screen gives 1500*360/1000 = 540px, and multiplying
    // first avoids integer truncation.
    ivBackground.loadImageWithParams(
        image = banner.image.image,
        error = banner.image.default,
        background = root.context.getColor(R.color.colorBackground),
        topLeftRadius = 16.getDp().toFloat(),
        topRightRadius = 16.getDp().toFloat(),
        cacheStrategy = DiskCacheStrategy.NONE
    ) { drawable, _ ->
        ivBackground.layoutParams = ivBackground.layoutParams.apply {
            // Without a drawable the banner keeps a fixed 375:570 aspect ratio
            height =
                if (drawable == null) root.context.getScreenWidth() * 570 / 375
                else drawable.intrinsicHeight * root.context.getScreenWidth() / drawable.intrinsicWidth

        }
    }
    // The button is shown only for a non-empty name, and a click hands the bound banner back to
    // the caller.
    this.buttonAction.showIf(banner.buttonName.isNotEmpty())
    this.buttonAction.text = banner.buttonName
    this.buttonAction.setOnClickListener {
        buttonAction(banner)
    }
    tvName.text = banner.name.fromHtml()
    tvDescription.text = banner.descriptionFormatted.fromHtml()
}

/**
 * Stops the cross-fade on item changes, and does nothing for other animator types.
 */
fun RecyclerView.removeSupportsChangeAnimationsInDefaultAnimator() {
    (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
}
