/*
 * Emits the cashback bonus programs once as loaded, then again on each emission of the balance
 * cache, with balance values refreshed from it. Collection runs in a child coroutine of the
 * channelFlow, so the flow stays open while balancesFlow keeps emitting.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseFlow

class Cashback @Inject constructor(
    private val repository: MyBankRepository,
    val balanceCache: BalanceCache
) : UseCaseFlow<List<BonusProgramModel>, None>() {
    override suspend fun run(params: None): Flow<List<BonusProgramModel>> =
        channelFlow {
            val rr = repository.getCashback()
            rr.isSuccess { listCb ->
                this.send(listCb)
                // The product ids are handed to the cache before its balances are collected.
                balanceCache.addProductsId(listCb.map { it.productId })
                launch {
                    balanceCache.balancesFlow.collect { balances ->
                        val listResult = listCb.map { origin ->
                            val balance = balances.find { it != null && origin.productId.equalsId(it.productId) }
                            origin.copy(
                                balance = origin.balance.copy(
                                    value = balance?.balance ?: origin.balance.value
                                )
                            )
                        }
                        // The qualifier is needed because inside launch the receiver is a plain
                        // coroutine scope without send.
                        this@channelFlow.send(listResult)
                    }
                }
            }
        }

}
