/*
 * Copies TemplateThroughData to and from the domain TemplateThrough field by field. Arguments are
 * passed by position, so reordering either constructor's parameters would silently swap same-typed
 * values.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.data.database.model

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

internal fun TemplateThroughData.toDomain() = TemplateThrough(
    id, title, transferTypeCodes, contractorId, categoryId, category, iconId, iconBgColor, idBlank, logo, viewOrder
)

internal fun TemplateThrough.toData() = TemplateThroughData(
    id, title, transferTypeCodes, contractorId, categoryId, category, iconId, iconBgColor, idBlank, logo, viewOrder
)
