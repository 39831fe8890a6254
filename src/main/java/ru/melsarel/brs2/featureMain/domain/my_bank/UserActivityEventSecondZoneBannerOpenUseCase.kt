/*
 * Reports a click on a second-zone banner as a user activity event through the repository,
 * returning nothing to the caller. It builds the same BANNER/SECOND_ZONE event as the show use
 * case, but with CLICK instead of SHOW.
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

//событие клика на второй зоне банера
class UserActivityEventSecondZoneBannerOpenUseCase
@Inject constructor(private val repository: MyBankRepository) :
    UseCaseFireAndForget<UserBanner>() {

    // The suggestion id wins over the banner id: with suggestionId s and bannerId b the event
    // carries s, and with only bannerId b it carries b. When both are null no event is sent at
    // all.
    override suspend fun run(params: UserBanner) {
        (params.elements.suggestionId ?: params.elements.bannerId)?.let { id ->
            repository.userActivityEvent(
                UserActivityEvent(
                    type = UserActivityEventTypeEnum.BANNER,
                    subType = UserActivityEventSubTypeEnum.SECOND_ZONE,
                    event = UserActivityEventEnum.CLICK,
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
