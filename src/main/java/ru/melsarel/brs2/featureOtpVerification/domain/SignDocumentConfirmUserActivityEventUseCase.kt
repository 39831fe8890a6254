/*
 * Records a user activity event when a sign-document step is confirmed. run maps the Confirm model
 * to a fixed credit event by its concrete sign-document type and sends that event through the
 * repository, returning nothing to the caller.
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

class SignDocumentConfirmUserActivityEventUseCase @Inject constructor(
    private val repository: OtpVerificationRepositoryImpl,
) : UseCaseFireAndForget<UserActivityLogger.Confirm>() {

    //TODO вместо ручного маппинга подумать, как Params UseCase-а присвоить SubType
    private fun getUserActivityEventConfirmByModel(params: UserActivityLogger.Confirm) = when (params) {
        is SignDocumentType.SignRegisterCreditOrderWithSecondDocument -> UserActivityEvent(
            type = UserActivityEventTypeEnum.CREDIT,
            subType = UserActivityEventSubTypeEnum.SHORT_BLANK,
            event = UserActivityEventEnum.SIGN_FIRST_FILE
        )
        is SignDocumentType.SignRegisterCreditOrderWithSecondDocumentStep2 -> UserActivityEvent(
            type = UserActivityEventTypeEnum.CREDIT,
            subType = UserActivityEventSubTypeEnum.SHORT_BLANK,
            event = UserActivityEventEnum.SIGN_SECOND_FILE
        )
        is SignDocumentType.SignRegisterCreditOrderApprovalFirstDocument -> UserActivityEvent(
            type = UserActivityEventTypeEnum.CREDIT,
            subType = UserActivityEventSubTypeEnum.SIGN_CONTRACT,
            event = UserActivityEventEnum.SHOW_SECOND_FILE_TO_SIGN
        )
    }

    /**
     * The first and second steps of the second-document flow log SIGN_FIRST_FILE and
     * SIGN_SECOND_FILE under SHORT_BLANK. Approval of the first document logs
     * SHOW_SECOND_FILE_TO_SIGN under SIGN_CONTRACT.
     */
    override suspend fun run(params: UserActivityLogger.Confirm) {
        // The mapping's when expression has no else branch, so adding a Confirm subtype needs a
        // new branch there before this compiles.
        getUserActivityEventConfirmByModel(params).also {
            // The mapped event is rebuilt from its type, subType and event before it is sent.
            repository.userActivityEvent(UserActivityEvent(it.type, it.subType, it.event))
        }

    }
}
