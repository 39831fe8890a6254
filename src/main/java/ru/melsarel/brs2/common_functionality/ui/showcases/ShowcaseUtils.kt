/*
 * Loads a showcase banner into an ImageView, using the same image as the error fallback and
 * skipping the disk cache. Once loading ends, the view's height is set so the banner keeps its
 * aspect ratio across the screen width minus twice 16f.px.
 */
package ru.melsarel.brs2.common_functionality.ui.showcases

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ru.melsarel.brs2.feature_common_functionality.R
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.px
import ru.melsarel.brs2.utils.getScreenWidth
import ru.melsarel.brs2.utils.general_models.models.ImageModel

//размер оригинального баннера
private const val DEFAULT_IMAGE_WIDTH = 352
private const val DEFAULT_IMAGE_HEIGHT = 186

internal fun ImageView.loadShowcaseWithParams(image: ImageModel) {
    loadImageWithParams(
        image = image.image,
        error = image.image,
        background = context.getColor(R.color.colorBackground),
        cacheStrategy = DiskCacheStrategy.NONE,
        onLoadFailed = {
            layoutParams = layoutParams.apply {
                // With screen width 1080 and 16f.px of 48, this gives (1080 - 96) * 186 / 352 =
                // 519 after integer division.
                height = (context.getScreenWidth() - 16f.px.toInt() * 2) * DEFAULT_IMAGE_HEIGHT / DEFAULT_IMAGE_WIDTH
            }
        },
        onResourceReady = { drawable: Drawable?, _ ->
            layoutParams = layoutParams.apply {
                // Uses the drawable's own intrinsic ratio when one arrived, and the fixed 352x186
                // ratio otherwise.
                height = if (drawable != null) {
                    (context.getScreenWidth() - 16f.px.toInt() * 2) * drawable.intrinsicHeight / drawable.intrinsicWidth
                } else {
                    (context.getScreenWidth() - 16f.px.toInt() * 2) * DEFAULT_IMAGE_HEIGHT / DEFAULT_IMAGE_WIDTH
                }
            }
        }
    )
}
