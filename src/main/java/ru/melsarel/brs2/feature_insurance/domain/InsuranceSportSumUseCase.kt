/*
 * Computes the cost of a Sport insurance policy. The caller hands run a Params value, each field
 * is copied into a RequestInsuranceSportSum, and the repository's RequestResult of ProductBalance
 * is returned directly.
 */
package ru.melsarel.brs2.feature_insurance.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_insurance.data.InsuranceRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportSum
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

/**
 * Расчёт стоимости страхового полиса Sport
 */
class InsuranceSportSumUseCase @Inject constructor(
    private val repository: InsuranceRepository
) : UseCaseRequestResult<ProductBalance, InsuranceSportSumUseCase.Params>() {

    override suspend fun run(params: Params): RequestResult<ProductBalance> {
        // Arguments are positional in the request constructor's order, so swapping neighbours of
        // the same type, such as beginDate and endDate or the two Int counts, would still compile
        // but send wrong values.
        return repository.getInsuranceSportSum(
            RequestInsuranceSportSum(
                params.sportTypeIds,
                params.birthDates,
                params.insuranceSum,
                params.numberOfAdults,
                params.numberOfChildren,
                params.annual,
                params.beginDate,
                params.endDate,
                params.durationId
            )
        )
    }

    /**
     * Only birthDates, numberOfAdults and numberOfChildren have defaults, so callers may omit them
     * and they are forwarded as null.
     */
    data class Params(
        val sportTypeIds: List<Int>,
        val birthDates: List<String>? = null,
        val insuranceSum: Double,
        val numberOfAdults: Int? = null,
        val numberOfChildren: Int? = null,
        val annual: Boolean,
        val beginDate: String,
        val endDate: String,
        val durationId: Int
    )
}
