/*
 * Use case that cancels a started password reset by passing only the action id to the repository
 * and returning its Unit result.
 */
package ru.melsarel.brs2.feature_sign.domain.reset_password

import javax.inject.Inject

import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class ResetPasswordCancel @Inject constructor(
    private val repository: ResetPasswordRepository
) : UseCaseRequestResult<Unit, ResetPasswordCancel.Params>() {

    override suspend fun run(params: Params) =
        repository.resetPasswordCancel(params.actionId)

    data class Params(val actionId: Int)
}
