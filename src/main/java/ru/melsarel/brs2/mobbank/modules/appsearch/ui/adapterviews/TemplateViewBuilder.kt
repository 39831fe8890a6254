/*
 * Inflates and fills a search-result row for a Template. The title and category are shown, and the
 * category line is hidden when the category is empty. The icon circle is tinted with the category
 * colour from OperationInfoRegistry, or with the template's own colour when the registry has none,
 * and the small icon is hidden when there is no icon id. A click waits 250 ms, sets a
 * shared-element transition name on the row and only then calls the click callback.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.ui.adapterviews

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat

import org.jetbrains.anko.find
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.appfunctions.OnAppSearchResultItemSelectedListener
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.payments.templates.Template
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.TransitionNames
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationInfoRegistry

class TemplateViewBuilder(
    context: Context,
    listener: OnAppSearchResultItemSelectedListener
) : AppDataItemViewBuilder(context, listener) {

    fun buildView(container: ViewGroup, item: Template, onClick: (Template) -> Unit): View {
        val view = layoutInflater.inflate(R.layout.item_search_result_template, container, false)
        // Only horizontal padding is applied; top and bottom stay at zero.
        view.setPadding(DIP_16, 0, DIP_16, 0)
        view.find<TextView>(R.id.title_template_title).text = item.title
        view.find<TextView>(R.id.title_template_subtitle).apply {
            text = item.category
            if (TextUtils.isEmpty(item.category)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
        val iconInfo = OperationInfoRegistry.getOperationCategoryIconInfo(item.categoryId)
        // The registry colour takes priority, and the template's own colour is used only when the
        // registry returns null.
        val backgroundIconColor = iconInfo.backgroundColor ?: item.getIconBackgroundColor()
        view.find<ImageView>(R.id.image_template_colored_circle).setColorFilter(backgroundIconColor)
        view.find<ImageView>(R.id.image_template_small_icon).apply {
            // With no icon id the small icon is hidden, so only the tinted circle remains visible.
            if (iconInfo.iconId == null) {
                gone()
            } else {
                setImageResource(iconInfo.iconId!!)
                show()
            }
        }
        view.onClick {
            // The transition name is set inside the delayed block, just before the callback, so it
            // is in place when the callback starts the transition.
            view.postDelayed({
                ViewCompat.setTransitionName(view, TransitionNames.TEMPLATE_DETAIL_TRANSITION)
                onClick.invoke(item)
            }, 250L)
        }
        return view
    }

    override fun buildView(container: ViewGroup, item: AppSearchResultDataItem): View {
        // The cast throws ClassCastException for non-Template items, and the listener gets the
        // original search item.
        return buildView(container, item as Template) {
            listener.onItemSelected(item)
        }
    }

}
