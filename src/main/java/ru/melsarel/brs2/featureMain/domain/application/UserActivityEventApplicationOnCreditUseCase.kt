/*
 * Sends a user activity event through the credit application repository and, as a fire-and-forget
 * use case, returns nothing to the caller.
 */
package ru.melsarel.brs2.featureMain.domain.application

import javax.inject.Inject
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventSubTypeEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventTypeEnum
import ru.melsarel.brs2.utils.use_case.UseCaseFireAndForget

class UserActivityEventApplicationOnCreditUseCase @Inject constructor(
    private val repository: ApplicationOnCreditRepository
) : UseCaseFireAndForget<UserActivityEventEnum>() {
    override suspend fun run(params: UserActivityEventEnum) {
        // Type and subtype are fixed to CREDIT and SIGN_CONTRACT, so params only chooses which
        // event within contract signing is reported.
        repository.userActivityEvent(
            UserActivityEvent(
                UserActivityEventTypeEnum.CREDIT,
                UserActivityEventSubTypeEnum.SIGN_CONTRACT,
                params
            )
        )
    }
}
