/*
 * Maps a document subscription DTO to its data object, then to a list row that has no image or
 * background colour and takes its subtitle from the document type.
 */
package ru.melsarel.brs2.profile.featureProfile.model.subscriptions

import ru.melsarel.brs2.profile.featureProfile.model.DocumentCode
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data.Subscription
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.SubscriptionDTO

fun SubscriptionDTO.toData(): Subscription = Subscription(
    DocumentCode.valueOf(documentCode),
    documentNumber, documentNumberNotMasked
)

fun Subscription.toModel(): SubscriptionModel.Content = SubscriptionModel.Content(
    null, null, this.type, this.type.subtitle, this.documentNumber
)
