@file:JvmName("TemplateThroughKt")

package ru.melsarel.brs2.commons.modules.payments.templates2.domain.model

/**
 * Для списка шаблонов возвращает шаблоны, которые относятся к любому из указанных типов операций.
 * Возвращает копию переданного списка, если типы операций не указаны.
 */
fun List<TemplateThrough>.isTemplateFor(kindList: List<TemplateOperationKind>): List<TemplateThrough> {
    // The filter always builds a new list, and with empty kindList it copies every element.
    return this.filter { it.isTemplateFor(kindList) }
}
