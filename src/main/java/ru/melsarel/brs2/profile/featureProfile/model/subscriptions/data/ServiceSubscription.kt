/*
 * Pairs a service name with its idFieldValue; neither may be null.
 */
package ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data

data class ServiceSubscription(
    val serviceName: String,
    val idFieldValue: String
)
