/*
 * Loads the auto-payment list as short-info items, but only after contractor groups have been
 * synced. The sync completes first, then andThen subscribes to the data manager's RxJava 1 Single,
 * converted to RxJava 2, and maps each item through getShortInfo.
 */
package ru.melsarel.brs2.commons.modules.payments.autopayments.interactors

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Single

import ru.melsarel.brs2.commons.modules.payments.autopayments.AutoContractorPayShortInfo
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDataManager
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.SyncContractorGroups
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory

class LoadAutoPayments(
    private val syncContractorGroups: SyncContractorGroups,
    private val autoPaymentsDataManager: AutopaymentsDataManager
) {

    private val logger: Logger = LoggerFactory.createLogger(3, "AUTOPAYMENTS_LOAD_UC")

    /**
     * invalidate is passed straight to getAutopaymentItems. If the sync fails, the item load is
     * never subscribed and the error reaches the caller.
     */
    operator fun invoke(invalidate: Boolean): Single<List<AutoContractorPayShortInfo>> {
        return syncContractorGroups()
            .doOnComplete { logger.d("... onComplete: loadContractorGroups") }
            .andThen(
                RxJavaInterop.toV2Single(
                    autoPaymentsDataManager.getAutopaymentItems(invalidate)
                        .map { items -> items.map { it.getShortInfo() } }
                        .doOnSuccess { logger.d("... onComplete: getAutopaymentItems") }
                )
            )
    }
}
