/*
 * Logs one fixed credit event, CREDIT / SIGN_CONTRACT / SHOW_FIRST_SIGN_INFORMER, through the OTP
 * verification repository as a fire-and-forget use case.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import javax.inject.Inject
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventSubTypeEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventTypeEnum
import ru.melsarel.brs2.utils.use_case.UseCaseFireAndForget

class SignDocumentInformerUserActivityUseCase @Inject constructor(
    private val repository: OtpVerificationRepositoryImpl,
) : UseCaseFireAndForget<Unit>() {

    /**
     * Takes Unit because the event never varies, so every call sends an identical event to
     * repository.userActivityEvent.
     */
    override suspend fun run(params: Unit) {
        repository.userActivityEvent(
            UserActivityEvent(
                UserActivityEventTypeEnum.CREDIT,
                UserActivityEventSubTypeEnum.SIGN_CONTRACT,
                UserActivityEventEnum.SHOW_FIRST_SIGN_INFORMER
            )
        )
    }

}
