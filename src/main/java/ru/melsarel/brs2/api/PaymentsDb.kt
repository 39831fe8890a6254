/*
 * Caches several kinds of payment data, each group with its own add, get and clear methods:
 * payments, templates, regular pays, auto pays, transfers, subscription accruals and fast payment
 * subscriptions. Templates can also be deleted or renamed by integer id. clear() is declared
 * separately from the per-group clears.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.payments.AutoPayDBO
import ru.melsarel.brs2.core_db.model.payments.FastPaymentSubscriptionDBO
import ru.melsarel.brs2.core_db.model.payments.PaymentsModelDBO
import ru.melsarel.brs2.core_db.model.payments.RegularPayDBO
import ru.melsarel.brs2.core_db.model.payments.SubscriptionAccrualDBO
import ru.melsarel.brs2.core_db.model.payments.TemplateDBO
import ru.melsarel.brs2.core_db.model.payments.TransferDBO

interface PaymentsDb {
    fun savePayments(payments: List<PaymentsModelDBO>)

    fun getSavedPayments(): List<PaymentsModelDBO>

    fun clearPayments()

    fun addTemplates(templates: List<TemplateDBO>)

    fun getTemplates(): List<TemplateDBO>

    fun clearTemplates()

    fun deleteTemplateById(id: Int)

    /**
     * Takes the template's integer id and its new name; only the name is passed in.
     */
    fun updateTemplateName(id: Int, name: String)

    fun addRegularPays(regularPays: List<RegularPayDBO>)

    fun getRegularPays(): List<RegularPayDBO>

    fun clearRegularPays()

    fun addAutoPays(autoPays: List<AutoPayDBO>)

    fun getAutoPays(): List<AutoPayDBO>

    fun clearAutoPays()

    fun addTransfers(transfers: List<TransferDBO>)

    fun getTransfers(): List<TransferDBO>

    fun clearTransfers()

    /**
     * Unlike the other groups, subscription accruals are a single object rather than a list, so
     * the matching getter is nullable.
     */
    fun addSubscriptionAccruals(accruals: SubscriptionAccrualDBO)

    fun getSubscriptionAccruals(): SubscriptionAccrualDBO?

    fun clearSubscriptionAccruals()

    fun addFastPaymentSubscriptions(subscriptions: List<FastPaymentSubscriptionDBO>)

    fun getFastPaymentSubscriptions(): List<FastPaymentSubscriptionDBO>

    fun clearFastPaymentSubscriptions()

    fun clear()

}
