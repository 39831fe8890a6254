/*
 * Turns a document-signing step into a credit user-activity event and sends it to the OTP
 * verification repository without waiting for a result. run first looks up the event by the
 * concrete subtype of the incoming parameter. It then passes a new UserActivityEvent with the same
 * type, subtype and event to repository.userActivityEvent.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import javax.inject.Inject
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerification.domain.model.UserActivityLogger
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventSubTypeEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventTypeEnum
import ru.melsarel.brs2.utils.use_case.UseCaseFireAndForget

class SignDocumentCreateUserActivityEventUseCase @Inject constructor(
    private val repository: OtpVerificationRepositoryImpl
) : UseCaseFireAndForget<UserActivityLogger.Create>() {

    /**
     * Maps each signing step to its event. The short-blank steps give SHORT_BLANK and the approval
     * steps give SIGN_CONTRACT. Within each pair, the first step logs SHOW_FIRST_FILE_TO_SIGN and
     * the second logs SHOW_SECOND_FILE_TO_SIGN. For example, SignRegisterCreditOrderApproval
     * yields CREDIT / SIGN_CONTRACT / SHOW_SECOND_FILE_TO_SIGN.
     */
    private fun getUserActivityEventCreateByModel(params: UserActivityLogger.Create) = when (params) {
        is SignDocumentType.SignRegisterCreditOrderWithSecondDocument -> UserActivityEvent(
            UserActivityEventTypeEnum.CREDIT,
            UserActivityEventSubTypeEnum.SHORT_BLANK,
            UserActivityEventEnum.SHOW_FIRST_FILE_TO_SIGN
        )

        is SignDocumentType.SignRegisterCreditOrderWithSecondDocumentStep2 -> UserActivityEvent(
            UserActivityEventTypeEnum.CREDIT,
            UserActivityEventSubTypeEnum.SHORT_BLANK,
            UserActivityEventEnum.SHOW_SECOND_FILE_TO_SIGN
        )

        is SignDocumentType.SignRegisterCreditOrderApprovalFirstDocument -> UserActivityEvent(
            UserActivityEventTypeEnum.CREDIT,
            UserActivityEventSubTypeEnum.SIGN_CONTRACT,
            UserActivityEventEnum.SHOW_FIRST_FILE_TO_SIGN
        )

        is SignDocumentType.SignRegisterCreditOrderApproval -> UserActivityEvent(
            UserActivityEventTypeEnum.CREDIT,
            UserActivityEventSubTypeEnum.SIGN_CONTRACT,
            UserActivityEventEnum.SHOW_SECOND_FILE_TO_SIGN
        )
    }

    override suspend fun run(params: UserActivityLogger.Create) {
        // Copies the three fields of the looked-up event into a new UserActivityEvent before
        // handing it to the repository.
        getUserActivityEventCreateByModel(params).let { type ->
            repository.userActivityEvent(
                UserActivityEvent(
                    type.type,
                    type.subType,
                    type.event
                )
            )
        }
    }

}
