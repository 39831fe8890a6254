/*
 * Builds the list of source products for paying one's own credit. loadList requests products for
 * the PAY_CREDIT transfer with subtype SELF, drops hidden ones, and fills each remaining product's
 * balance from the balance cache. run then reorders that list and appends an entry for adding an
 * external card.
 */
package ru.elletix.feature_credit_payment.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_payments_help.model.ProductListRequestParams
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toExternalCard
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

internal class SourceProductListUseCase @Inject constructor(
    private val repository: PaymentHelpRepository,
    private val balanceCache: BalanceCache,
) : UseCaseRequestResultV2<Unit, List<ProductModel>>() {

    private suspend fun loadList() = repository.getProductListForPayment(
        ProductListRequestParams(
            transferType = "PAY_CREDIT",
            subType = "SELF"
        )
    ).map {
        return@map it.filterNot {
            it.isHidden
        }
    }.isSuccess {
        // Balances are filled only on a successful load, and a product with no cached entry gets a
        // null balance.
        it.forEach {
            it.productBalance = balanceCache.getBalanceByProductIdCache(it.productId)?.balance
        }
    }

    override suspend fun run(params: Unit): RequestResult<List<ProductModel>> {
        return loadList().map { list ->
            val updatedList = mutableListOf<ProductModel>()

            // Both filters keep the original order, so [external A, card B, card C] becomes [B, C,
            // A converted, AddExternalCard].
            updatedList += list.filter {
                it.productId.productType != ProductType.EXTERNALCARD
            }

            updatedList += list.filter {
                it.productId.productType == ProductType.EXTERNALCARD
            }
                .map { it.toExternalCard() }

            // Because this entry is always appended, a successful result is never empty, even when
            // the user has no products.
            updatedList += ProductModel.AddExternalCard()

            return@map updatedList
        }
    }
}
