/*
 * Holds the list of template DTOs returned as one payments response.
 */
package ru.melsarel.brs2.rest_api.model.payments.response

import ru.melsarel.brs2.rest_api.model.payments.TemplateDTO

data class ResponseTemplate(
    val templates: List<TemplateDTO>
)
