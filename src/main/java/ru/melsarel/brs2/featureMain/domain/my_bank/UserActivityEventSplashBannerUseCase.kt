/*
 * Reports a button click on a splash banner as a BANNER/SPLASH user activity event, returning
 * nothing to the caller. Unlike the second-zone use cases it has no null fallback, so each run
 * sends one event.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject

import ru.melsarel.brs2.featureMain.model.data.SplashBannerModel
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.EventParams
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventSubTypeEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventTypeEnum
import ru.melsarel.brs2.utils.use_case.UseCaseFireAndForget

/**
 * Событие клика из SplashBanner
 */
class UserActivityEventSplashBannerUseCase
@Inject constructor(private val repository: MyBankRepository) :
    UseCaseFireAndForget<SplashBannerModel>() {

    // The repository call's outcome is neither checked nor returned.
    override suspend fun run(params: SplashBannerModel) {
            // The model's id is sent as its toString text under the key "id", not under the
            // BANNER_ID key used for second-zone banners.
            repository.userActivityEvent(
                UserActivityEvent(
                    type = UserActivityEventTypeEnum.BANNER,
                    subType = UserActivityEventSubTypeEnum.SPLASH,
                    event = UserActivityEventEnum.CLICK_BUTTON,
                    eventParams = listOf(EventParams("id",params.id.toString()))
                )
            )
        }
    }
