/*
 * Logs that an offer banner was shown to the user. It sends a SHOW event of subtype BANNER_OFFERS
 * with the suggestion's id under BANNER_ID. It runs fire-and-forget and drops the repository's
 * result. It differs from the open use case only in sending SHOW instead of CLICK.
 */
package ru.melsarel.brs2.feature_product_showcase.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_product_showcase.domain.model.Suggestion
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.EventParams
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventSubTypeEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventTypeEnum
import ru.melsarel.brs2.utils.use_case.UseCaseFireAndForget

class UserActivityEventSuggestionShowUseCase @Inject constructor(
    private val repository: ProductShowcaseRepository,
) : UseCaseFireAndForget<Suggestion>() {

    override suspend fun run(params: Suggestion) {
        // A null id means no event is sent. Otherwise the id passes through toInt() and is sent as
        // a string, so an id of 7 becomes "7".
        params.id?.toInt()?.let { id ->
            repository.userActivityEvent(
                UserActivityEvent(
                    type = UserActivityEventTypeEnum.BANNER,
                    subType = UserActivityEventSubTypeEnum.BANNER_OFFERS,
                    event = UserActivityEventEnum.SHOW,
                    eventParams = listOf(
                        EventParams(
                            param = BANNER_ID_PARAM,
                            value = id.toString()
                        )
                    )
                )
            )
        }
    }

    /**
     * Same parameter name as in the open use case. Both copies must stay equal for the two events
     * to carry the banner id under one key.
     */
    companion object {
        private const val BANNER_ID_PARAM = "BANNER_ID"
    }
}
