/*
 * Fetches a payment commission and a list of payment source cards for dynamic subscriptions,
 * running each repository call through the inherited launch with a result callback. Source cards
 * get balances from a balance cache, and a successful load is kept in saveSourceList, which later
 * calls and other callers read or replace.
 */
package ru.elletix.feature_dynamic_subscription.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.suspendMap
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.use_case.UseCaseFreeExecution

class PaymentUtilsDynamicSubscriptionUseCase @Inject constructor(
    private val repository: DynamicSubscriptionRepository,
    private val balanceCache: BalanceCache
) : UseCaseFreeExecution() {

    data class ParamsForCommission(
        val payerId: Int,
        val amount: ProductBalance,
        val source :ProductModel.Product
    )

    fun getCommission(
            params: ParamsForCommission,
            onResult: suspend (RequestResult<CommissionModel>) -> Unit
        ) {
            launch(params,onResult) {
                // The commission request always passes the fixed mode "NORMAL".
                repository.getDynamicPaymentCommission(params.payerId,params.amount,params.source, "NORMAL")
            }
        }



    fun getSourceList(categoryId:Int ,isReload: Boolean = false, onResult: suspend (RequestResult<List<ProductModel.Product>>) -> Unit){
        launch(categoryId,onResult) { cat->
            // The cached list is returned as is unless it is empty or a reload is requested
            if(!(saveSourceList.isEmpty() or isReload)) return@launch RequestResult.Success(saveSourceList)
            val result = repository.getDynamicPaymentSourceCards(cat)
            val mappedResult = result.suspendMap { listOfCards ->
                listOfCards.filterNot {
                    it.isHidden
                }.forEach {
                    // The balance becomes null when the cache has no entry for the product id.
                    it.productBalance =  balanceCache.getBalanceByProductIdCache(it.productId)?.balance
                }
                listOfCards
            }
            // Only a successful result replaces the stored list, so a failure keeps the previous
            // one.
            mappedResult.isSuccess {
                saveSourceList = it
            }
        }
    }

    /**
     * Starts empty, so the first getSourceList call always reaches the repository.
     */
    internal var saveSourceList = listOf<ProductModel.Product>()

    fun getSaveSourceList(): List<ProductModel.Product> {
        return saveSourceList
    }

    /**
     * Replaces the stored list, and a non-empty list is served by the next getSourceList call
     * without a reload.
     */
    fun updateBalances(newList:List<ProductModel.Product>){
        saveSourceList = newList
    }

}
