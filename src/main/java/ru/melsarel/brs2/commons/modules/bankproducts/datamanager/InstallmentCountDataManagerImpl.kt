/*
 * Fetches the installment transaction counter from the server, stores it through the DAO and
 * reports progress through the change informer. The no-argument entry reads the session's stored
 * products, takes the first installment product's idBlank and hands it to the string overload.
 * That overload does nothing while the informer already shows Loading. Otherwise it posts Loading
 * on subscribe, chains the server load into the DAO update, and posts Success with the counter or
 * Error with the failure.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.BankProductsDao
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductsDataChangeInformer
import ru.melsarel.brs2.commons.modules.bankproducts.server.BankProductsApi
import ru.melsarel.brs2.commons.modules.core.domain.DataStateEvent
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import rx.Single

class InstallmentCountDataManagerImpl(
    private val bankProductsDataChangeInformer: BankProductsDataChangeInformer,
    private val bankProductsApi: BankProductsApi,
    private val bankProductsDao: BankProductsDao,
    private val sessionManager: SessionManager
) : InstallmentCountDataManager {

    private val logger : Logger = LoggerFactory.installmentsLogger()

    override fun startLoadInstallmentCount() {
        logger.d("startLoadInstallmentCount")
        // If no stored product is INSTALLMENT or its idBlank is null, nothing loads and no event
        // is posted; DAO errors are only logged.
        bankProductsDao.loadAll(sessionManager.sessionLogin())
            .subscribe(
                {products ->
                    products.firstOrNull { it.ist(BankProductType.INSTALLMENT) }?.idBlank?.let { blank ->
                        startLoadInstallmentCount(blank)
                    }
                },
                {logger.e(it)}
            )
    }

    override fun startLoadInstallmentCount(installmentIdBlank: String) {
        logger.d("startLoadInstallmentCount for $installmentIdBlank")
        // Only the informer's current state decides this, so a call made while an earlier load
        // still shows Loading returns without posting any event.
        if (bankProductsDataChangeInformer.getInstallmentCounterCurrentState() is DataStateEvent.Loading<*>) {
            logger.d("loading is in progress, do nothing")
            return
        }

        doLoadFromServer(installmentIdBlank)
            .doOnSubscribe { bankProductsDataChangeInformer.postInstallmentCounterEvent(DataStateEvent.Loading()) }
            .flatMap { counter ->
                doUpdateStoredData(installmentIdBlank, counter)
            }
            .subscribe(
                { counter ->
                    bankProductsDataChangeInformer.postInstallmentCounterEvent(DataStateEvent.Success(counter))
                },
                { e ->
                    logger.e(e)
                    bankProductsDataChangeInformer.postInstallmentCounterEvent(DataStateEvent.Error(e))
                }
            )
    }

    /**
     * A server result error thrown inside doOnSuccess and a null counter both end this Single with
     * an error, which becomes the Error event.
     */
    private fun doLoadFromServer(idBlank: String): Single<Int> =
        bankProductsApi.loadInstallmentsCount(idBlank)
            .doOnSuccess { responseDto ->
                responseDto.checkForServerResultError()
            }
            .map { responseDto ->
                responseDto.getInstTransCounter()
                    ?: throw AppException("Неверное значение количества оформленных подписок")
            }

    /**
     * The value this Single emits, not the server counter itself, becomes the Success payload.
     */
    private fun doUpdateStoredData(idBlank: String, counter: Int) : Single<Int> =
        bankProductsDao.updateInstallmentCount(idBlank, counter)

}
