/*
 * Holds a travel destination country as sent by the server, with names, minimum coverage, allowed
 * currencies and Schengen membership.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ServerObject

/**
 * DTO для страны
 *
 * **ВАЖНО: Наименования полей по API не редактировать**
 */
data class TravelInsuranceCountryDTO(
    val nameRus: String? = null,
    val nameEng: String? = null,
    val minInsuranceCoverage: Long? = null,
    val possibleCurrencies: List<String>? = null,
    val inSchengen: Boolean? = null
) : ServerObject<TravelInsuranceCountryDTO> {

    /**
     * Only presence is checked: empty names, zero coverage and a false Schengen flag pass, but an
     * empty currency list fails.
     */
    override fun isServerObjectValid(): Boolean {
        return nameRus != null &&
                nameEng != null &&
                minInsuranceCoverage != null &&
                !possibleCurrencies.isNullOrEmpty() &&
                inSchengen != null
    }

    override fun updateCalculatedFields(): TravelInsuranceCountryDTO = this

}
