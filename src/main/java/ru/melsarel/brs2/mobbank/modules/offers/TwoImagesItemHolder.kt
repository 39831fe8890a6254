/*
 * Binds one promo banner action into a list row: title and description text, up to two images that
 * Picasso loads from URLs built from the action's image ids, and a click handler. Each image view
 * is shown only when its id is non-blank and hidden otherwise. Because both branches always set
 * visibility, a recycled row never keeps the visibility left by the banner it showed before.
 */
package ru.melsarel.brs2.mobbank.modules.offers

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondAreaAction
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder

class TwoImagesItemHolder(
    private val appProperties: AppProperties,
    private val picasso: Picasso,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val leftImage: ImageView = itemView.findViewById(R.id.banner_left_image)
    private val rightImage: ImageView = itemView.findViewById(R.id.banner_right_image)
    private val title: TextView = itemView.findViewById(R.id.banner_title)
    private val description: TextView = itemView.findViewById(R.id.banner_description)

    fun bind(action: PromoBannerSecondAreaAction, callback: () -> Unit) {
        title.showIfNotEmpty(action.title)
        description.showIfNotEmpty(action.description)
        
        // A builder is created on every bind from the row's own context.
        val imageUrlBuilder = ImageUrlBuilder(itemView.context, appProperties)
        
        // isNullOrBlank treats null, empty and whitespace-only ids the same, so any of them hides
        // the left image.
        if (!action.imageId.isNullOrBlank()) {
            val url = imageUrlBuilder.buildImageUrl(action.imageId)
            picasso.load(url).into(leftImage)
            leftImage.show()
        } else {
            leftImage.gone()
        }
        
        // The right image follows the same rule but depends only on extraImageId, so a banner can
        // show either image, both or neither.
        if (!action.extraImageId.isNullOrBlank()) {
            val url = imageUrlBuilder.buildImageUrl(action.extraImageId)
            picasso.load(url).into(rightImage)
            rightImage.show()
        } else {
            rightImage.gone()
        }
        
        // Replaces any listener set by an earlier bind of this recycled holder. The callback takes
        // no arguments, so the caller must capture which action it belongs to.
        itemView.onClick {
            callback()
        }
    }
}
