/*
 * Holds one block's id, name and ServiceType with its list of ServiceSubscription entries, plus an
 * image, imageDefault and background colour that may each be null.
 */
package ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data

import ru.melsarel.brs2.profile.featureProfile.model.ServiceType

data class ServiceBlockSubscription(
    val id: Int,
    val name: String,
    val serviceType: ServiceType,
    val image: String?,
    val imageDefault: String?,
    val backgroundColor: String?,
    val serviceSubscriptions: List<ServiceSubscription>
)
