/*
 * Holds the editable details of one insured person. getFullName joins the first and last name with
 * a space, so default names give a lone space.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.model

import java.util.Date

data class TravelInsurancePerson(
    var firstName: String = "",
    var lastName: String = "",
    var birthDate: Date? = null,
    var age: Int = 0,
    private var email: String = "",
    var citizenship: CitizenshipCountry = CitizenshipCountry.NULL,
    val isHolder: Boolean = false
){

    fun getFullName() = "$firstName $lastName"

}
