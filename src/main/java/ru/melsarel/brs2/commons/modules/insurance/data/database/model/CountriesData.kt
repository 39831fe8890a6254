package ru.melsarel.brs2.commons.modules.insurance.data.database.model

import ru.melsarel.brs2.commons.modules.insurance.domain.model.CitizenshipCountry
import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsuranceCountry

/**
 * Reverses the joinToString below, so "USD::EUR" becomes ["USD", "EUR"]. Currency codes must not
 * contain "::" or they split apart.
 */
fun TravelInsuranceCountryData.toDomain(): TravelInsuranceCountry = TravelInsuranceCountry(
    nameRus, nameEng, minInsuranceCoverage, possibleCurrencies.split("::"), inSchengen
)

fun TravelInsuranceCountry.toData(order: Int): TravelInsuranceCountryData =
    TravelInsuranceCountryData(
        nameRus, nameEng, minInsuranceCoverage, possibleCurrencies.joinToString("::"), inSchengen, order
    )

fun CitizenshipCountryData.toDomain(): CitizenshipCountry = CitizenshipCountry(nameRus, nameEng)

fun CitizenshipCountry.toData(order: Int): CitizenshipCountryData = CitizenshipCountryData(nameRus, nameEng, order)
