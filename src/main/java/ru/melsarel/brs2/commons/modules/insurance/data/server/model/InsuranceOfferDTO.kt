/*
 * Holds an offer as received from the server; it is valid only when all four fields carry
 * non-blank text.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ServerObject

/**
 * Структура оферты
 *
 * **ВАЖНО: Наименования полей по API не редактировать**
 */
data class InsuranceOfferDTO(
    val id: String? = null,
    val title: String? = null,
    val embeddedClassName: String? = null,
    val content: String? = null,
) : ServerObject<InsuranceOfferDTO> {

    /**
     * Blank checks reject whitespace-only values too, so a title of "  " makes the offer invalid.
     */
    override fun isServerObjectValid(): Boolean {
        return !id.isNullOrBlank() &&
                !title.isNullOrBlank() &&
                !embeddedClassName.isNullOrBlank() &&
                !content.isNullOrBlank()
    }

    override fun updateCalculatedFields(): InsuranceOfferDTO = this

}
