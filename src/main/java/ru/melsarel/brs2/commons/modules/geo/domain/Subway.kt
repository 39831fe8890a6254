/*
 * Holds a metro station record stored in Realm, with coordinates, counts of ATMs, partner ATMs and
 * offices, and a settlement. nameUpperCase is a derived copy of name that only
 * updateCalculatedFields sets. objectCount is kept in memory only and is not saved. getContentHint
 * turns the counts into one capitalized, comma-joined hint and counts only the kinds that a
 * PoiFilter allows.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import io.realm.RealmObject
import io.realm.annotations.Ignore
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils

open class Subway : RealmObject() {

    override fun toString(): String {
        return "Subway: $id $name $objectCount"
    }

    companion object {
        val NULL_LIST: List<Subway> = ArrayList()
        private val NULL = Subway
    }

    var id: String = ""
        private set
    var name: String = ""
        private set

    @Suppress("PropertyName")
    var nameUpperCase: String = ""
        private set

    var latitude: Double = 0.0
        private set
    var longitude: Double = 0.0
        private set
    var atmCount = 0
    var atmPartnerCount = 0
    var officeCount = 0
    var settlement: String = ""

    // Not stored in Realm
    @Ignore
    var objectCount: Int = 0

    /**
     * Call this after name changes, because nameUpperCase does not follow name on its own.
     */
    fun updateCalculatedFields() {
        nameUpperCase = name.toUpperCase()
    }

    fun getContentHint(filter: PoiFilter?): String {
        val list = ArrayList<String>()
        var objectsCount = 0
        // Only an explicit false excludes a kind, so a null filter or a null bankAtmFilter counts
        // as showing it; for example, atmCount 3, atmPartnerCount 2 and a null filter give a total
        // of 5.
        if (filter?.bankAtmFilter?.showBankAtm != false) {
            objectsCount += atmCount
        }
        if (filter?.showPartnerAtm != false) {
            objectsCount += atmPartnerCount
        }
        if (objectsCount > 0) {
            list += StringUtils.getTextPlurals(
                objectsCount,
                "банкомат",
                "$objectsCount банкомата",
                "$objectsCount банкоматов"
            )
        }
        // Offices get their own phrase, separate from the combined ATM total.
        if (officeCount > 0 && filter?.showOffices != false) {
            list += StringUtils.getTextPlurals(
                officeCount,
                "отделение банка",
                "${officeCount} отделения банка",
                "${officeCount} отделений банка"
            )
        }

        // The result is empty when no kind qualifies; otherwise the ATM phrase comes first, then
        // the office phrase.
        return list.joinToString(separator = ", ").capitalize()
    }
}
