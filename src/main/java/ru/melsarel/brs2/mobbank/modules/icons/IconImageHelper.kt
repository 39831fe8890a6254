/*
 * Fills an icon layout made of a background image and two foreground image views, using one of two
 * data sets in Params. showIcon looks up the three views and passes them to showNewIcon when any
 * new-style field is set. If none is set but a legacy field is, it passes them to showLegacyIcon
 * instead. Each branch hides the other branch's foreground view and prepares the background. It
 * then turns a server icon name into a URL through ImageUrlBuilder and, if a URL results, loads it
 * as a bitmap with Glide into a CustomTarget that falls back to the default drawable on failure.
 */
package ru.melsarel.brs2.mobbank.modules.icons

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import ru.melsarel.brs2.commons.modules.IconsManager
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R

class IconImageHelper(
    private val imageUrlBuilder: ImageUrlBuilder
) {

    /**
     * Holds two independent groups of fields. A group counts as present when at least one of its
     * fields is set, and the new group wins when both are present.
     */
    data class Params(
        val newIconId: String? = null,
        val newDefaultIconId: Int? = null,
        @DrawableRes val newBackgroundDrawableId: Int? = null,
        val legacyServerIconName: String? = null,
        val legacyDefaultIconId: Int? = null,
        @DrawableRes val legacyBackgroundDrawableId: Int? = null,
        @ColorInt val legacyBackgroundColor: Int? = null,
        @ColorInt val legacyIconTintColor: Int? = DEFAULT_LEGACY_TINT_COLOR
    ) {
        /**
         * For example, Params(newDefaultIconId = 5) with legacy fields also set returns true here,
         * so every legacy field is ignored.
         */
        fun hasNewIconData(): Boolean =
            !newIconId.isNullOrEmpty() ||
                    newDefaultIconId != null ||
                    newBackgroundDrawableId != null

        /**
         * legacyIconTintColor is not checked, so Params() with only its default tint fails both
         * checks and showIcon returns null without touching any view.
         */
        fun hasLegacyIconData(): Boolean =
            !legacyServerIconName.isNullOrEmpty() ||
                    legacyDefaultIconId != null ||
                    legacyBackgroundDrawableId != null ||
                    legacyBackgroundColor != null

        companion object {
            /**
             * Opaque white, applied as a color filter to the legacy foreground unless the caller
             * passes null.
             */
            val DEFAULT_LEGACY_TINT_COLOR: Int = Color.argb(255, 255, 255, 255)
        }
    }

    /**
     * Returns the Glide target of a started load, which can be given to RequestManager.clear.
     * Returns null when no load started, either because no URL could be built or because Params
     * holds no data of either kind.
     */
    fun showIcon(requestManager: RequestManager, iconRootView: View, params: Params): Target<Bitmap>? {
        // The casts throw if any of the three ids is missing under iconRootView or names a view
        // that is not an ImageView.
        val backgroundImageView = iconRootView.findViewById<View>(R.id.iconBackground) as ImageView
        val newIconImageView = iconRootView.findViewById<View>(R.id.newIcon) as ImageView
        val legacyIconImageView = iconRootView.findViewById<View>(R.id.legacyIcon) as ImageView

        // New icon data takes precedence; legacy data is used only as a fallback
        return when {
            params.hasNewIconData() -> showNewIcon(
                requestManager = requestManager,
                params = params,
                iconRootView = iconRootView,
                backgroundImageView = backgroundImageView,
                newIconImageView = newIconImageView,
                legacyIconImageView = legacyIconImageView
            )

            params.hasLegacyIconData() -> showLegacyIcon(
                requestManager = requestManager,
                params = params,
                iconRootView = iconRootView,
                backgroundImageView = backgroundImageView,
                newIconImageView = newIconImageView,
                legacyIconImageView = legacyIconImageView
            )

            else -> null
        }
    }

    private fun showNewIcon(
        requestManager: RequestManager,
        params: Params,
        iconRootView: View,
        backgroundImageView: ImageView,
        newIconImageView: ImageView,
        legacyIconImageView: ImageView
    ): Target<Bitmap>? {
        // Hiding the legacy view and clearing the background filter undo what an earlier legacy
        // call may have set on these same views.
        legacyIconImageView.invisible()
        backgroundImageView.clearColorFilter()

        if (params.newBackgroundDrawableId == null) {
            backgroundImageView.invisible()
        } else {
            IconsManager.showImageDrawable(backgroundImageView, params.newBackgroundDrawableId)
            backgroundImageView.show()
        }

        // buildIconUrl gives null for a null or empty id, so Params with only newDefaultIconId or
        // newBackgroundDrawableId shows the default drawable and starts no request.
        val iconUrl = imageUrlBuilder.buildIconUrl(params.newIconId)
        if (iconUrl.isNullOrEmpty()) {
            IconsManager.showImageDrawable(newIconImageView, params.newDefaultIconId)
            return null
        }

        // On success the bitmap is shown, on failure newDefaultIconId is shown, and when Glide
        // clears the load it hands back the drawable to display.
        val target = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(drawable: Drawable?) {
                newIconImageView.setImageDrawable(drawable)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                newIconImageView.show(resource)
            }

            override fun onLoadFailed(drawable: Drawable?) {
                IconsManager.showImageDrawable(newIconImageView, params.newDefaultIconId)
            }
        }

        // into starts the request and returns the same target object, which becomes the result of
        // showIcon.
        return requestManager.asBitmap()
            .load(iconUrl)
            .into(target)
    }

    private fun showLegacyIcon(
        requestManager: RequestManager,
        params: Params,
        iconRootView: View,
        backgroundImageView: ImageView,
        newIconImageView: ImageView,
        legacyIconImageView: ImageView
    ): Target<Bitmap>? {
        // The background is reset to icon_bg_legacy with no filters on either view, so only the
        // fields set in this Params change it below.
        newIconImageView.invisible()
        backgroundImageView.show()
        backgroundImageView.setImageResource(R.drawable.icon_bg_legacy)
        backgroundImageView.clearColorFilter()
        legacyIconImageView.clearColorFilter()

        params.legacyBackgroundDrawableId?.let {
            IconsManager.showImageDrawable(backgroundImageView, it)
        }

        // The color tints whichever drawable was set above as a color filter; it does not replace
        // the drawable.
        params.legacyBackgroundColor?.let {
            backgroundImageView.setColorFilter(it)
        }

        params.legacyIconTintColor?.let {
            legacyIconImageView.setColorFilter(it)
        }

        val iconUrl = imageUrlBuilder.buildIconUrl(params.legacyServerIconName)
        if (iconUrl.isNullOrEmpty()) {
            legacyIconImageView.show()
            legacyIconImageView.setImageResource(params.legacyDefaultIconId ?: 0)
            return null
        }

        val target = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(drawable: Drawable?) {
                legacyIconImageView.setImageDrawable(drawable)
            }

            // Unlike the new path, a successful legacy load also calls show on iconRootView
            // itself.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                legacyIconImageView.show(resource)
                iconRootView.show()
            }

            override fun onLoadFailed(drawable: Drawable?) {
                IconsManager.showImageDrawable(legacyIconImageView, params.legacyDefaultIconId)
            }
        }

        return requestManager.asBitmap()
            .load(iconUrl)
            .into(target)
    }
}
