/*
 * Maps domain TemplateThrough objects to widget view models, one per template, copying viewOrder
 * into serverOrder; JvmName fixes the Java-facing class name.
 */
@file:JvmName("TemplateWidgetViewModelKt")

package ru.melsarel.brs2.mobbank.modules.widgets.templates.model

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

fun TemplateThrough.toTemplateWidgetViewModel() = TemplateWidgetViewModel(
    id, title, category, viewOrder
)

fun List<TemplateThrough>.templatesThroughToWidgetViewModelList(): List<TemplateWidgetViewModel> {
    return map { it.toTemplateWidgetViewModel() }
}
