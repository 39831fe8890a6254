/*
 * Looks up a common app config value by key and turns it into the OTP resend delay as a Long.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import javax.inject.Inject
import ru.melsarel.brs2.featureOtpVerification.data.OtpVerificationRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetRepeatOtpTimeUseCase @Inject constructor(
    private val repository: OtpVerificationRepository
) : UseCaseRequestResultV2<String, Long?>() {

    /**
     * Parsing goes through Float so decimal text works: "60.7" truncates to 60, while text that
     * isn't numeric yields null.
     */
    private fun Any.toRepeatTime() = this.toString().toFloatOrNull()?.toLong()

    override suspend fun run(params: String): RequestResult<Long?> =
        repository.getCommonAppConfigParams(params).map { it.toRepeatTime() }

}
