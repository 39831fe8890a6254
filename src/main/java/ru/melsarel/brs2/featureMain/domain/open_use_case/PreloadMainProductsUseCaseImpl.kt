/*
 * Starts a product preload and returns without waiting for it. When the request succeeds, the
 * products are saved to the database in a launchParallel block. Their ids are also added to the
 * balance cache, and the balances are refreshed. stopPreload ends this work by calling
 * unsubscribe.
 */
package ru.melsarel.brs2.featureMain.domain.open_use_case

import javax.inject.Inject
import ru.melsarel.brs2.featureMain.domain.my_bank.MyBankRepository
import ru.melsarel.brs2.featureMainApi.PreloadMainProductsUseCase
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.use_case.UseCaseFreeExecution

class PreloadMainProductsUseCaseImpl @Inject constructor(
    private val myBankRepository: MyBankRepository,
    private val balanceCache: BalanceCache
) : UseCaseFreeExecution(), PreloadMainProductsUseCase {

    /**
     * Начать предзагрузку продуктов.
     * Вернуться из этого метода НЕ дождавшись загрузки данных.
     */
    override fun preloadMainProducts() {
        launch {
            // The save and balance steps run only inside the isSuccess block; on any other result
            // nothing further happens.
            myBankRepository.getAllProductsClient().isSuccess { products ->
                launchParallel {
                    myBankRepository.saveProductsClientToDB(products)
                }
                // The ids are added before refreshBalances is called, so the cache holds them when
                // the refresh runs.
                balanceCache.addProductsId(products.map { it.productId })
                balanceCache.refreshBalances()
            }
        }
    }

    /**
     * Остановить предзагрузку продуктов.
     */
    override fun stopPreload() {
        unsubscribe()
    }
}
