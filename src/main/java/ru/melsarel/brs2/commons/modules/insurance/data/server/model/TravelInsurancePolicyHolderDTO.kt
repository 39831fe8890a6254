/*
 * Holds a policyholder's personal data as received from the server, with citizenship carried as a
 * full travel country DTO.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.server.model

import java.util.Date

/**
 * DTO для страхователя
 *
 * **ВАЖНО: Наименования полей по API не редактировать**
 */
data class TravelInsurancePolicyHolderDTO(
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val birthDate: Date? = null,
    val gender: String? = null,
    val mobilePhone: String? = null,
    val email: String? = null,
    val citizenship: TravelInsuranceCountryDTO? = null
) {
    /**
     * Computed on each read by joining first, middle and last name with single spaces.
     */
    val fullName: String
        get() = "$firstName $middleName $lastName"
}
