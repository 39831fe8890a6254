/*
 * Loads credit card orders, keeps the last loaded list in memory, and reports to the repository
 * that the user has viewed orders. run fetches all orders, logs a MAIN view for each denied order
 * and replaces the cache. The contract-id lookup searches that cache first and asks the repository
 * only on a miss.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendMap
import ru.melsarel.brs2.rest_api.model.my_bank.RequestCardOrderLog
import ru.melsarel.brs2.rest_api.model.my_bank.RequestConfirmDecisionCardOrder
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreditCardOrders @Inject constructor(
    private val repository: MyBankRepository
) : UseCaseRequestResultV2<Unit, List<CardOrderInfoModel>>() {

    /**
     * Holds the list from the latest fetch that produced a result. It starts empty, so a lookup
     * made before any fetch always goes to the repository.
     */
    internal var cashedList: List<CardOrderInfoModel> = emptyList()

    suspend fun getCreditCardOrderByContractId(contractId: Int): RequestResult<CardOrderInfoModel?> {
        cashedList.find { it.contractId == contractId }?.let {
            return RequestResult.Success(it)
        }
        // On a cache miss the whole list is fetched again. If the fetch yields no result, the
        // cache keeps its old contents and cardOrder stays null.
        val cardOrder = repository.getAllCreditCardOrders().result?.let { cardOrders ->
            cashedList = cardOrders

            cardOrders.find { it.contractId == contractId }
        }
        // A failed fetch and an unmatched contract id both end here as Success with a null value.
        return RequestResult.Success(cardOrder)
    }

    /**
     * Подтвержадет решение банка для заявки КК [contractId].
     * */
    private suspend fun confirmDecisionCreditCardOrder(contractId: Int) {
        repository.confirmDecisionCreditCardOrder(RequestConfirmDecisionCardOrder(contractId))
    }

    /**
     * Помечает заявку с [contractId] просмотренной
     * */
    private suspend fun logViewCreditCardOrder(contractId: Int) {
        repository.logViewCreditCardOrder(
            RequestCardOrderLog(contractId, ViewType.DETAIL.name.lowercase())
        )
    }

    /**
     * Помечает заявку с [CardOrderInfoModel.contractId] просмотренной
     *
     * В зависимости от [CardOrderInfoModel.status] вызывает
     * [logViewCreditCardOrder] или [confirmDecisionCreditCardOrder]
     * */
    suspend fun markUserSawCreditCardOrder(orderInfo: CardOrderInfoModel) {
        // Statuses other than DENIED and APPROVED_CONFIRM_DECISION lead to no repository request.
        when (orderInfo.status) {
            StatusProduct.DENIED -> logViewCreditCardOrder(orderInfo.contractId)
            StatusProduct.APPROVED_CONFIRM_DECISION -> confirmDecisionCreditCardOrder(
                orderInfo.contractId
            )

            else -> {}
        }
    }

    override suspend fun run(params: Unit): RequestResult<List<CardOrderInfoModel>> {
        return repository.getAllCreditCardOrders().suspendMap { cardOrders ->
            cardOrders.forEach {
                // Each denied order gets its own MAIN-view log call before the list is cached and
                // returned. For orders with statuses DENIED, another status and DENIED, that makes
                // two calls.
                if (it.status == StatusProduct.DENIED) {
                    repository.logViewCreditCardOrder(
                        RequestCardOrderLog(it.contractId, ViewType.MAIN.name.lowercase())
                    )
                }
            }

            cashedList = cardOrders
            return@suspendMap cardOrders
        }
    }

    /**
     * Тип просмотра заявки КК
     *
     * Передается в [logViewCreditCardOrder]
     * */
    private enum class ViewType { MAIN, DETAIL }
}
