/*
 * Reports a click on a product banner in the main menu as a BANNER / MAIN_MENU / CLICK user
 * activity event. It is a fire-and-forget use case: run discards the RequestResult from the
 * repository, so callers never see whether sending worked.
 */
package ru.melsarel.brs2.feature_product_showcase.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_product_showcase.domain.model.Product
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.EventParams
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventSubTypeEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventTypeEnum
import ru.melsarel.brs2.utils.use_case.UseCaseFireAndForget

class UserActivityEventProductShowcaseUseCase @Inject constructor(
    private val repository: ProductShowcaseRepository,
) : UseCaseFireAndForget<Product>() {

    /**
     * Sends a single parameter. Its name comes from the product's userActivityParamFieldName and
     * its value is code.name. For example, a product whose code is named DEPOSIT sends the value
     * "DEPOSIT" under that field name.
     */
    override suspend fun run(params: Product) {
        repository.userActivityEvent(
            UserActivityEvent(
                type = UserActivityEventTypeEnum.BANNER,
                subType = UserActivityEventSubTypeEnum.MAIN_MENU,
                event = UserActivityEventEnum.CLICK,
                eventParams = listOf(
                    EventParams(
                        param = params.userActivityParamFieldName,
                        value = params.code.name
                    )
                )
            )
        )
    }
}
