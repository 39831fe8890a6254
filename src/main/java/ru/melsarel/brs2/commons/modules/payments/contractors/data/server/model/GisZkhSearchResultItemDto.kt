/*
 * Holds one GisZkh search result as parsed from the server, checks its required fields and maps it
 * to the domain item.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.data.server.model

import ru.melsarel.brs2.commons.utils.FieldValuesValidator
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.giszkh.GisZkhSearchResultItem

class GisZkhSearchResultItemDto {

    val id: String? = null

    val text: String? = null

    val logo: String? = null

    /**
     * Valid only with a non-null id and non-empty text; logo may be missing.
     */
    fun isValid(): Boolean {
        val validator = FieldValuesValidator("GisZkhSearchResultItemDto")
        validator.checkNotNull(id, "id is null")
        validator.checkNotNullOrEmpty(text, "text is null/empty")
        return validator.isValid()
    }
}

/**
 * A null id or logo becomes an empty string and a null text becomes a fixed placeholder, while an
 * empty text passes through unchanged.
 */
fun GisZkhSearchResultItemDto.toDomain(): GisZkhSearchResultItem {
    return GisZkhSearchResultItem(
        id.orEmpty(),
        text ?: "Нет данных",
        logo.orEmpty(),
    )
}
