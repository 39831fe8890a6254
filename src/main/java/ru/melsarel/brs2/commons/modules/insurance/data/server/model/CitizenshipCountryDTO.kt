package ru.melsarel.brs2.commons.modules.insurance.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ServerObject

/**
 * DTO для страны
 *
 * **ВАЖНО: Наименования полей по API не редактировать**
 */
data class CitizenshipCountryDTO(
    val nameRus: String? = null,
    val nameEng: String? = null,
) : ServerObject<CitizenshipCountryDTO> {

    /**
     * Both names must be present, but an empty string still passes as valid.
     */
    override fun isServerObjectValid() = nameRus != null && nameEng != null

    /**
     * Returns this object unchanged, as the DTO has no derived fields to fill in.
     */
    override fun updateCalculatedFields(): CitizenshipCountryDTO = this

}
