/*
 * Maps a policyholder DTO to its domain model: missing text fields become empty strings, birthDate
 * stays nullable and gender is resolved by Sex.fromString.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.Sex
import ru.melsarel.brs2.commons.modules.insurance.domain.model.CitizenshipCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurancePolicyHolder

/**
 * Преобразует [TravelInsurancePolicyHolderDTO] в [TravelInsurancePolicyHolder]
 */
fun TravelInsurancePolicyHolderDTO.toDomain(): TravelInsurancePolicyHolder {
    return TravelInsurancePolicyHolder(
        firstName = firstName ?: "",
        middleName = middleName ?: "",
        lastName = lastName ?: "",
        birthDate = birthDate,
        gender = Sex.fromString(gender),
        mobilePhone = mobilePhone ?: "",
        email = email ?: "",
        citizenship = citizenship?.let {
            // Citizenship keeps only the two names from the travel country DTO, dropping coverage,
            // currencies and the Schengen flag; with no citizenship CitizenshipCountry.NULL is
            // used.
            CitizenshipCountry(
                nameRus = it.nameRus ?: "",
                nameEng = it.nameEng ?: ""
            )
        } ?: CitizenshipCountry.NULL
    )
}
