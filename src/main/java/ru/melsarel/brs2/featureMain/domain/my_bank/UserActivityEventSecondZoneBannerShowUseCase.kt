/*
 * Reports that a second-zone banner was shown, as a user activity event sent through the
 * repository with no result for the caller. It matches the click use case except that the event is
 * SHOW instead of CLICK.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject

import ru.melsarel.brs2.common_functionality.model.UserBanner
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.EventParams
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventSubTypeEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventTypeEnum
import ru.melsarel.brs2.utils.use_case.UseCaseFireAndForget

//показ баннера на второй зоне
class UserActivityEventSecondZoneBannerShowUseCase
@Inject constructor(private val repository: MyBankRepository) :
    UseCaseFireAndForget<UserBanner>() {

    // The suggestion id is preferred, and the banner id is used only when the suggestion id is
    // null. If both are null the repository is never called, so the show goes unrecorded.
    override suspend fun run(params: UserBanner) {
        (params.elements.suggestionId ?: params.elements.bannerId)?.let { id ->
            repository.userActivityEvent(
                UserActivityEvent(
                    type = UserActivityEventTypeEnum.BANNER,
                    subType = UserActivityEventSubTypeEnum.SECOND_ZONE,
                    event = UserActivityEventEnum.SHOW,
                    eventParams = listOf(EventParams(BANNER_ID_PARAM,id))
                )
            )
        }
    }

    companion object{
        /**
         * Key under which the chosen id is attached to the event.
         */
        private const val BANNER_ID_PARAM = "BANNER_ID"
    }
}
