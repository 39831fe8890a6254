/*
 * Records a change-data activity event for the client info confirmation flow, tagged by product
 * type, and passes any event parameters through unchanged. Only card and credit products produce
 * an event; for any other product type run returns before the repository is called.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.EventParams
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventSubTypeEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventTypeEnum
import ru.melsarel.brs2.utils.use_case.UseCaseFireAndForget

internal class UserActivityEventChangeDataUseCase @Inject constructor(
    private val repository: ClientInfoConfirmationRepository
) : UseCaseFireAndForget<UserActivityEventChangeDataUseCase.Params>() {

    /**
     * eventParams defaults to null, so callers with no details can leave it out; the null is
     * handed on to the event as is.
     */
    data class Params(val productType: ProductType, val eventParams: List<EventParams>? = null)

    override suspend fun run(params: Params) {
        /**
         * For example, CREDIT gives the CREDIT event type and the event goes out with CHANGE_DATA;
         * any other product makes run return early, so nothing is sent.
         */
        val eventType = when (params.productType) {
            ProductType.CARD -> UserActivityEventTypeEnum.CARD
            ProductType.CREDIT -> UserActivityEventTypeEnum.CREDIT
            else -> return
        }
        repository.userActivityEvent(
            UserActivityEvent(
                eventType,
                UserActivityEventSubTypeEnum.CLIENT_INFO_CONFIRM,
                UserActivityEventEnum.CHANGE_DATA, params.eventParams
            )
        )
    }
}
