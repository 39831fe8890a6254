/*
 * Display data for one template in the widget; serverOrder is mutable.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates.model

data class TemplateWidgetViewModel(
    val templateId: String,
    val title: String,
    val category: String,
    var serverOrder: Int
)
