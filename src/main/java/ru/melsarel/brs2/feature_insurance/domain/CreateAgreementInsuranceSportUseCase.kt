/*
 * Builds a request to create a sport insurance agreement from Params, sends it through the
 * repository and returns the repository's Int result unchanged. Only insured persons are
 * transformed: each name field goes through isStringOrEmpty and the birthdate through
 * convertDateFormat5. Every other parameter is copied into the request as given.
 */
package ru.melsarel.brs2.feature_insurance.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_insurance.data.InsuranceRepository
import ru.melsarel.brs2.feature_insurance.model.InsuranceSportClient
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportClientDTO
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportCreate
import ru.melsarel.brs2.utils.convertDateFormat5
import ru.melsarel.brs2.utils.help_data.isStringOrEmpty
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateAgreementInsuranceSportUseCase @Inject constructor(private val repository: InsuranceRepository) :
    UseCaseRequestResultV2<CreateAgreementInsuranceSportUseCase.Params, Int>() {

    override suspend fun run(params: Params): RequestResult<Int> {
        // Gives one DTO per insured person, in the same order; an empty list yields an empty list.
        val insuredPersons = params.insuredPersons.map {
            InsuranceSportClientDTO(
                it.surname.isStringOrEmpty(),
                it.name.isStringOrEmpty(),
                it.patronymic.isStringOrEmpty(),
                it.birthdate.convertDateFormat5()
            )
        }

        // Arguments are positional, so swapping two of the same type, such as beginDate and
        // endDate, would still compile but send wrong values.
        return repository.createAgreementInsuranceSport(
            RequestInsuranceSportCreate(
                params.insuranceId,
                params.sportTypeIds,
                params.numberOfAdults,
                params.numberOfChildren,
                insuredPersons,
                params.insuranceSum,
                params.premiumSum,
                params.annual,
                params.beginDate,
                params.endDate,
                params.durationId,
                params.email,
                params.contractId
            )
        )
    }

    /**
     * numberOfAdults and numberOfChildren default to null, so callers may omit them.
     */
    data class Params(
        val insuranceId: Int,
        val sportTypeIds: List<Int>,
        val numberOfAdults: Int? = null,
        val numberOfChildren: Int? = null,
        val insuredPersons: List<InsuranceSportClient>,
        val insuranceSum: Double,
        val premiumSum: Double,
        val annual: Boolean,
        val beginDate: String,
        val endDate: String,
        val durationId: Int,
        val email: String,
        val contractId: Int
    )
}
