/*
 * Holds display data for deleting a fast payment subscription: two texts, an image and a nullable
 * redirect URL.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.model

import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

data class FastPaymentSubscriptionDelete(
    val receiverName: TextData,
    val subscriptionPurpose: TextData,
    val redirectUrl:String?,
    val image: ImageData
)
