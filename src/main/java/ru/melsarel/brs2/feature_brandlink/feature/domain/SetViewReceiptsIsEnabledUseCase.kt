/*
 * Requests switching the receipts view on through the repository and returns the resulting Otp, or
 * the failure, unchanged.
 */
package ru.melsarel.brs2.feature_brandlink.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class SetViewReceiptsIsEnabledUseCase @Inject constructor(
    private val repository: BrandLinkRepository
) : UseCaseRequestResultV2<Unit, Otp>() {

    override suspend fun run(params: Unit): RequestResult<Otp> {
        // The argument is the literal true, so this use case only asks to enable the view, never
        // to disable it.
        return repository.createReceiptsViewSwitching(true)
    }
}
