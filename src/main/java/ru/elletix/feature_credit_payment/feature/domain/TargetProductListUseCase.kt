/*
 * Builds the list of credit products that can receive a self payment. It fetches target products
 * for PAY_CREDIT with subtype SELF and, through asyncAll, requests the credit debt for each
 * product that has a contract id, storing the debt sum as its balance. It keeps only products
 * whose debt amount is above zero, treating a missing amount as 0.0. An empty result becomes a
 * single EmptyList marker.
 */
package ru.elletix.feature_credit_payment.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.utils.asyncAll
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

internal class TargetProductListUseCase @Inject constructor(
    private val repository: CreditPaymentRepository,
    private val helpRepository: PaymentHelpRepository
) : UseCaseRequestResultV2<Unit, List<ProductModel>>() {

    override suspend fun run(params: Unit): RequestResult<List<ProductModel>> {
        return repository.fetchTargetProductList(
            TransferTypeEnum.PAY_CREDIT,
            "SELF"
        ).isSuccess { products ->
            products.asyncAll {
                // Products without a contract keep their data unchanged
                val contractId = it.productId.contractId ?: return@asyncAll it
                // If the debt request fails, the product's existing balance and creditDebt stay as
                // they were.
                helpRepository.getCreditDebt(contractId.toInt())
                    .isSuccess { debt ->
                        it.productBalance = debt.debtSum
                        // The later filter reads creditDebt, so a product with a debt sum of 0.0
                        // is dropped here.
                        it.creditDebt = debt
                    }
                return@asyncAll it
            }
        }.map { products ->
            return@map products.filter { (it.creditDebt?.debtSum?.amount ?: 0.0) > 0.0 }
        }.map { if (it.isEmpty()) return@map listOf(ProductModel.EmptyList()) else it }
    }
}
