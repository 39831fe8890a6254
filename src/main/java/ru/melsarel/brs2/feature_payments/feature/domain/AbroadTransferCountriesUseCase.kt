/*
 * Requests the countries available for abroad transfers from PaymentsRepository and returns its
 * RequestResult of OperationsCountriesModel; it needs no input, so its parameter type is Unit.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class AbroadTransferCountriesUseCase @Inject constructor(
    private val repository: PaymentsRepository
) : UseCaseRequestResultV2<Unit, OperationsCountriesModel>() {

    override suspend fun run(params: Unit): RequestResult<OperationsCountriesModel> {
        // The repository result is returned as is, with no mapping or filtering.
        return repository.getAbroadTransferCountries()
    }
}
