/*
 * Sends one fixed user-activity event through IssueCardRepository.userActivityEvent: type CARD,
 * subtype SHORT_BLANK, event MOVE_TO_ESIA. The Unit parameter carries nothing, so every call sends
 * the same event.
 */
package ru.melsarel.brs2.feature_issue_card.domain

import javax.inject.Inject
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventSubTypeEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventTypeEnum
import ru.melsarel.brs2.utils.use_case.UseCaseFireAndForget

class IssueCreditCardFrontUserActivityUseCase @Inject constructor(
    private val repository: IssueCardRepository
) : UseCaseFireAndForget<Unit>() {
    override suspend fun run(params: Unit) {
        // The RequestResult from userActivityEvent is discarded, so run ends the same way whatever
        // that result holds. An exception thrown by the call would still propagate.
        repository.userActivityEvent(
            UserActivityEvent(
                type = UserActivityEventTypeEnum.CARD,
                subType = UserActivityEventSubTypeEnum.SHORT_BLANK,
                event = UserActivityEventEnum.MOVE_TO_ESIA
            )
        )
    }

}
