/*
 * Use case that forwards a phone number string unchanged to the repository's checkUserPhone and
 * returns its Boolean RequestResult as is.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * параметр - номер телефона клиента (phoneNumber).
 */
internal class CheckUserPhoneUseCase @Inject constructor(
    private val repository: ClientInfoConfirmationRepository,
) : UseCaseRequestResultV2<String, Boolean>() {
    override suspend fun run(params: String): RequestResult<Boolean> =
        repository.checkUserPhone(params)
}
