/*
 * Loads the hidden products and refreshes each one's credit debt or card balance before returning
 * them. The lookups run inside the mapping of the successful list, one after another, with at most
 * one request per product. A lookup with no result keeps the model's stored value.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendMap
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class HiddenProducts @Inject constructor(
    private val repository: MyBankRepository,
) : UseCaseRequestResultV2<None, List<CardProductModel>>() {
    override suspend fun run(params: None): RequestResult<List<CardProductModel>> {
        return repository.getHiddenProducts().suspendMap {
            it.map { model ->
                val contractId = model.productId.contractId
                // With no card or contract id there is nothing to look up, so the model passes
                // through.
                if (model.productId.cardId == null &&
                    contractId == null
                ) {
                    model
                } else {
                    // A CREDIT product lacking a contractId falls to the balance branch below.
                    if (model.productId.productType == ProductType.CREDIT && contractId != null) {
                        val debt = repository.getCreditDebt(contractId)
                        val newDebt = debt.result ?: model.creditDebt
                        model.copy(creditDebt = newDebt)
                    } else if (model.productId.productType != ProductType.EXTERNALCARD) {
                        val cardId = model.productId.cardId
                        val accountId = contractId
                        val currencyCode = model.productId.productType.name
                        // cardId may be null here, and a null result keeps the old balance.
                        val balance = repository.getBalanceCard(cardId, accountId, currencyCode)
                        val newBalance = balance.result ?: model.cardBalance
                        model.copy(cardBalance = newBalance)
                    } else {
                        // External cards are never refreshed.
                        model
                    }
                }
            }
        }
    }
}
