/*
 * Builds a vertical list of rows inside the given container. Each entry is inflated from
 * itemLayout, wrapped in an ItemView and appended to the container. A DetailItem takes one of
 * three paths: an icon loaded from a server URL, a view supplied by the caller, or an inflated row
 * with optional dp margins and text styling. Views are appended in the order the methods are
 * called, so that call order is the order on screen. The divider and plain-view methods return the
 * helper so calls can be chained.
 */
package ru.melsarel.brs2.mobbank.modules.common.utils.itemview

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.widget.TextViewCompat

import com.squareup.picasso.Picasso

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.mobbank.R

class ItemViewListHelper(
    val inflater: LayoutInflater,
    val container: ViewGroup,
    private val itemLayout: Int
){
    /**
     * Handler() with no arguments binds to the Looper of the thread that builds the helper, so it
     * must be constructed on a thread that has one, normally the main thread.
     */
    private val handler = Handler()

    /**
     * The row is inflated without being attached, then added at the end of the container; value
     * defaults to null.
     */
    fun addView(title: CharSequence, value: CharSequence? = null): ItemView {
        val itemView = ItemView(inflateItemView(inflater, container), title, value, false)
        container.addView(itemView.view)
        return itemView
    }

    /**
     * Precedence is fixed: a non-empty serverImageUrl wins over detailItem.view, which wins over
     * an inflated row. Only the inflated-row path applies the margins and the tag from the
     * arguments.
     */
    fun addView(detailItem: DetailItem, topMarginDp: Int? = null, bottomMarginDp: Int? = null): ItemView {
        val serverUrl = detailItem.serverImageUrl
        return when {
            !serverUrl.isNullOrEmpty() -> {
                // выводим иконку
                val cardImageView = ImageView(container.context)
                container.addView(cardImageView)
                // The image request is posted to run on a later message, after the ImageView is
                // already in the container. The card default image serves both as placeholder and
                // as error image.
                handler.post {
                    Picasso.with(container.context)
                        .load(serverUrl)
                        .config(AppProperties.ICON_IMAGE_FORMAT)
                        .placeholder(BankProductType.CARD.defaultImageId())
                        .error(BankProductType.CARD.defaultImageId())
                        .into(cardImageView)
                }
                // The returned ItemView wraps only the ImageView, with an empty title and a null
                // value.
                ItemView(cardImageView, "", null)
            }
            detailItem.view != null -> {
                // The caller's view is what gets added to the container. The returned ItemView
                // wraps a separately inflated row, which is not added.
                val view = detailItem.view!!
                view.tag = detailItem.tag
                container.addView(view)
                createItemView(detailItem)
            }
            else -> {
                val ret = createItemView(detailItem)
                if (topMarginDp != null || bottomMarginDp != null) {
                    (ret.view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        container.context.apply {
                            // dip converts dp to pixels for the container's context, so
                            // topMarginDp = 8 becomes 16 px at density 2.
                            if (topMarginDp!= null) it.topMargin = dip(topMarginDp)
                            if (bottomMarginDp!= null) it.bottomMargin = dip(bottomMarginDp)
                        }
                    }
                }
                ret.view.tag = detailItem.tag
                container.addView(ret.view)
                ret
            }
        }
    }

    /**
     * Builds the row from the item's title, value, action and movement methods. Text appearance
     * and selectability are applied only when the item sets them, and only if the layout has the
     * matching TextView.
     */
    private fun createItemView(item: DetailItem) =
        ItemView(
            inflateItemView(inflater, container),
            item.title,
            item.value,
            false,
            action = item.action,
            detailItem = item,
            titleMovementMethod = item.titleMovementMethod,
            valueMovementMethod = item.valueMovementMethod
        ).apply {
            item.titleStyle?.let { id -> titleTextView?.let { TextViewCompat.setTextAppearance(it, id) } }
            if (item.isTitleSelectable) {
                titleTextView?.setTextIsSelectable(true)
            }
            item.valueStyle?.let { id -> valueTextView?.let { TextViewCompat.setTextAppearance(it, id) } }
            if (item.isValueSelectable) {
                valueTextView?.setTextIsSelectable(true)
            }
        }

    fun addDivider(topDp: Int = 0, bottomDp: Int = 0): ItemViewListHelper {
        addDividerView(topDp, bottomDp)
        return this
    }

    /**
     * Margins are applied only when the divider's layout params are LinearLayout.LayoutParams;
     * with topDp = 4, the top margin becomes dip(4).
     */
    fun addDividerView(topDp: Int = 0, bottomDp: Int = 0): View {
        val context = container.context
        val dividerView = inflateDivider(inflater, container)
        (dividerView.layoutParams as? LinearLayout.LayoutParams)?.setMargins(0, context.dip(topDp), 0, context.dip(bottomDp))
        container.addView(dividerView)
        return dividerView
    }

    /**
     * The view is added as given, with no inflation, tag or margins.
     */
    fun addPlainView(view: View): ItemViewListHelper {
        container.addView(view)
        return this
    }

    /**
     * Passing group with attachToRoot = false gives the view layout params from the container, but
     * leaves adding it to the caller.
     */
    private fun inflateItemView(inflater: LayoutInflater, group: ViewGroup): View =
        inflater.inflate(itemLayout, group, false)

    private fun inflateDivider(inflater: LayoutInflater, group: ViewGroup): View =
        inflater.inflate(R.layout.light_item_row_divider, group, false)
}
