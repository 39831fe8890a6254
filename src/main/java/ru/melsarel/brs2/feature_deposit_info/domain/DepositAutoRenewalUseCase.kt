/*
 * Turns a deposit's auto-renewal on or off with an optimistic cache update. The new flag goes into
 * the locally cached deposit details first, then the repository request is sent. On failure, the
 * earlier cached record is written back. The result carries an Otp from the repository.
 */
package ru.melsarel.brs2.feature_deposit_info.domain

import javax.inject.Inject
import ru.melsarel.brs2.api.DepositDetailInfoDb
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class DepositAutoRenewalUseCase @Inject constructor(
    private val repository: DepositInfoRepository,
    private val depositDetailInfoDb: DepositDetailInfoDb
) : UseCaseRequestResultV2<DepositAutoRenewalUseCase.Params, Otp>() {

    /**
     * id selects both the cached record and the deposit in the request, and enabled is the
     * requested auto-renewal state.
     */
    data class Params(val id: Int, val enabled: Boolean)

    override suspend fun run(params: Params): RequestResult<Otp> {
        // Update the cached deposit before sending the request
        val cached = depositDetailInfoDb.getDepositDetailInfoDBOById(params.id)
        /**
         * With no cached record, nothing is written or restored, but the request is still sent.
         * Example: cached flag false, enabled true, so the cache shows true until a failure writes
         * false back.
         */
        cached?.let {
            // A failed request puts the cached deposit back as it was.
            depositDetailInfoDb.addDepositDetailInfoDBO(
                it.copy(
                    info = it.info.copy(autoRenewalEnabled = params.enabled)
                )
            )
        }
        /**
         * The restore writes the record read before the update, not one reread after it.
         */
        return repository.depositAutorenewal(params.id, params.enabled)
            .isFailure { cached?.let { depositDetailInfoDb.addDepositDetailInfoDBO(it) } }
    }


}
