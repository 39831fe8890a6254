/*
 * Realm record of a travel-insurance country, storing minimum coverage, a "::"-joined currency
 * list and a Schengen flag, with serverOrder set from toData's order.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.database.model

import io.realm.RealmObject

open class TravelInsuranceCountryData(
    nameRus: String = "",
    nameEng: String = "",
    minInsuranceCoverage: Long = 0L,
    possibleCurrencies: String = "",
    inSchengen: Boolean = false,
    internal var serverOrder: Int = 0,
) : RealmObject() {
    var nameRus: String = nameRus
        private set
    var nameEng: String = nameEng
        private set
    /**
     * Defaults to 0L when Realm or a caller builds the object without arguments.
     */
    var minInsuranceCoverage: Long = minInsuranceCoverage
        private set
    // Currency codes joined with "::"
    var possibleCurrencies: String = possibleCurrencies
        private set
    var inSchengen: Boolean = inSchengen
        private set
}
