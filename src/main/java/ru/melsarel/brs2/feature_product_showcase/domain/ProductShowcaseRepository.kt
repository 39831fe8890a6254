/*
 * Domain contract for the showcase's server work: loading suggestions and rejection reasons,
 * sending responses, closing suggestions, logging user activity, and fetching account and deposit
 * offers. Every method suspends. Some return feature-specific result types, others the shared
 * RequestResult.
 */
package ru.melsarel.brs2.feature_product_showcase.domain

import ru.melsarel.brs2.feature_product_showcase.domain.model.ProductShowcaseResult
import ru.melsarel.brs2.feature_product_showcase.domain.model.RejectionListResult
import ru.melsarel.brs2.feature_product_showcase.domain.model.SendRespondResult
import ru.melsarel.brs2.feature_product_showcase.domain.model.SendRespondWithEmptyListResult
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.savings_products.AccountShowcaseModel
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel

interface ProductShowcaseRepository {

    suspend fun getProductShowcase(): ProductShowcaseResult

    suspend fun getRejectList(suggestionId: Int): RejectionListResult

    /**
     * The defaults describe a rejection: a caller that passes only suggestionId sends id 999,
     * description "3x5" and type REJECT.
     */
    suspend fun sendRespond(
        suggestionId: Int,
        id: Int = 999,
        description: String = "3x5",
        type:String = "REJECT"
    ): SendRespondResult

    /**
     * Same arguments as sendRespond, but the description defaults to an empty string and the
     * result has its own type.
     */
    suspend fun sendRespondWithEmptyReasonList(
        suggestionId: Int,
        id: Int = 999,
        description: String = "",
        type:String = "REJECT"
    ): SendRespondWithEmptyListResult

    /**
     * Declared to return only the Success case, so a failure cannot come back here as a value.
     */
    suspend fun closeSuggestion(
        suggestionId: Int
    ): ProductShowcaseResult.Success

    suspend fun userActivityEvent(
        userActivityEvent: UserActivityEvent,
    ): RequestResult<Unit>

    suspend fun fetchAccountShowcase(): RequestResult<List<AccountShowcaseModel>>

    suspend fun fetchAllAvailableDeposits(): RequestResult<List<DepositShowcaseModel>>
}
