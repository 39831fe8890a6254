/*
 * Loads bonus program statements for a code and a from–to range through CardInfoRepository, then
 * turns the returned list into a map keyed by each statement's date.
 */
package ru.melsarel.brs2.feature_product_operations.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_product_operations.model.BonusStatement
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class BonusProgramOperationsUseCase @Inject constructor(
    private val repository: CardInfoRepository,
) : UseCaseRequestResultV2<BonusProgramOperationsUseCase.Params, Map<Long, List<BonusStatement>>>() {

    data class Params(
        val code: String,
        val from: String,
        val to: String,
    )

    override suspend fun run(params: Params): RequestResult<Map<Long, List<BonusStatement>>> {
        return repository.getBonusProgramOperations(
            code = params.code,
            from = params.from,
            to = params.to,
        ).map {
            // groupBy keeps input order: statements dated 5, 3, 5 give keys 5 then 3, with two
            // statements under 5.
            it.groupBy { bonusStatement -> bonusStatement.date }
        }
    }

}
