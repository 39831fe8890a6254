/*
 * Records that the final form was shown in the client info confirmation flow, as a user activity
 * event sent through the repository. Card and credit products map to their matching event types;
 * other product types end run early and send nothing.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventSubTypeEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventTypeEnum
import ru.melsarel.brs2.utils.use_case.UseCaseFireAndForget

internal class UserActivityEventClientInfoFinalFormUseCase @Inject constructor(
    private val repository: ClientInfoConfirmationRepository
) : UseCaseFireAndForget<ProductType>() {
    override suspend fun run(params: ProductType) {
        // A ProductType other than CARD or CREDIT returns here, before any event is built.
        val eventType = when (params) {
            ProductType.CARD -> UserActivityEventTypeEnum.CARD
            ProductType.CREDIT -> UserActivityEventTypeEnum.CREDIT
            else -> return
        }

        repository.userActivityEvent(
            UserActivityEvent(
                eventType,
                UserActivityEventSubTypeEnum.CLIENT_INFO_CONFIRM,
                UserActivityEventEnum.SHOW_FINAL_FORM
            )
        )
    }
}
