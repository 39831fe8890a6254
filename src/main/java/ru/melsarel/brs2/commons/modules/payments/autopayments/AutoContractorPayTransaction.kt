/*
 * Holds one auto-payment transaction as a Realm object. Amount, date, currency and status are
 * readable outside but set only inside the class, and id, name and contractorId have no accessors.
 */
package ru.melsarel.brs2.commons.modules.payments.autopayments

import io.realm.RealmObject
import java.util.Date
import ru.melsarel.brs2.commons.annotations.LocalData
import ru.melsarel.brs2.commons.modules.core.domain.ServerObject

/**
 * Информация о транзакции по автоматическому платежу
 */
open class AutoContractorPayTransaction : RealmObject(), ServerObject<AutoContractorPayTransaction> {
    private var id: String? = null
    private var name: String? = null
    var amount: Long? = null
        private set
    var date: Date? = null
        private set
    var currency: String? = null
        private set
    var status: String? = null
        private set
    private var contractorId: String? = null
    @LocalData
    private var autopaymentId: String? = null

    /**
     * Links this transaction to its auto-payment.
     */
    fun setAutopaymentId(autopaymentId: String?) {
        this.autopaymentId = autopaymentId
    }

    /**
     * Nothing is derived, so this is returned unchanged.
     */
    override fun updateCalculatedFields(): AutoContractorPayTransaction {
        return this
    }


}
