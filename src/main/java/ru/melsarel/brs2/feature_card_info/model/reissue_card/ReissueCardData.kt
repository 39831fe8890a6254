package ru.melsarel.brs2.feature_card_info.model.reissue_card

/**
 * Модель для хранения данных для реиссу карты
 */
data class ReissueCardData(
    var cardId: Int = 0,
    var reissueReason: ReissueReasonModel? = null,
    var deliveryMethod: CardDeliveryMethodModel? = null,
    var filialId: Long = 0L,
    var designId: Long = 0L,
    var address: String = "",
    var agreementFlag: Boolean = false,
    var isReissueMir: Boolean = false
)
