/*
 * Builds the view for a template search result by handing card construction to
 * Template2CardV2Builder. The public override casts the generic search item to TemplateThrough.
 * The private overload looks up the category icon, packs it with the template and the showMenu
 * flag into card params, and routes card clicks back to the selected-item listener.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.ui.adapterviews

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.RequestManager

import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.appfunctions.OnAppSearchResultItemSelectedListener
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationInfoRegistry
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.Template2CardV2Builder

class Template2ViewBuilder(
    context: Context,
    private val appProperties: AppProperties,
    private val requestManager: RequestManager,
    private val iconImageHelper: IconImageHelper,
    private val showMenu: Boolean,
    listener: OnAppSearchResultItemSelectedListener
) : AppDataItemViewBuilder(context, listener) {

    private fun buildView(
        glide: RequestManager,
        parent: ViewGroup,
        template: TemplateThrough,
        onItemClickListener: (TemplateThrough) -> Unit
    ): View {
        val iconInfo = OperationInfoRegistry.getOperationCategoryIconInfo(template.categoryId)
        val params = Template2CardV2Builder.Params(template, iconInfo, showMenu = showMenu)
        // The card callback's first argument is ignored; only the template passed back as i
        // reaches onItemClickListener.
        return Template2CardV2Builder.createCard(parent, glide, iconImageHelper, params) { _, i ->
            onItemClickListener.invoke(i)
        }
    }

    override fun buildView(container: ViewGroup, item: AppSearchResultDataItem): View {
        // The cast throws ClassCastException for any item that is not a TemplateThrough; the
        // listener receives the original search item rather than the template the card hands back.
        return buildView(requestManager, container, item as TemplateThrough) {
            listener.onItemSelected(item)
        }
    }

}
