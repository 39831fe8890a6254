package ru.melsarel.brs2.rest_api.model.templates.response

import ru.melsarel.brs2.rest_api.model.templates.TemplateDetailDTO

/**
 * Ответ API — обёртка [TemplateDetailDTO].
 */
data class ResponseTemplateDetail(
    val detail: TemplateDetailDTO
)
