/*
 * Shows icons in image views. The companion's showImageDrawable sets a drawable resource and shows
 * the view, and hides the view when there is no resource or setting it fails. Each instance holds
 * a Picasso loader, app properties, a Handler and a default icon size of 48dp in pixels.
 */
package ru.melsarel.brs2.commons.modules

import android.content.Context
import android.os.Handler
import android.widget.ImageView

import com.squareup.picasso.Picasso

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.utils.log.LoggerFactory

open class IconsManager(
        private val context: Context,
        private val picasso: Picasso,
        private val appProperties: AppProperties
) {

    companion object {
        private val logger = LoggerFactory.iconsManagerLogger()
        /**
         * A null resId hides the view at once. An invalid id makes setImageResource throw, which
         * is logged and the view is hidden the same way.
         */
        fun showImageDrawable(imageView: ImageView, resId: Int?) {
            if (resId == null) {
                imageView.invisible()
                return
            }
            try {
                imageView.setImageResource(resId)
                imageView.show()
            } catch (e: Exception) {
                logger.e(e)
                imageView.invisible()
            }
        }
    }

    /**
     * Handler() with no argument binds to the looper of the constructing thread, so the manager
     * must be built on a thread that has a looper.
     */
    private val handler = Handler()

    /**
     * Converts 48dp to pixels by the display density, for example 96 at density 2.0.
     */
    private val defaultIconSize = context.dip(48)

}
