/*
 * Builds the list of cards usable for a me-to-me transfer. It asks the repository for the
 * fast-payment state, keeps only eligible cards, converts each one to a product and attaches its
 * balance from BalanceCache, all inside the suspendFlatMap lambda.
 */
package ru.melsarel.brs2.feature_profile_transfers.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toProduct
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ProductListMe2MeUseCase @Inject constructor(
	private val repository: TransfersRepository,
	internal val balanceCache: BalanceCache
) : UseCaseRequestResultV2<Unit, List<ProductModel.Product>>() {

	override suspend fun run(params: Unit): RequestResult<ArrayList<ProductModel.Product>> {

		return repository.getFastPaymentState().suspendFlatMap {
			val products = ArrayList<ProductModel.Product>()

			// Comparing with == true also drops cards whose flag is null, not only those where it
			// is false.
			it.availableCards.filter { card -> card.isAvailableForMe2MeTransfer == true }
				.map { card -> card.toProduct() }.forEach { product ->
					product.productBalance =
						balanceCache.getBalanceByProductIdCache(product.productId)?.balance
					products.add(product)
				}

			RequestResult.Success(products)
		}
	}
}
