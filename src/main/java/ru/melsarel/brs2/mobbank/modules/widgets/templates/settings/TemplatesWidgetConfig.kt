/*
 * Links one login and widget id to its template order settings, which start empty and can be
 * replaced.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates.settings

data class TemplatesWidgetConfig(
        val login:String,
        val widgetId:Int,
        var settings: TemplatesWidgetSettings = TemplatesWidgetSettings()
)
