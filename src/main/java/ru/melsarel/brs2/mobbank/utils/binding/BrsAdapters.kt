/*
 * Binds layout attributes to views: icons load through Glide from a URL built by the app
 * component, HTML strings render with clickable links, nullable flags and values switch
 * visibility, and dates print with a placeholder fallback. Each adapter is a stateless static
 * function that the generated binding code reruns whenever its bound value changes.
 */
package ru.melsarel.brs2.mobbank.utils.binding

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import org.jetbrains.anko.dip
import ru.melsarel.brs2.commons.modules.core.config.glide.GlideApp
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.BrsMobileApp
import java.util.Date

object BrsAdapters {

    /**
     * Data binding passes the previous attribute values before the new ones, and with requireAll
     * false any attribute absent from the layout arrives as null.
     */
    @BindingAdapter(
        value = ["srcUrl", "defaultDrawable", "sizeIfDefault"],
        requireAll = false
    )
    @JvmStatic
    fun loadIcon(
        view: ImageView,
        oldIconUrl: String?,
        oldDefIcon: Drawable?,
        oldSizeDp: Int?,
        iconUrl: String?,
        defIcon: Drawable?,
        sizeDp: Int?
    ) {
        // the same icon is already loaded
        if (oldIconUrl == iconUrl && oldIconUrl != null) {
            return
        }
        val applicationContext = view.context.applicationContext
        // Requires the application to be BrsMobileApp, otherwise the cast throws.
        val appComponent = (applicationContext as BrsMobileApp).appComponent
        // A given dp size is converted to pixels; without one, the configured default pixel size
        // applies.
        val iconSize = sizeDp?.let { applicationContext.dip(it) }
            ?: appComponent.appProperties().DEFAULT_SMALL_ICON_LOAD_SIZE_PX
        val iconUrlFull = appComponent.imageUrlBuilder.buildIconUrl(iconUrl, iconSize)

        GlideApp.with(view)
            .load(iconUrlFull)
            .placeholder(defIcon)
            .into(view)
    }

    @BindingAdapter("textAsHtml")
    @JvmStatic
    fun textAsHtml(view: TextView, data: String?) {
        val html = data ?: ""
        // HTML ignores raw newlines, so each one becomes a line break before parsing.
        val processed = html.replace("\n", "<br>")
        if (processed.isBlank()) {
            view.text = ""
        } else {
            view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(processed, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(processed)
            }
            // Makes links in the parsed text tappable; the blank branch leaves the movement method
            // unchanged.
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @BindingAdapter("showIf")
    @JvmStatic
    fun showIf(view: View, show: Boolean?) {
        // Null counts as false, and the hidden view gives up its layout space.
        view.visibility = if (true == show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @BindingAdapter("showIfNotEmpty")
    @JvmStatic
    fun showIfNotEmpty(textView: TextView, text: String?) {
        textView.showIfNotEmpty(text)
    }

    @BindingAdapter("showIfNotEmpty")
    @JvmStatic
    fun showIfNotEmpty(imageView: ImageView, url: String?) {
        showIf(imageView, !url.isNullOrEmpty())
    }

    @BindingAdapter("visibleIf")
    @JvmStatic
    fun visibleIf(view: View, visible: Boolean?) {
        // Unlike showIf, the hidden view keeps its layout space.
        view.visibility = if (true == visible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    @BindingAdapter("showDateAsText", "placeholderText", requireAll = false)
    @JvmStatic
    fun showDateAsText(view: TextView, date: Date?, placeholderText: String?) {
        val text = DateUtils.formatDateSimple(date)
        // Null or empty formatted text falls back to the placeholder, and a missing placeholder to
        // empty text.
        view.text = if (text.isNullOrEmpty()) {
            placeholderText ?: ""
        } else {
            text
        }
    }
}
