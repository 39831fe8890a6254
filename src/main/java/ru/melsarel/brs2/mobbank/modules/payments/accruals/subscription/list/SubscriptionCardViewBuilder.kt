package ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list

import android.view.View

import com.bumptech.glide.RequestManager

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.ContractorSubscriptionInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SubscriptionGroupInfo

/**
 * Определяет какие данные делатся для отображения подписки на услугу
 */
interface SubscriptionCardViewBuilder {
    /**
     * Строим заголовок
     */
    fun buildGroupHeader(subscriptionsGroupInfo: SubscriptionGroupInfo): View

    /**
     * В существующей группе нет подписок для Услуги
     */
    fun buildEmptyMessage(): View

    /**
     * Строим сам блок подписки
     */
    fun buildCardView(
            requestManager: RequestManager,
            groupInfo: SubscriptionGroupInfo,
            subscriptionInfo: ContractorSubscriptionInfo
    ): View
}
