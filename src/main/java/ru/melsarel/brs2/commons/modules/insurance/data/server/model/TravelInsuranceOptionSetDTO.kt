package ru.melsarel.brs2.commons.modules.insurance.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ServerObject

/**
 * Код и варианты опций страхования
 *
 * **ВАЖНО: Наименования полей по API не редактировать**
 */
data class TravelInsuranceOptionSetDTO(
    val code: String? = null,
    val options: List<String>? = null,
) : ServerObject<TravelInsuranceOptionSetDTO> {

    /**
     * A code is required along with at least one option; an empty list fails.
     */
    override fun isServerObjectValid(): Boolean {
        return code != null && !options.isNullOrEmpty()
    }

    /**
     * Returns this object unchanged, as there are no derived fields.
     */
    override fun updateCalculatedFields(): TravelInsuranceOptionSetDTO = this

}
