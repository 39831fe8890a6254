/*
 * Carries an insured person's data with every field private, exposing only the birth date and the
 * first and last name joined by a space.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.model

import java.util.Date

data class TravelInsurancePersonDTO(
    private var firstName: String = "",
    private var lastName: String = "",
    private var birthDate: Date? = null,
    private var age: Int = 0,
    private var email: String? = null,
    private var citizenship: String? = null
) {

    fun getBirthDate() = birthDate
    fun getFullName() = "$firstName $lastName"

}
