/*
 * Maps the server DTO to the domain TemplateThrough, replacing each null with a default.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.data.server.model

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

fun TemplateThroughDto.toDomain() = TemplateThrough(
    id = id ?: "",
    title = title ?: "",
    transferTypeCodes = transferType?.joinToString(",") ?: "",
    contractorId = contractorId,
    categoryId = categoryId ?: "",
    category = category ?: "Не указано",
    iconId = iconId ?: "",
    iconBgColor = bgColorInt,
    idBlank = idBlank ?: "",
    logo = logo
)
