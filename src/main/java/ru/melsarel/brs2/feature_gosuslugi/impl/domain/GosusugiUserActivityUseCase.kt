/*
 * Fire-and-forget use case that reports a user activity event to the repository for a given event
 * type. The subtype SHORT_BLANK and the event RETURN_FROM_ESIA are fixed.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.domain

import javax.inject.Inject
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventSubTypeEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventTypeEnum
import ru.melsarel.brs2.utils.use_case.UseCaseFireAndForget

class GosusugiUserActivityUseCase @Inject constructor(private val repository: GosuslugiRepository) :
    UseCaseFireAndForget<UserActivityEventTypeEnum>() {
    override suspend fun run(params: UserActivityEventTypeEnum) {
        // Only the event type varies; subtype and event are fixed for every call.
        repository.userActivityEvent(
            UserActivityEvent(
                type = params,
                subType = UserActivityEventSubTypeEnum.SHORT_BLANK,
                event = UserActivityEventEnum.RETURN_FROM_ESIA
            )
        )
    }

}
