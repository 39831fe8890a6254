/*
 * Builds the list of refinance source products. It fetches the source list, drops hidden entries,
 * fills in balances for products that aren't external cards, then reorders the list so those
 * products come before external cards converted with toExternalCard.
 */
package ru.elletix.feature_refinance.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toExternalCard
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.asyncAll
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class SourceProductListUseCase @Inject constructor(
    private val repository: RefinanceRepository,
    val repositoryPayment: PaymentHelpRepository,
) : UseCaseRequestResult<List<ProductModel>, Unit>() {

    private suspend fun loadList(params: Unit): RequestResult<List<ProductModel.Product>> {
        return repository.getRefinanceSourceList()
            .map {
                it.filter { it.isHidden.not() }
            }
            .isSuccess {
                it.asyncAll { product ->
                    if (product.productId.productType != ProductType.EXTERNALCARD) {
                        // The balance is written onto the product itself; if the request fails,
                        // the product stays in the list without the new balance.
                        repositoryPayment.getProductBalance(product.productId).isSuccess { balance ->
                            product.productBalance = balance
                        }
                    }
                    product
                }
            }
    }

    override suspend fun run(params: Unit):
            RequestResult<List<ProductModel>> {
        return loadList(params).map { network ->
            val res = arrayListOf<ProductModel>()
            res.addAll(network.filter { it.productId.productType != ProductType.EXTERNALCARD }
                .sortedByDescending { it.favorite })
            // External cards always follow all other products, in their fetched order.
            res.addAll(
                network.filter { it.productId.productType == ProductType.EXTERNALCARD }
                    .map { it.toExternalCard() })
            res
        }

    }
}
