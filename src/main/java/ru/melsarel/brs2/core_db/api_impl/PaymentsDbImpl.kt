/*
 * Exposes the payments cache behind PaymentsDb by forwarding each call to one of seven DAOs, one
 * for each record kind: transfers, payments, fast payment subscriptions, auto pays, regular pays,
 * subscription accruals and templates. Every kind has an add or save, a get and a clear, and
 * templates can also be renamed or deleted one at a time by id. The class keeps no state of its
 * own, so how rows are stored and how conflicts are handled is decided in the DAOs. clear() calls
 * the seven clear methods one after another, so a single call empties the whole payments area.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.core_db.dao.AutoPayDao
import ru.melsarel.brs2.core_db.dao.FastPaymentSubscriptionDao
import ru.melsarel.brs2.core_db.dao.PaymentsDao
import ru.melsarel.brs2.core_db.dao.RegularPayDao
import ru.melsarel.brs2.core_db.dao.SubscriptionAccrualsDao
import ru.melsarel.brs2.core_db.dao.TemplatesDao
import ru.melsarel.brs2.core_db.dao.TransfersDao
import ru.melsarel.brs2.core_db.model.payments.AutoPayDBO
import ru.melsarel.brs2.core_db.model.payments.FastPaymentSubscriptionDBO
import ru.melsarel.brs2.core_db.model.payments.PaymentsModelDBO
import ru.melsarel.brs2.core_db.model.payments.RegularPayDBO
import ru.melsarel.brs2.core_db.model.payments.SubscriptionAccrualDBO
import ru.melsarel.brs2.core_db.model.payments.TemplateDBO
import ru.melsarel.brs2.core_db.model.payments.TransferDBO

/**
 * The seven DAOs come in through injection, and the class never creates or closes them.
 */
class PaymentsDbImpl @Inject constructor(
    private val paymentsDao: PaymentsDao,
    private val subscriptionAccrualsDao: SubscriptionAccrualsDao,
    private val templatesDao: TemplatesDao,
    private val autoPayDao: AutoPayDao,
    private val transfersDao: TransfersDao,
    private val fastPaymentSubscriptionDao: FastPaymentSubscriptionDao,
    private val regularPayDao: RegularPayDao
) : PaymentsDb {

    /**
     * TRANSFERS
     */
    override fun addTransfers(transfers: List<TransferDBO>) {
        // The list is passed to the DAO as given, so the DAO decides what an empty list or a
        // repeated key does.
        transfersDao.addTransfers(transfers)
    }

    override fun clearTransfers() {
        transfersDao.clear()
    }

    override fun getTransfers(): List<TransferDBO> {
        return transfersDao.getTransfers()
    }

    /**
     * PAYMENTS
     */
    override fun savePayments(payments: List<PaymentsModelDBO>) {
        // Payments use the same pass-through as transfers, but the DAO method is named
        // savePayments instead of add.
        paymentsDao.savePayments(payments)
    }

    override fun getSavedPayments(): List<PaymentsModelDBO> {
        return paymentsDao.getSavedPayments()
    }

    override fun clearPayments() {
        paymentsDao.clear()
    }

    /**
     * FAST PAYMENTS SUBSCRIPTION
     */
    override fun addFastPaymentSubscriptions(subscriptions: List<FastPaymentSubscriptionDBO>) {
        fastPaymentSubscriptionDao.addFastPaymentSubscriptions(subscriptions)
    }

    override fun getFastPaymentSubscriptions(): List<FastPaymentSubscriptionDBO> {
        return fastPaymentSubscriptionDao.getFastPaymentSubscriptions()
    }

    override fun clearFastPaymentSubscriptions() {
        fastPaymentSubscriptionDao.clear()
    }

    /**
     * AUTO PAYS
     */
    override fun addAutoPays(autoPays: List<AutoPayDBO>) {
        autoPayDao.addAutoPaysDBO(autoPays)
    }

    override fun getAutoPays(): List<AutoPayDBO> {
        return autoPayDao.getAutoPaysDBO()
    }

    override fun clearAutoPays() {
        autoPayDao.clear()
    }

    /**
     * REGULAR PAYS
     */
    override fun addRegularPays(regularPays: List<RegularPayDBO>) {
        regularPayDao.addRegularPaysDBO(regularPays)
    }

    override fun getRegularPays(): List<RegularPayDBO> {
        return regularPayDao.getRegularPaysDBO()
    }

    override fun clearRegularPays() {
        regularPayDao.clear()
    }

    /**
     * SUBSCRIPTION ACCRUALS
     */
    override fun addSubscriptionAccruals(accruals: SubscriptionAccrualDBO) {
        // Accruals are stored and read as one object, while every other kind here is handled as a
        // list.
        subscriptionAccrualsDao.addSubscriptionAccrualsDBO(accruals)
    }

    override fun getSubscriptionAccruals(): SubscriptionAccrualDBO? {
        // Callers get null when nothing has been saved yet or after clearSubscriptionAccruals.
        return subscriptionAccrualsDao.getSubscriptionAccrualsDBO()
    }

    override fun clearSubscriptionAccruals() {
        subscriptionAccrualsDao.clear()
    }

    /**
     * TEMPLATES
     */
    override fun addTemplates(templates: List<TemplateDBO>) {
        templatesDao.addTemplatesDBO(templates)
    }

    override fun updateTemplateName(id: Int, name: String) {
        // The id and the new name go straight to the DAO, and nothing here checks that a template
        // with that id exists.
        templatesDao.updateName(id, name)
    }

    override fun getTemplates(): List<TemplateDBO> {
        return templatesDao.getTemplatesDBO()
    }

    override fun clearTemplates() {
        templatesDao.clear()
    }

    override fun deleteTemplateById(id: Int) {
        // This removes one template by id, while clearTemplates removes all of them.
        templatesDao.deleteById(id)
    }

    /**
     * КОМБО
     */
    override fun clear() {
        // The clears run in this order and nothing here catches errors, so an exception in one
        // stops all the clears after it. A new record kind must have its clear added to this list,
        // or clear() will leave its rows behind.
        clearPayments()
        clearSubscriptionAccruals()
        clearTemplates()
        clearAutoPays()
        clearFastPaymentSubscriptions()
        clearTransfers()
        clearRegularPays()
    }
}
