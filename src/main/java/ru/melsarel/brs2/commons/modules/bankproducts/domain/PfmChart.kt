/*
 * Stores a spending chart as a Realm object: a date, a currency, a total and a list of
 * per-category items, plus the error fields of a server result. After loading,
 * updateCalculatedFields has to run to give the chart and its items local ids and to fill
 * itemsSorted. Both itemsSorted and the id are marked LocalData.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Comparator
import java.util.UUID
import ru.melsarel.brs2.commons.annotations.LocalData
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils

open class PfmChart : RealmObject(), BankProductDetail, IServerResult {

    @LocalData
    private var id: String? = null

    private var idBlank: String? = null

    var date: String? = null
        private set
    var currency: String? = null
        private set
    var totalAmount: Long? = null
        private set
    var items: RealmList<PfmChartItem>? = null
        private set
    override val errorDescription: String? = null
    override val errorText: String? = null
    override val status: Int? = null
    override val suggestion: String? = null

    @LocalData
    var itemsSorted: List<PfmChartItem>? = null

    override fun setIdBlank(idBlank: String?) {
        this.idBlank = idBlank
    }

    override fun updateCalculatedFields() {
        // The id is made once and kept on later calls.
        if (this.id == null) {
            this.id = UUID.randomUUID().toString()
        }

        items?.let { list ->
            list.forEach {
                it.updateCalculatedFields()
            }

            // Item ids are set before sorting. sortedWith returns a new list ordered by percent,
            // so the Realm list keeps its stored order, and every item must carry a percent
            // because the item comparator unwraps it. When items is null, itemsSorted keeps its
            // earlier value.
            itemsSorted = list.sortedWith(PfmChartItem.COMPARATOR)
        }
    }

    /**
     * The comparator parses both dates with DateUtils.pfmDateFormat on every comparison, so each
     * chart's date must be set and in that format.
     */
    companion object {
        // Orders charts by their date, oldest first
        val COMPARATOR = Comparator<PfmChart> { p0, p1 ->
            DateUtils.pfmDateFormat.parse(p0.date).compareTo(DateUtils.pfmDateFormat.parse(p1.date))
        }
    }
}
