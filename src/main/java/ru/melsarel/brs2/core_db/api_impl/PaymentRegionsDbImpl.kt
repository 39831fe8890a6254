/*
 * Saves, reads and wipes payment region references (RegionRefDBO) by delegating to the injected
 * PaymentRegionsDao.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.PaymentRegionsDb
import ru.melsarel.brs2.core_db.dao.PaymentRegionsDao
import ru.melsarel.brs2.core_db.model.payments.RegionRefDBO

class PaymentRegionsDbImpl @Inject constructor(
    private val paymentRegionsDao: PaymentRegionsDao
):
    PaymentRegionsDb{
    /**
     * The list is handed to the DAO in a single call, with no per-item processing here.
     */
    override fun savePaymentRegions(payments: List<RegionRefDBO>) {
        paymentRegionsDao.savePaymentRegions(payments)
    }

    override fun getSavedPaymentRegions(): List<RegionRefDBO> {
        return paymentRegionsDao.getSavedPaymentRegions()
    }

    override fun clear() {
        paymentRegionsDao.clear()
    }
}
