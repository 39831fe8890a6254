/*
 * Asks the repository to create the hidden-products request, which needs no parameters, and
 * returns the repository's RequestResult carrying an Otp.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class CreateGetHiddenProducts @Inject constructor(
    private val repository: MyBankRepository
) : UseCaseRequestResult<Otp, Unit>() {

    override suspend fun run(params: Unit): RequestResult<Otp> {
        return repository.createGetHiddenProducts()
    }
}
