/*
 * Turns server country DTOs into domain countries, replacing each absent field with a neutral
 * default so every value handed to the domain constructor is non-null.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.server.model

import ru.melsarel.brs2.commons.modules.insurance.domain.model.CitizenshipCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceCountry

/**
 * Преобразует [TravelInsuranceCountryDTO] в [TravelInsuranceCountry]
 */
fun TravelInsuranceCountryDTO.toDomain(): TravelInsuranceCountry {
    // An absent coverage becomes 0, absent currencies an empty list and an absent Schengen flag
    // false.
    return TravelInsuranceCountry(
        nameRus = nameRus ?: "",
        nameEng = nameEng ?: "",
        minInsuranceCoverage = minInsuranceCoverage ?: 0,
        possibleCurrencies = possibleCurrencies ?: emptyList(),
        inSchengen = inSchengen ?: false
    )
}

/**
 * Преобразует [CitizenshipCountryDTO] в [CitizenshipCountry]
 */
fun CitizenshipCountryDTO.toDomain(): CitizenshipCountry {
    return CitizenshipCountry(
        nameRus = nameRus ?: "",
        nameEng = nameEng ?: ""
    )
}
