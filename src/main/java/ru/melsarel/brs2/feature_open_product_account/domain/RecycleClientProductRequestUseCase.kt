/*
 * Polls the products API at a fixed interval until a product with the signed contract's id appears
 * or the time budget runs out. run turns the seconds in the params into milliseconds, then loops:
 * it waits one interval, subtracts that interval from the remaining period, and fetches the
 * product list. A match zeroes the period, which ends the loop, and passes the list and the found
 * product to the cache. A failed fetch is ignored, and polling continues.
 */
package ru.melsarel.brs2.feature_open_product_account.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.product.account.ResultFinishSignDocumentForOpenSavingAccountModel
import ru.melsarel.brs2.utils.use_case.UseCaseFireAndForget

class RecycleClientProductRequestUseCase @Inject constructor(
        val productsCache: ProductsCache
) : UseCaseFireAndForget<ResultFinishSignDocumentForOpenSavingAccountModel>() {

    /**
     * Remaining polling time in milliseconds; the loop runs while it is positive.
     */
    private var period = 0L

    /**
     * Guards period, because the fetch coroutine on the IO dispatcher writes it while run reads
     * it.
     */
    private val mutex = Mutex()

    private suspend fun decrementPeriod(interval: Long) {
        mutex.withLock {
            period -= interval
        }
    }

    private suspend fun getPeriod(): Long {
        mutex.withLock {
            return period
        }
    }

    suspend fun setPeriod(newPeriod: Long) {
        mutex.withLock {
            period = newPeriod
        }
    }

    override suspend fun run(params: ResultFinishSignDocumentForOpenSavingAccountModel) {

        //период повторения в милисекундах
        this.period = params.refreshClientProductsPeriod.toLong() * 1000

        //интервал повторения в милисекундах
        val interval = params.refreshClientProductsInterval.toLong() * 1000

        val jobs = mutableListOf<Job>()

        // Example: a period of 30 s and an interval of 10 s give 30000 and 10000, so requests
        // happen at 10, 20 and 30 s. If the interval is 0, the period never drops, and polling
        // repeats until a match.
        while (getPeriod() > 0) {
            delay(interval)
            decrementPeriod(interval)
            val job = CoroutineScope(Dispatchers.IO).launch {
                productsCache.allProductsFormApi().apply {
                    isSuccess {
                        val foundProduct =
                                it.find { account -> account.productId.contractId == params.contractId }

                        if (foundProduct != null) {
                            // After this job is joined, the next getPeriod check ends the loop.
                            setPeriod(0)
                            productsCache.updateStateFoundProduct(
                                    list = it,
                                    product = foundProduct
                            )
                            jobs.forEach {
                                it.cancel()
                            }
                        }
                    }.isFailure {
                        //ошибка запрос не получен
                    }
                }
            }
            // Joining keeps requests one at a time, so the next wait starts only after this fetch
            // finishes.
            job.join()
            jobs += job
        }

    }

}
