/*
 * Sends a list of product ids to the settings repository to reorder the client's products, and
 * returns its Unit request result. The list is passed on in the caller's order, unchanged.
 */
package ru.melsarel.brs2.feature_settings.domain.reorder_products

import javax.inject.Inject

import ru.melsarel.brs2.feature_settings.domain.SettingsRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ReorderProductsUseCase @Inject constructor(
    private val repository: SettingsRepository
) : UseCaseRequestResultV2<List<ProductId>, Unit>() {

    override suspend fun run(params: List<ProductId>): RequestResult<Unit> =
        repository.reorderClientProducts(params)
}
