/*
 * Renames a regular payment through the repository.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class RenameRegularPayUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) : UseCaseRequestResultV2<RenameRegularPayUseCase.Params, Unit>() {

    data class Params(
        val actionId: Int,
        val newName: String
    )

    /**
     * The action id and new name go straight to the repository, whose RequestResult is returned
     * unchanged.
     */
    override suspend fun run(params: Params): RequestResult<Unit> {
        return repository.renameRegularPayment(
            params.actionId,
            params.newName
        )
    }

}
