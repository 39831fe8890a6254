/*
 * Logs that the user opened an offer banner. It sends a CLICK event of subtype BANNER_OFFERS with
 * the suggestion's id under the BANNER_ID parameter. It runs fire-and-forget, so the repository's
 * result is dropped. Apart from the event kind it matches the show use case.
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

class UserActivityEventSuggestionOpenUseCase @Inject constructor(
    private val repository: ProductShowcaseRepository,
) : UseCaseFireAndForget<Suggestion>() {

    override suspend fun run(params: Suggestion) {
        // If the id is null, no event is sent at all. Otherwise the id goes through toInt() and is
        // sent as its decimal string. For example, an id of 42 becomes the value "42".
        params.id?.toInt()?.let { id ->
            repository.userActivityEvent(
                UserActivityEvent(
                    type = UserActivityEventTypeEnum.BANNER,
                    subType = UserActivityEventSubTypeEnum.BANNER_OFFERS,
                    event = UserActivityEventEnum.CLICK,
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
     * Parameter name under which the server receives the banner id. The show use case keeps its
     * own copy of the same name.
     */
    companion object {
        private const val BANNER_ID_PARAM = "BANNER_ID"
    }
}
