/*
 * Routes a product-list request result into CreateRefinanceInfoSecondViewModel. On success, the
 * list (null treated as empty) and the stored ProductId go to selectInitialSourceProduct. On
 * failure, the exception goes to SourceProductFailureHandler. SourceProductUiStateUpdater is
 * passed as fnFinally.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.ProductId

class SourceProductResultHandler(
    private val viewModel: CreateRefinanceInfoSecondViewModel,
    private val selectProduct: ProductId,
) {
    suspend operator fun invoke(
        result: RequestResult<List<ProductModel>?>,
    ) {
        result
            .isSuccess { viewModel.selectInitialSourceProduct(it.orEmpty(), selectProduct) }
            .isFailure { SourceProductFailureHandler(viewModel)(it) }
            // Only the third callback is given; the first two keep their defaults
            .result(fnFinally = { SourceProductUiStateUpdater(viewModel)(it) })
    }
}
