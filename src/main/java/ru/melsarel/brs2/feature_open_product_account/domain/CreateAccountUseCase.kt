/*
 * Submits an account-creation request through the repository and returns the Otp it yields,
 * passing the request object through unchanged.
 */
package ru.melsarel.brs2.feature_open_product_account.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestCreateAccount
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class CreateAccountUseCase @Inject constructor(
    private val repository: OpenProductAccountRepository
) : UseCaseRequestResult<Otp, RequestCreateAccount>() {

    /**
     * Any failure comes back as the repository's RequestResult, and nothing is caught or retried
     * here.
     */
    override suspend fun run(params: RequestCreateAccount): RequestResult<Otp> =
        repository.createAccount(params)
}
