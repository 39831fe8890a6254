/*
 * Loads the insurance programs tied to the params' product id from the use case's repository and
 * returns the response's result.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import ru.melsarel.brs2.utils.general_models.models.InsuranceProgramModel

internal class InsuranceListLoader(
    private val useCase: CompositeDetailInfoUseCase,
    private val params: CompositeDetailInfoUseCase.Params
) {

    suspend fun load(): List<InsuranceProgramModel>? {
        return useCase.repository.getInsuranceProgramList(params.productId).result
    }
}
