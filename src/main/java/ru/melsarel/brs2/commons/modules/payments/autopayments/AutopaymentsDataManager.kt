/*
 * Keeps a local cache of autopayments and of each autopayment's transaction history, reading from
 * the DAO and reloading from the API when asked or expired. It also wraps two-step add and delete
 * operations: prepare first, then execute with the PIN hash, OTP code and transaction id. Every
 * server response goes through checkForServerResultError before its content is used. A successful
 * execute clears the cached list and invalidates the personal payments menu data.
 */
package ru.melsarel.brs2.commons.modules.payments.autopayments

import ru.melsarel.brs2.commons.modules.IconsManager
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDao
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData

import rx.Single

import timber.log.Timber

class AutopaymentsDataManager(
    private val api: AutopaymentsApi,
    private val dao: AutopaymentsDao,
    private val contractorsDao: ContractorsDao,
    private val iconsManager: IconsManager,
    private val invalidatePaymentsMenuData: InvalidatePaymentsMenuData
) {
    private val logger: Logger = LoggerFactory.createLogger(3, "AUTOPAYMENTS_DM")

    fun clear() {
        logger.d("clear")
        dao.deleteAll()
    }

    fun isCachedDataExpired(cacheTime: Long): Boolean {
        return dao.isCachedDataExpired(cacheTime)
    }

    fun getById(id: String): Single<AutoContractorPay> {
        // The DAO result is force-unwrapped, so a null emission makes the Single fail with a
        // NullPointerException.
        return dao.getById(id).map { it!! }
    }

    fun getInfoById(autopaymentId: String): AutoContractorPay? {
        return dao.loadById(autopaymentId)
    }

    fun getAutopaymentItems(forceRefresh: Boolean): Single<List<AutoContractorPay>> {
        return if (forceRefresh) {
            doLoadAndSave()
        } else {
            // The cached list is used unless the DAO returned the NULL_LIST marker
            Single.concat(dao.loadAll(), doLoadAndSave())
                .first { it !== AutoContractorPay.NULL_LIST }
                .toSingle()
        }
    }

    private fun doLoadAndSave(): Single<List<AutoContractorPay>> {
        // A missing items list becomes empty. Each item gets its calculated fields and contractor
        // icon, and the Single emits whatever dao.saveAll returns.
        return api.loadAutopaymentsList()
            .map { checkForServerResultError(it) }
            .map { it.items ?: listOf() }
            .map { it.map(AutoContractorPay::updateCalculatedFields) }
            .map { it.map(::updateContractorIcon) }
            .flatMap { dao.saveAll(it) }
    }

    private fun updateContractorIcon(pay: AutoContractorPay): AutoContractorPay {
        // An icon that is already set is kept. Otherwise the pay object is changed in place with
        // its contractor's group icon, and it stays null when there is no contractor id.
        if (pay.contractorIcon != null) return pay

        pay.getContractorId()?.apply {
            pay.contractorIcon = contractorsDao.getContractorGroupIcon(this)
        }

        return pay
    }

    fun getAutopaymentHistory(autopaymentId: String): Single<List<AutoContractorPayTransaction>> {
        Timber.d("... AUTOPAY getAutopaymentHistory")
        // The expiry check and the cached history load run right away on the calling thread, not
        // at subscription time.
        return if (!dao.isHistoryExpired(autopaymentId)) {
            Single.just(dao.loadHistory(autopaymentId))
        } else {
            loadAndSaveHistory(autopaymentId)
        }
    }

    private fun loadAndSaveHistory(autopaymentId: String): Single<List<AutoContractorPayTransaction>> {
        return api.loadAutopaymentsHistory(autopaymentId)
            .map { checkForServerResultError(it) }
            .map { it.items ?: listOf() }
            .doOnSuccess { items ->
                items.forEach {
                    it.setAutopaymentId(autopaymentId)
                    it.updateCalculatedFields()
                }
            }
            .flatMap {
                dao.saveHistory(it, autopaymentId)
            }
    }

    fun prepareDeleteAutopayment(autopaymentId: String): Single<BankOperation> {
        return api.prepareDeleteAutopayment(autopaymentId)
            .map { checkForServerResultError(it) }
    }

    fun executeDeleteAutopayment(params: ExecuteOperationParams): Single<BankOperation> {
        return api.executeDeleteAutopayment(
            params.aPinHash,
            params.otpCode,
            params.transactionId
        )
            .map { checkForServerResultError(it) }
            .doOnSuccess {
                // After the server accepts the deletion, the whole cached autopayments list is
                // dropped, not just the deleted entry.
                dao.deleteAll()
                // The invalidation is fired and forgotten, so the returned operation does not wait
                // for it.
                invalidatePaymentsMenuData(MenuDataCategory.PERSONAL).subscribe()
            }
    }

    fun prepareAddAutopayment(
        contractor: Contractor,
        params: Map<String, String>,
        source: BankProductInfo,
        name: String,
        scheduledTime: Long,
        repeatSchedule: Long,
        currency: String
    ): Single<BankOperation> {
        // A null contractor id or product idBlank is sent as an empty string.
        return api.prepareAddAutopayment(
            contractor.id ?: "",
            source.idBlank ?: "",
            name,
            scheduledTime,
            repeatSchedule,
            currency,
            params
        )
            .map { checkForServerResultError(it) }
    }

    fun executeAddAutopayment(params: ExecuteOperationParams): Single<BankOperation> {
        return api.executeAddAutopayment(
            params.aPinHash,
            params.otpCode,
            params.transactionId
        )
            .map { checkForServerResultError(it) }
            .doOnSuccess {
                // As with deletion, the whole cached list is dropped and the personal menu data is
                // invalidated once the new autopayment is confirmed.
                dao.deleteAll()
                invalidatePaymentsMenuData(MenuDataCategory.PERSONAL).subscribe()
            }
    }
}
