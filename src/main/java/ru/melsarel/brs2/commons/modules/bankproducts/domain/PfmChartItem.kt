/*
 * Holds one category slice of a spending chart: an MCC code and name, currency, amount and
 * percent, with setters private to the class.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmObject
import java.util.Comparator
import java.util.UUID
import ru.melsarel.brs2.commons.annotations.LocalData

open class PfmChartItem : RealmObject() {

    @LocalData
    private var id: String? = null

    var mccCode: String? = null
        private set

    var mccName: String? = null
        private set

    var currency: String? = null
        private set

    var amount: Long? = null
        private set

    var percent: Float? = null
        private set

    /**
     * Gives the item a random UUID id only when it has none, so repeated chart updates keep the
     * same id.
     */
    fun updateCalculatedFields() {
        if (this.id == null) {
            this.id = UUID.randomUUID().toString()
        }
    }

    /**
     * The comparator unwraps both percents, so every item it compares must have a percent set.
     */
    companion object {
        // Orders items by percent, largest first
        val COMPARATOR = Comparator<PfmChartItem> { p0, p1 ->
            p1.percent!!.compareTo(p0.percent!!)
        }
    }
}
