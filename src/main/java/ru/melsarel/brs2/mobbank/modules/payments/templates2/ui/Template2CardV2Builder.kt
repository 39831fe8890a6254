/*
 * Builds one template card from a layout and returns it without attaching it to the container. The
 * card shows the template's title and category and optionally a menu button. A menu handler is
 * wired in only when one is given. The icon background colour is picked from a chain of fallbacks,
 * and the icon is drawn into the card's icon container through IconImageHelper.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.IconInfo

object Template2CardV2Builder {

    /**
     * Создает новый вью шаблона
     *
     * Вызывающий код сам добавляет новый шаблон в контейнер.
     */
    fun createCard(
        container: ViewGroup,
        requestManager: RequestManager,
        iconImageHelper: IconImageHelper,
        params: Params,
        onMenuClick: ((view: View, template: TemplateThrough) -> Unit)?,
    ): View {
        val template = params.template
        val iconInfo = params.iconInfo
        val context = container.context

        // attachToRoot is false, so the container only supplies layout params and the caller must
        // add the view itself.
        val view = context.layoutInflater.inflate(R.layout.item_template2_v2, container, false).apply {
            findViewById<TextView>(R.id.title).text = template.title
            findViewById<TextView>(R.id.description).text = template.category
            findViewById<ImageView>(R.id.menuButton).showIf(params.showMenu)
            // Click listener is attached only when a handler is given
            onMenuClick?.also { listener ->
                onClick {
                    listener(this, template)
                }
            }
        }
        val iconContainer = view.findViewById<ViewGroup>(R.id.iconContainer)
        // A template colour of 0 counts as unset. Example: if iconBgColor is 0, iconInfo is null
        // and defaultBackgroundColor is 5, the result is 5. It can end up null when all three are
        // missing.
        val backgroundColor = (template.iconBgColor.takeIf { it != 0 }
            ?: iconInfo?.backgroundColor
            ?: params.defaultBackgroundColor)
        val iconParams = IconImageHelper.Params(
            legacyServerIconName = template.logo,
            newIconId = template.iconId,
            legacyDefaultIconId = iconInfo?.iconId,
            legacyBackgroundColor = backgroundColor,
        )
        iconImageHelper.showIcon(
            requestManager = requestManager,
            iconRootView = iconContainer,
            params = iconParams,
        )
        return view
    }

    /**
     * The defaults give no fallback icon info, no default colour and a visible menu button.
     */
    data class Params(
        val template: TemplateThrough,
        val iconInfo: IconInfo? = null,
        val defaultBackgroundColor: Int? = null,
        val showMenu: Boolean = true,
    )
}
