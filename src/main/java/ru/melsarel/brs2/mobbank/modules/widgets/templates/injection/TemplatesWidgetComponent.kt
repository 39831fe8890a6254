/*
 * Exposes two entry points for the templates widget: member injection into the configuration
 * activity and a method that hands out a TemplatesWidgetLoadDataWorker.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates.injection

import ru.melsarel.brs2.mobbank.modules.widgets.templates.service.TemplatesWidgetLoadDataWorker
import ru.melsarel.brs2.mobbank.modules.widgets.templates.ui.TemplateWidgetConfigurationActivity

interface TemplatesWidgetComponent {
    fun inject(templateWidgetConfigurationActivity: TemplateWidgetConfigurationActivity)
    fun templatesWidgetLoadDataWorker(): TemplatesWidgetLoadDataWorker
}
