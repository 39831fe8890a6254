/*
 * Fetches the sport-insurance client acceptance PDF for the Int passed as params, returning the
 * repository's RequestResult unchanged; its File may be null.
 */
package ru.melsarel.brs2.feature_insurance.domain

import java.io.File

import javax.inject.Inject

import ru.melsarel.brs2.feature_insurance.data.InsuranceRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class InsuranceSportClientAcceptancePdfUseCase @Inject constructor(
    private val repository: InsuranceRepository
): UseCaseRequestResult<File?, Int>() {

    override suspend fun run(params: Int): RequestResult<File?> {
        return repository.getInsuranceSportClientAcceptancePdf(params)
    }
}
