/*
 * Contract for the templates widget configuration screen: it reports the widget id and the
 * on-screen order of items, switches between picking templates from the full list with a set of
 * selected ids and reordering the chosen ones, then saves the ordered selection or cancels, with
 * progress, warning and error feedback.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates.ui

import java.util.HashSet

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.mobbank.modules.widgets.templates.model.TemplateWidgetViewModel

interface TemplatesWidgetConfigurationView {

    fun getOrderedItemsInView(): List<TemplateWidgetViewModel>

    fun getAppWidgetId(): Int

    fun showSelectView(allTemplates: List<TemplateWidgetViewModel>, selectedTemplateIds: HashSet<String>)

    fun showReorderView(selectedTemplates: List<TemplateWidgetViewModel>)

    fun saveAndExit(selectedTemplates: List<TemplateWidgetViewModel>)

    fun cancelAndExit()

    fun showProgress()

    fun showButtonText(text: String)

    fun showNoSelectedTemplatesWarning()

    fun hideNoSelectedTemplatesWarning()

    fun showError(throwable: Throwable, after: Action?)

    fun showMessage(message: String, action: Action?)
}
