/*
 * Loading states for a list of SubscriptionShort items. Success holds the list, and Error holds a
 * message string.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.state

import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data.SubscriptionShort

sealed class SubscriptionsShort {
    object Empty : SubscriptionsShort()
    object Loading : SubscriptionsShort()
    data class Success(val list: List<SubscriptionShort>) : SubscriptionsShort()
    data class Error(val msg: String) : SubscriptionsShort()
}
