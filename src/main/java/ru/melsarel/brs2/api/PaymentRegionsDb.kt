/*
 * Saves, reads back and clears the list of payment region references.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.payments.RegionRefDBO

interface PaymentRegionsDb {
    fun savePaymentRegions(payments: List<RegionRefDBO>)

    fun getSavedPaymentRegions(): List<RegionRefDBO>

    fun clear()
}
