/*
 * Loads recommended transfer products from the repository and returns them sorted in ascending
 * order of their order field.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * sortedBy is stable, so items with equal order keep the repository's relative order; for example,
 * orders 2, 1, 2 come back as 1, 2, 2.
 */
class TransferProductsRecommendationUseCase @Inject constructor(
    private val repository: PaymentsRepository,
) : UseCaseRequestResultV2<Unit, List<TransferProductsRecommendationModel>>() {

    /**
     * @return Список рекомендуемых продуктов для перевода, отсортированный по order
     */
    override suspend fun run(params: Unit) = repository.getTransferProductsRecommendation().map { list -> list.sortedBy { it.order } }
}
