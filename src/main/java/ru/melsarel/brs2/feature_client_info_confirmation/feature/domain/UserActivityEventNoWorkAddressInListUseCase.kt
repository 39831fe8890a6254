/*
 * Reports that the user could not find their address in the offered list, choosing the event from
 * the product type and the current form step. Two checks run in order: the product type must be
 * card or credit, then the step must be a work or address step. Failing either ends run with no
 * repository call, so one event is sent only when both pass.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.StepTypeEnum
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventSubTypeEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventTypeEnum
import ru.melsarel.brs2.utils.use_case.UseCaseFireAndForget

internal class UserActivityEventNoWorkAddressInListUseCase @Inject constructor(
    private val repository: ClientInfoConfirmationRepository
) : UseCaseFireAndForget<UserActivityEventNoWorkAddressInListUseCase.Params>() {

    /**
     * isRegistrationAddress is read only on the address step and is ignored on the work step.
     */
    data class Params(
        val productType: ProductType,
        val stepTypeEnum: StepTypeEnum,
        val isRegistrationAddress : Boolean
    )

    override suspend fun run(params: Params) {
        val eventType = when(params.productType) {
            ProductType.CARD -> UserActivityEventTypeEnum.CARD
            ProductType.CREDIT -> UserActivityEventTypeEnum.CREDIT
            else -> return
        }

        /**
         * Example: CREDIT on an ADDRESS step with isRegistrationAddress false yields
         * NO_HOME_ADDRESS_IN_LIST; any step other than WORK or ADDRESS returns early.
         */
        val eventEnum = when(params.stepTypeEnum) {
        StepTypeEnum.WORK -> UserActivityEventEnum.NO_WORK_ADDRESS_IN_LIST
       StepTypeEnum.ADDRESS ->  if (params.isRegistrationAddress) UserActivityEventEnum.NO_REG_ADDRESS_IN_LIST else UserActivityEventEnum.NO_HOME_ADDRESS_IN_LIST
            else ->  return
        }

        repository.userActivityEvent(
            UserActivityEvent(
                eventType,
                UserActivityEventSubTypeEnum.CLIENT_INFO_CONFIRM,
                eventEnum
            )
        )

    }
}
