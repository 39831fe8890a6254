/*
 * Reports one fixed user activity event, a credit short-blank move to ESIA, through the repository
 * as a fire-and-forget use case that takes no input.
 */
package ru.melsarel.brs2.feature_cash_credit.domain

import javax.inject.Inject

import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventSubTypeEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventTypeEnum
import ru.melsarel.brs2.utils.use_case.UseCaseFireAndForget

class CashCreditUserActivityUseCase @Inject constructor(
    private val repository: CashCreditRepository
) : UseCaseFireAndForget<Unit>() {
    /**
     * The RequestResult returned by userActivityEvent is discarded, so a failed report is not
     * surfaced from run.
     */
    override suspend fun run(params: Unit) {
        repository.userActivityEvent(UserActivityEvent(
            UserActivityEventTypeEnum.CREDIT,
            UserActivityEventSubTypeEnum.SHORT_BLANK,
            UserActivityEventEnum.MOVE_TO_ESIA
        ))
    }
}
