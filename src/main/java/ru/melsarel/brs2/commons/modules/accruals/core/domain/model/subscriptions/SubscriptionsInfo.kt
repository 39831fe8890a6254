package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions

/**
 * Данные о выбранных услугах для отображения в форме сбора подписок после группировки
 */
data class SubscriptionsInfo(
    val stateServiceSubscriptions: List<StateServiceSubscriptionsGroupInfo>,
    val contractorSubscriptions: List<RegularSubscriptionsGroupInfo>,
    val gisZkhSubscriptions: List<GisZkhSubscriptionGroupInfo>
) {

    companion object {
        /**
         * An instance with all three lists empty, for when there are no subscriptions to show.
         */
        val NULL = SubscriptionsInfo(
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
