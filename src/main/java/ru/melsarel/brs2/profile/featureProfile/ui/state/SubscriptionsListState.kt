/*
 * States for loading the subscriptions list. Only Success carries the loaded SubscriptionModel
 * items, and only Error carries a message for display.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.state

import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.SubscriptionModel

sealed class SubscriptionsListState {
    object Empty : SubscriptionsListState()
    object Loading : SubscriptionsListState()
    data class Success(val list: List<SubscriptionModel>) : SubscriptionsListState()
    data class Error(val msg: String) : SubscriptionsListState()
}
