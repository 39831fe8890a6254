/*
 * Wraps a DocumentConfigDTO, as a plain class without data-class equals or copy.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

class ResponseDocumentConfig(
    val config: DocumentConfigDTO
)
