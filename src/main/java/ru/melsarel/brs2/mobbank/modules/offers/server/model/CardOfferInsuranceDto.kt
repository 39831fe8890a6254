/*
 * Carries one insurance option of a card offer and checks its own fields.
 */
package ru.melsarel.brs2.mobbank.modules.offers.server.model

import ru.melsarel.brs2.commons.utils.FieldValuesValidator

class CardOfferInsuranceDto {
    val id: String? = null
    val title: String? = null
    val hint: String? = null

    fun isValid(): Boolean {
        val validator = FieldValuesValidator("CardOfferInsuranceDto")
        // Only id and title count toward validity; hint is never checked.
        validator.checkNotNullOrEmpty(id, "id")
        validator.checkNotNullOrEmpty(title, "title")
        return validator.isValid()
    }
}
