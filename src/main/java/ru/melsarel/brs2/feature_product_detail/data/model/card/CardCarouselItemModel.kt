/*
 * Holds one card's carousel state and derives how it is displayed from its status: alpha dims
 * unusable cards, and statusText picks a status label or, for an active card, the cooling-off
 * period's type.
 */
package ru.melsarel.brs2.feature_product_detail.data.model.card

import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel
import ru.melsarel.brs2.utils.help_data.TextData

data class CardCarouselItemModel(
    val cardModel: CardModel,
    val requisites: RequisitesModel = RequisitesModel(),
    var isInfoShown: Boolean = false,
    val showRequisitesButtonAvailable: Boolean = false,
    val status: StatusProduct? = null,
    val detailIsLoading: Boolean = false,
    val coolingOffPeriod: CoolingOffPeriodModel? = null,
) {
    val alpha: Float
        get() =
            when (status) {
                // These four statuses give 0.3, so an expired card is drawn dimmed; ACTIVE, any
                // other status and null give 1.
                StatusProduct.EXPIRED,
                StatusProduct.SOFT_BLOCKED,
                StatusProduct.NOT_ACTIVATED,
                StatusProduct.HARD_BLOCKED,
                -> 0.3f
                else -> 1f
            }

    val statusText: TextData?
        get() =
            when (status) {
                StatusProduct.EXPIRED -> TextData.set(R.string.card_status_expired)
                StatusProduct.SOFT_BLOCKED, StatusProduct.HARD_BLOCKED -> TextData.set(R.string.product_status_blocked)
                StatusProduct.NOT_ACTIVATED -> TextData.set(R.string.product_status_not_activated)
                // An active card gets no status label of its own, only the cooling-off type, and
                // null when there is no cooling-off period.
                StatusProduct.ACTIVE -> coolingOffPeriod?.coolingOffPeriodType
                else -> null
            }
}
