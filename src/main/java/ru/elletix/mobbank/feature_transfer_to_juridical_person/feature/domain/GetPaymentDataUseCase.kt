/*
 * Passes an accrual id straight to the repository and returns its payment form result unchanged.
 * This gives the use-case wrapper one entry point for loading a GisAccrualModel.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.accruals.GisAccrualModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetPaymentDataUseCase @Inject constructor(
    private val repository: ExternalTransferRepository
) : UseCaseRequestResultV2<Long, GisAccrualModel>(){
    override suspend fun run(params: Long): RequestResult<GisAccrualModel> {

        return repository.getGisSubscriptionsPaymentForm(params)
    }
}
