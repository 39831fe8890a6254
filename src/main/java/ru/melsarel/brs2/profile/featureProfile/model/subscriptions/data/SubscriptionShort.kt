/*
 * Holds a subscription's id and name, with a hint, image, imageDefault and background colour that
 * may each be null.
 */
package ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data

data class SubscriptionShort(
    val id: Int,
    val name: String,
    val hint: String?,
    val image: String?,
    val imageDefault: String?,
    val backgroundColor: String?
)
