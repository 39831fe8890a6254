/*
 * Maps an option set DTO to its domain model; a missing code becomes an empty string and missing
 * options an empty list.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.server.model

import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceOptionSet

/**
 * Преобразует [TravelInsuranceOptionSetDTO] в [TravelInsuranceOptionSet]
 */
fun TravelInsuranceOptionSetDTO.toDomain(): TravelInsuranceOptionSet {
    return TravelInsuranceOptionSet(
        code = code ?: "",
        options = options ?: emptyList()
    )
}
