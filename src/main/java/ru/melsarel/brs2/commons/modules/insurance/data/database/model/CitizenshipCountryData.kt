/*
 * Realm record of a citizenship country: nameRus, nameEng and a serverOrder position that toData
 * fills in.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.database.model

import io.realm.RealmObject

open class CitizenshipCountryData(
    nameRus: String = "",
    nameEng: String = "",
    internal var serverOrder: Int = 0,
) : RealmObject() {
    var nameRus: String = nameRus
        private set
    var nameEng: String = nameEng
        private set
}
