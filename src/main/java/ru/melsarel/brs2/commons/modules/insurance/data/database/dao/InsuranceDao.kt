/*
 * Contract for caching the travel-insurance and citizenship country lists, each loaded and saved
 * through an Rx Single.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.database.dao

import ru.melsarel.brs2.commons.modules.insurance.domain.model.CitizenshipCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceCountry

import rx.Single

interface InsuranceDao {

    fun loadTravelCountries(): Single<List<TravelInsuranceCountry>>

    /**
     * Save methods emit the same list they were given once it has been stored.
     */
    fun saveTravelCountries(countries: List<TravelInsuranceCountry>): Single<List<TravelInsuranceCountry>>

    fun loadCitizenshipCountries(): Single<List<CitizenshipCountry>>

    fun saveCitizenshipCountries(countries: List<CitizenshipCountry>): Single<List<CitizenshipCountry>>
}
