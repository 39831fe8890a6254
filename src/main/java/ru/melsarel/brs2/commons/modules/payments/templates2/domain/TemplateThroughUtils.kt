/*
 * Applies a saved id-to-position map to templates, sorts them with VIEW_COMPARATOR, and then
 * renumbers viewOrder densely from zero in the sorted order.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

object TemplateThroughUtils {
    fun sortTemplates(
        templates: List<TemplateThrough>,
        templatesOrderMap: Map<String, Int>
    ): List<TemplateThrough> {
        return templates.map {
            // This changes the objects passed in rather than copies of them, and any id missing
            // from the map gets -1.
            it.viewOrder = templatesOrderMap[it.id] ?: -1
            it
        }.sortedWith(TemplateThrough.VIEW_COMPARATOR).mapIndexed { index, template ->
            template.viewOrder = index
            return@mapIndexed template
        }
    }
}
