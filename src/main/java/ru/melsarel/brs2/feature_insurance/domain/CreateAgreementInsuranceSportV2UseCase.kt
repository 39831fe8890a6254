/*
 * Builds a sports insurance agreement request and sends it through InsuranceRepository, returning
 * the repository's RequestResult of OtpWithDocumentIdModel. The run method turns each
 * InsuranceSportClient in Params into an InsuranceSportClientDTO. It then copies the other Params
 * fields one to one into a RequestInsuranceSportCreate. No state is kept between calls, and the
 * repository is the only collaborator.
 */
package ru.melsarel.brs2.feature_insurance.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_insurance.data.InsuranceRepository
import ru.melsarel.brs2.feature_insurance.model.InsuranceSportClient
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportClientDTO
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportCreate
import ru.melsarel.brs2.utils.convertDateFormat5
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithDocumentIdModel
import ru.melsarel.brs2.utils.help_data.isStringOrEmpty
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateAgreementInsuranceSportV2UseCase @Inject constructor(
    private val repository: InsuranceRepository
) : UseCaseRequestResultV2<CreateAgreementInsuranceSportV2UseCase.Params, OtpWithDocumentIdModel>() {

    override suspend fun run(params: Params): RequestResult<OtpWithDocumentIdModel> {
        // Persons are added in the same order as params.insuredPersons; an empty input list gives
        // an empty list, which is still sent in the request.
        val persons = arrayListOf<InsuranceSportClientDTO>()
        params.insuredPersons.forEach {
            // Only surname, name, patronymic and birthdate are read from each client; the name
            // fields pass through isStringOrEmpty and birthdate through convertDateFormat5.
            persons.add(
                InsuranceSportClientDTO(
                    surname = it.surname.isStringOrEmpty(),
                    name = it.name.isStringOrEmpty(),
                    patronymic = it.patronymic.isStringOrEmpty(),
                    birthdate = it.birthdate.convertDateFormat5()
                )
            )
        }
        // The result is returned as is, so handling of success or failure is left to the caller.
        return repository.createAgreementInsuranceSportV2(
            RequestInsuranceSportCreate(
                insuranceId = params.insuranceId,
                sportTypeIds = params.sportTypeIds,
                numberOfAdults = params.numberOfAdults,
                numberOfChildren = params.numberOfChildren,
                insuredPersons = persons,
                insuranceSum = params.insuranceSum,
                premiumSum = params.premiumSum,
                annual = params.annual,
                beginDate = params.beginDate,
                endDate = params.endDate,
                durationId = params.durationId,
                email = params.email,
                contractId = params.contractId,
            )
        )
    }

    /**
     * numberOfAdults and numberOfChildren default to null and are forwarded unchanged; beginDate
     * and endDate are passed as given, without the conversion applied to birthdates.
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
