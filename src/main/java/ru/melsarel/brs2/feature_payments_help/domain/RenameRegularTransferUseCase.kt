/*
 * Renames a regular transfer by passing the request id and the new name straight to
 * PaymentHelpRepository and returning its RequestResult unchanged.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class RenameRegularTransferUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) : UseCaseRequestResultV2<RenameRegularTransferUseCase.Params, Unit>() {

    override suspend fun run(params: Params): RequestResult<Unit> {
        return repository.renameRegularTransfer(params.requestId, params.newName)
    }

    /**
     * Both values go through as given; this use case does not check the name.
     */
    data class Params(
        val requestId: Int,
        val newName: String
    )
}
